/*
 * Checks NetApiForCommon against replies loaded for each command. Getters return the decoded
 * reply, calls that take an argument send it to the TV, and a command with no reply gives null or
 * false. setUp resets the TV and builds a new API before each test, so replies and received data
 * never carry over from one test to the next.
 */
package com.elraro.net.api;

import static com.elraro.TvSide.received;
import static com.elraro.TvSide.receivedText;
import static com.elraro.TvSide.reply;
import static com.elraro.TvSide.tv;
import static com.elraro.net.command.TCNetworkCmd.*;
import static org.junit.Assert.*;

import com.elraro.TvSide;
import com.elraro.net.command.TCNetworkCmd;
import com.elraro.net.data.SkyIpInfo;
import com.elraro.net.data.SkyRouteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetApiForCommonTest {

    private NetApiForCommon common;

    @Before
    public void setUp() {
        tv().reset();
        common = new NetApiForCommon(TvSide.LISTENER);
    }

    /**
     * Builds the network command URI from the enum name; NetApiForWifiTest imports this helper as
     * well.
     */
    static String net(TCNetworkCmd cmd) {
        return BaseNetApi.getCmd(cmd.toString());
    }

    @Test
    public void ipInfoAndConnectionStateAreRead() {
        SkyIpInfo ip = new SkyIpInfo();
        ip.ip = "192.0.2.10";
        reply(net(TC_NETWORK_CMD_GET_IP_INFO), ip);
        reply(net(TC_NETWORK_CMD_GET_IP_INFO_WITH_NET_TYPE_PARAM), ip);
        reply(net(TC_NETWORK_CMD_CONNECT_MODE), "dhcp");
        reply(net(TC_NETWORK_CMD_GET_NET_TYPE), "ethernet");
        reply(net(TC_NETWORK_CMD_GET_PROVIDERINFO), "provider");
        reply(net(TC_NETWORK_CMD_GET_IS_CONNECTD), true);
        reply(net(TC_NETWORK_CMD_GET_CONNECT_STATE), "connected");
        reply(net(TC_NETWORK_CMD_GET_COMPATIBLE), true);

        assertEquals("192.0.2.10", common.getIpInfo().ip);
        // The test expects getIpInfo to send an empty body: the bytes received for its command
        // have length zero.
        assertEquals(0, tv().getReceived(net(TC_NETWORK_CMD_GET_IP_INFO)).length);
        assertEquals("192.0.2.10", common.getIpInfoWithNetTypeParam("wifi").ip);
        // The net-type argument is expected to travel as plain text, not as a serialized object.
        assertEquals("wifi", receivedText(net(TC_NETWORK_CMD_GET_IP_INFO_WITH_NET_TYPE_PARAM)));
        assertEquals("dhcp", common.getConnectMode());
        assertEquals("ethernet", common.getNetType());
        assertEquals("provider", common.getProviderInfo());
        assertTrue(common.isConnect());
        assertEquals("connected", common.getConnectState());
        assertTrue(common.isNetworkCompatible());
    }

    @Test
    public void routeConfigIsSentAndRead() {
        SkyRouteConfig config = new SkyRouteConfig();
        config.gateway = "192.0.2.1";
        reply(net(TC_NETWORK_CMD_GET_ROUTE_CONFIG), config);
        reply(net(TC_NETWORK_CMD_SET_ROUTE_CONFIG), true);

        // getRouteConfig both sends its argument and returns the reply: an empty config goes out,
        // and the gateway from the loaded reply comes back.
        assertEquals("192.0.2.1", common.getRouteConfig(new SkyRouteConfig()).gateway);
        // What the TV received is expected to decode to a SkyRouteConfig object.
        assertTrue(received(net(TC_NETWORK_CMD_GET_ROUTE_CONFIG)) instanceof SkyRouteConfig);
        assertTrue(common.setRouteConfig(config));
        // setRouteConfig returns the loaded true reply, and the config it sent keeps its gateway.
        assertEquals("192.0.2.1", ((SkyRouteConfig) received(net(TC_NETWORK_CMD_SET_ROUTE_CONFIG))).gateway);
    }

    @Test
    public void aMissingReplyGivesNullOrFalse() {
        // Nothing is loaded here, so each getter must return null and each boolean call false,
        // without throwing; the null net-type argument is accepted the same way.
        assertNull(common.getIpInfo());
        assertNull(common.getIpInfoWithNetTypeParam(null));
        assertNull(common.getConnectMode());
        assertNull(common.getRouteConfig(new SkyRouteConfig()));
        assertFalse(common.isConnect());
        assertFalse(common.setRouteConfig(new SkyRouteConfig()));
        assertFalse(common.isNetworkCompatible());
    }
}
