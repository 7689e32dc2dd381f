/*
 * Base for clients that build command URIs from one fixed header and turn serialized reply bytes
 * back into objects. Subclasses pass the listener given to the constructor along with each
 * command. Each byte2 helper maps a null reply to a default (null, false or AP_STATE_FAILED)
 * instead of deserializing it.
 */
package com.elraro.net.api;

import com.skyworth.framework.skysdk.ipc.SkyApplication;
import com.skyworth.framework.skysdk.util.SkyObjectByteSerialzie;
import com.elraro.net.data.SkyIpInfo;
import com.elraro.net.data.SkyRouteInfo;
import com.elraro.net.define.NetworkDefs;

public abstract class BaseNetApi {
    /**
     * Listener that NetApiForCommon passes to each of its execCommand calls.
     */
    protected SkyApplication.SkyCmdConnectorListener mListener = null;
    protected static final String CMD_HEADER = "elraro://com.elraro.system/com.elraro.system.SystemService?cmd=";

    /**
     * Appends the command name to the header, so getCmd("X") yields the header string ending in
     * "cmd=X".
     */
    public static String getCmd(String cmd){
        return CMD_HEADER + cmd;
    }

    public BaseNetApi(SkyApplication.SkyCmdConnectorListener listener){
        this.mListener = listener;
    }

    protected String byte2String(byte[] ackData){
        if(ackData != null)
            return (String)SkyObjectByteSerialzie.toObject(ackData, String.class);
        else
            return null;
    }

    /**
     * A null reply reads as false, so callers cannot tell a missing reply from a false answer.
     */
    protected boolean byte2Boolean(byte[] ackData){
        if(ackData != null)
            return (boolean)SkyObjectByteSerialzie.toObject(ackData, Boolean.class);
        else
            return false;
    }

    protected SkyIpInfo byte2SkyIpInfo(byte[] ackData){
        if(ackData != null){
            return (SkyIpInfo)SkyObjectByteSerialzie.toObject(ackData, SkyIpInfo.class);
        }
        return null;
    }

    protected SkyRouteInfo byte2SkyRouteInfo(byte[] ackData){
        if(ackData != null){
            return (SkyRouteInfo)SkyObjectByteSerialzie.toObject(ackData, SkyRouteInfo.class);
        }
        return null;
    }

    /**
     * A null reply maps to AP_STATE_FAILED rather than null.
     */
    protected NetworkDefs.HotspotState byte2HotspotState(byte[] ackData){
        if(ackData != null){
            return (NetworkDefs.HotspotState)SkyObjectByteSerialzie.toObject(ackData, NetworkDefs.HotspotState.class);
        }
        return NetworkDefs.HotspotState.AP_STATE_FAILED;
    }
}
