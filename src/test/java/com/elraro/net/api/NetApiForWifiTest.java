/*
 * Exercises NetApiForWifi through loaded replies: state reads, scanning, the four connect calls,
 * WPS, hotspot and saved networks. Besides checking values, it pins which calls refuse bad input
 * before sending anything, and what default each getter returns when the TV gives no reply. Every
 * test starts from a reset TV and a new NetApiForWifi.
 */
package com.elraro.net.api;

import static com.elraro.TvSide.app;
import static com.elraro.TvSide.received;
import static com.elraro.TvSide.reply;
import static com.elraro.TvSide.tv;
import static com.elraro.net.api.NetApiForCommonTest.net;
import static com.elraro.net.command.TCNetworkCmd.*;
import static org.junit.Assert.*;

import com.elraro.TvSide;
import com.elraro.net.data.SkyHotSpotData;
import com.elraro.net.data.SkyIpInfo;
import com.elraro.net.data.SkyWifiAPItem;
import com.elraro.net.data.SkyWifiAPStaticItem;
import com.elraro.net.define.NetworkDefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NetApiForWifiTest {

    private NetApiForWifi wifi;

    @Before
    public void setUp() {
        tv().reset();
        wifi = new NetApiForWifi(TvSide.LISTENER);
    }

    private static SkyWifiAPItem ap(String ssid) {
        SkyWifiAPItem item = new SkyWifiAPItem();
        item.ssid = ssid;
        return item;
    }

    /**
     * Gives the item nested IP settings so the tests can check that a static connect carries
     * ipInfo through serialization.
     */
    private static SkyWifiAPStaticItem staticAp(String ssid) {
        SkyWifiAPStaticItem item = new SkyWifiAPStaticItem();
        item.ssid = ssid;
        item.ipInfo = new SkyIpInfo();
        item.ipInfo.ip = "192.0.2.20";
        return item;
    }

    @Test
    public void wifiStateAndScan() {
        reply(net(TC_NETWORK_CMD_WIFI_GET_CONNECT_SSID), "HomeWifi");
        reply(net(TC_NETWORK_CMD_WIFI_GET_CURRENT_WIFI_INFO_LIST), new ArrayList<SkyWifiAPItem>(Arrays.asList(ap("HomeWifi"))));
        reply(net(TC_NETWORK_CMD_WIFI_GET_CONNECT_STATE), "CONNECTED");
        reply(net(TC_NETWORK_CMD_WIFI_GET_ENABLE), true);
        reply(net(TC_NETWORK_CMD_WIFI_SET_ENABLE), true);
        // A negative reply of -55 must come back unchanged as the RSSI.
        reply(net(TC_NETWORK_CMD_WIFI_GET_RSSI), -55);
        reply(net(TC_NETWORK_CMD_WIFI_GET_CURRENT_CONNECTED_AP_INFO), ap("HomeWifi"));

        assertEquals("HomeWifi", wifi.getWifiConnectSSID());
        assertEquals("HomeWifi", wifi.getCurrentWifiInfoList().get(0).ssid);
        wifi.startScanWifiInfoList();
        // The scan returns nothing to compare, so only the arrival of its command is checked.
        assertTrue(tv().hasReceived(net(TC_NETWORK_CMD_WIFI_START_SCAN_WIFI_INFO_LIST)));
        assertEquals("CONNECTED", wifi.getWifiConnectState());
        assertTrue(wifi.isWifiEnable());
        // setWifiEnable returns the TV's true reply, while the body it sent is the false argument,
        // boxed as Boolean.FALSE.
        assertTrue(wifi.setWifiEnable(false));
        assertEquals(Boolean.FALSE, received(net(TC_NETWORK_CMD_WIFI_SET_ENABLE)));
        assertEquals(-55, wifi.getWifiRssi());
        assertEquals("HomeWifi", wifi.getCurrConnApInfo().ssid);
    }

    @Test
    public void connectSendsTheAccessPoint() {
        // All four connects run before any check, so the checks pass only if each variant sends to
        // its own command.
        wifi.connectWifiByDhcp(ap("dhcp"));
        wifi.connectWifiByStatic(staticAp("static"));
        wifi.connectWifiByDhcpNotHidden(ap("dhcpShown"));
        wifi.connectWifiByStaticNotHidden(staticAp("staticShown"));

        assertEquals("dhcp", ((SkyWifiAPItem) received(net(TC_NETWORK_CMD_WIFI_CONNECT_BY_DHCP))).ssid);
        SkyWifiAPStaticItem sent = received(net(TC_NETWORK_CMD_WIFI_CONNECT_BY_STATIC));
        assertEquals("static", sent.ssid);
        // The nested IP settings must survive the trip intact.
        assertEquals("192.0.2.20", sent.ipInfo.ip);
        assertEquals("dhcpShown", ((SkyWifiAPItem) received(net(TC_NETWORK_CMD_WIFI_CONNECT_BY_DHCP_NOT_HIDDENSSID))).ssid);
        assertEquals("staticShown", ((SkyWifiAPItem) received(net(TC_NETWORK_CMD_WIFI_CONNECT_BY_STATIC_NOT_HIDDENSSID))).ssid);
    }

    @Test
    public void wpsIsCheckedStartedAndClosed() {
        reply(net(TC_NETWORK_CMD_WIFI_IS_SUPPORT_WPS), true);
        assertTrue(wifi.isSupportWPS());
        wifi.startWPS();
        wifi.closeWPS();
        // start and close are checked only by whether their commands arrived.
        assertTrue(tv().hasReceived(net(TC_NETWORK_CMD_WIFI_START_WPS)));
        assertTrue(tv().hasReceived(net(TC_NETWORK_CMD_WIFI_CLOSE_WPS)));
    }

    @Test
    public void hotspotIsStartedClosedAndRead() {
        reply(net(TC_NETWORK_CMD_WIFI_IS_SUPPORT_HOTSPOT), true);
        // The hotspot state reply is an enum constant, serialized like any other value.
        reply(net(TC_NETWORK_CMD_WIFI_GET_HOTSPOT_STATE), NetworkDefs.HotspotState.AP_STATE_ENABLED);
        assertTrue(wifi.isSupportWiFiHotspot());
        SkyHotSpotData hotspot = new SkyHotSpotData();
        hotspot.ssid = "TV";
        hotspot.password = "secret123";
        wifi.startWifiHotSpot(hotspot);
        SkyHotSpotData sent = received(net(TC_NETWORK_CMD_WIFI_START_HOTSPOT));
        assertEquals("TV", sent.ssid);
        assertEquals("secret123", sent.password);
        wifi.closeWifiHotSpot();
        assertTrue(tv().hasReceived(net(TC_NETWORK_CMD_WIFI_CLOSE_HOTSPOT)));
        // Read after closeWifiHotSpot, the state is still the loaded ENABLED, because a reply does
        // not change on its own.
        assertEquals(NetworkDefs.HotspotState.AP_STATE_ENABLED, wifi.getHotspotState());
    }

    @Test
    public void savedNetworksAreListedCheckedSavedAndForgotten() {
        reply(net(TC_NETWORK_CMD_WIFI_GET_LOCAL_AP_LIST), new ArrayList<String>(Arrays.asList("HomeWifi")));
        reply(net(TC_NETWORK_CMD_WIFI_GET_LAST_PWD_BY_SSID), "secret123");
        reply(net(TC_NETWORK_CMD_WIFI_FORGET_AP), true);
        reply(net(TC_NETWORK_CMD_WIFI_GET_AP_IS_CONFIG), true);
        reply(net(TC_NETWORK_CMD_WIFI_SAVE_AP_CONFIG), true);
        reply(net(TC_NETWORK_CMD_WIFI_CLEAN_ALL_CONFIG), true);

        assertEquals(Arrays.asList("HomeWifi"), wifi.getSearchApHistoryList());
        // getLastPwdBySSID is allowed for a system app: it sends the SSID and returns the loaded
        // text.
        assertEquals("secret123", wifi.getLastPwdBySSID(app(true), "HomeWifi"));
        assertEquals("HomeWifi", received(net(TC_NETWORK_CMD_WIFI_GET_LAST_PWD_BY_SSID)));
        assertTrue(wifi.forgetAp("HomeWifi"));
        assertEquals("HomeWifi", received(net(TC_NETWORK_CMD_WIFI_FORGET_AP)));
        assertTrue(wifi.isApHadConfig(ap("HomeWifi")));
        assertEquals("HomeWifi", ((SkyWifiAPItem) received(net(TC_NETWORK_CMD_WIFI_GET_AP_IS_CONFIG))).ssid);
        // A static item can be saved; what the TV received still reads as the base type.
        assertTrue(wifi.saveConfig(staticAp("HomeWifi")));
        assertEquals("HomeWifi", ((SkyWifiAPItem) received(net(TC_NETWORK_CMD_WIFI_SAVE_AP_CONFIG))).ssid);
        assertTrue(wifi.clearAllConfig());
    }

    @Test
    public void refusedRequestsSendNothing() {
        // For a non-system app the password call returns null, and hasReceived shows the check
        // happens before anything is sent.
        assertNull(wifi.getLastPwdBySSID(app(false), "HomeWifi"));
        assertFalse(tv().hasReceived(net(TC_NETWORK_CMD_WIFI_GET_LAST_PWD_BY_SSID)));
        // An empty SSID and a null SSID are both refused, and neither reaches the TV.
        assertFalse(wifi.forgetAp(""));
        assertFalse(wifi.forgetAp(null));
        assertFalse(tv().hasReceived(net(TC_NETWORK_CMD_WIFI_FORGET_AP)));
        // A null access point is refused by both isApHadConfig and saveConfig before sending.
        assertFalse(wifi.isApHadConfig(null));
        assertFalse(wifi.saveConfig(null));
        assertFalse(tv().hasReceived(net(TC_NETWORK_CMD_WIFI_GET_AP_IS_CONFIG)));
        assertFalse(tv().hasReceived(net(TC_NETWORK_CMD_WIFI_SAVE_AP_CONFIG)));
    }

    @Test
    public void aMissingReplyGivesEachDefault() {
        // With no replies, object getters return null, boolean calls false, RSSI 0 and the hotspot
        // state AP_STATE_FAILED, so a missing reply looks the same as a real failed state or an
        // RSSI of 0.
        assertNull(wifi.getWifiConnectSSID());
        assertNull(wifi.getCurrentWifiInfoList());
        assertNull(wifi.getCurrConnApInfo());
        // Even a system app gets null when the password command has no reply.
        assertNull(wifi.getLastPwdBySSID(app(true), "HomeWifi"));
        assertFalse(wifi.isWifiEnable());
        assertFalse(wifi.forgetAp("HomeWifi"));
        assertFalse(wifi.saveConfig(staticAp("HomeWifi")));
        assertFalse(wifi.clearAllConfig());
        assertEquals(0, wifi.getWifiRssi());
        assertEquals(NetworkDefs.HotspotState.AP_STATE_FAILED, wifi.getHotspotState());
    }
}
