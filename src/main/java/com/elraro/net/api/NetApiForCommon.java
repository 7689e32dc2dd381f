/*
 * Network query calls. Each query method builds a command URI from one TCNetworkCmd value, sends
 * it with the inherited listener through SkyApplication's execCommand, and decodes the reply
 * bytes. Commands with no argument send the bytes of an empty string. getIpInfoWithNetTypeParam
 * sends the net type's bytes, and the route-config methods send a serialized SkyRouteConfig. A URI
 * that cannot be built is printed and turned into a default result, null for objects and false for
 * booleans, so callers must check for those values. Only isConnect is synchronized.
 */
package com.elraro.net.api;

import com.skyworth.framework.skysdk.ipc.SkyApplication;
import com.skyworth.framework.skysdk.ipc.SkyCmdURI;
import com.skyworth.framework.skysdk.util.SkyObjectByteSerialzie;
import com.elraro.net.command.TCNetworkCmd;
import com.elraro.net.data.SkyIpInfo;
import com.elraro.net.data.SkyRouteConfig;

import java.net.URISyntaxException;

public class NetApiForCommon extends BaseNetApi {
    public NetApiForCommon(SkyApplication.SkyCmdConnectorListener listener) {
        super(listener);
    }

    /**
     * Returns the decoded SkyIpInfo, or null when the reply is null or the command URI cannot be
     * built.
     */
    public SkyIpInfo getIpInfo(){
        try {
            SkyCmdURI cmdUrl = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_GET_IP_INFO.toString()));
            // The command takes no argument, so the payload is the zero-length byte array of an
            // empty string.
            byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, new String().getBytes());
            return byte2SkyIpInfo(ackData);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works like getIpInfo, but the net type string is sent as the payload, encoded with the
     * platform default charset by getBytes().
     */
    public SkyIpInfo getIpInfoWithNetTypeParam(String netType){
        try {
            SkyCmdURI cmdUrl = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_GET_IP_INFO_WITH_NET_TYPE_PARAM
                    .toString()));
            byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl,
                    netType.getBytes());
            return byte2SkyIpInfo(ackData);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns the reply decoded as a String, or null on a null reply or a URI error.
     */
    public String getConnectMode(){
        try {
            SkyCmdURI cmdUrl = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_CONNECT_MODE.toString()));
            byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl,
                    new String().getBytes());
            return byte2String(ackData);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the same steps as getConnectMode with a different command. Null means there was no
     * reply or a URI error.
     */
    public String getNetType(){
        try {
            SkyCmdURI cmdUrl = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_GET_NET_TYPE.toString()));
            byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl,
                    new String().getBytes());
            return byte2String(ackData);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the provider info reply as a String, or null under the same conditions as the other
     * String queries.
     */
    public String getProviderInfo(){
        try {
            SkyCmdURI cmdUrl = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_GET_PROVIDERINFO.toString()));
            byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl,
                    new String().getBytes());
            return byte2String(ackData);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Being synchronized, concurrent isConnect calls on one instance run one at a time. A null
     * reply, a decoded false and a URI error all give false.
     */
    public synchronized boolean isConnect(){
        try {
            SkyCmdURI cmdUrl = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_GET_IS_CONNECTD.toString()));
            byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, new String().getBytes());
            if(ackData == null)
                return false;
            else
                return byte2Boolean(ackData);

        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the connect state reply as a String, or null on no reply or a URI error.
     */
    public String getConnectState(){
        try {
            SkyCmdURI cmdUrl = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_GET_CONNECT_STATE.toString()));
            byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, new String().getBytes());
            return byte2String(ackData);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends the given config, serialized, as the payload and returns the SkyRouteConfig decoded
     * from the reply. Returns null on no reply or a URI error.
     */
    public SkyRouteConfig getRouteConfig(SkyRouteConfig config){
        try {
            SkyCmdURI cmdUrl = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_GET_ROUTE_CONFIG.toString()));
            byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, SkyObjectByteSerialzie.toBytes(config));
            if(ackData == null)
                return null;
            else
                return (SkyRouteConfig)SkyObjectByteSerialzie.toObject(ackData, SkyRouteConfig.class);

        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the Boolean decoded from the reply. False covers both a false answer and a missing
     * reply, so callers cannot tell the two apart.
     */
    public boolean setRouteConfig(SkyRouteConfig config){
        try {
            SkyCmdURI cmdUrl = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_SET_ROUTE_CONFIG.toString()));
            byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, SkyObjectByteSerialzie.toBytes(config));
            if(ackData == null)
                return false;
            else
                return (boolean)SkyObjectByteSerialzie.toObject(ackData, Boolean.class);

        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
            return false;
        }
    }

    //是否网络 兼容网络模块
    public boolean isNetworkCompatible(){
        try {
            // No reply or a URI error counts as not compatible, and the method returns false.
            SkyCmdURI cmdUrl = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_GET_COMPATIBLE.toString()));
            byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, new String().getBytes());
            if(ackData == null)
                return false;
            else
                return (boolean)SkyObjectByteSerialzie.toObject(ackData, Boolean.class);

        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
            return false;
        }
    }

}
