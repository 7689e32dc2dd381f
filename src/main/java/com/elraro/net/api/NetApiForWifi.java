/*
 * Wraps each Wi-Fi operation of the network service as an IPC command sent through SkyApplication.
 * Every method builds a SkyCmdURI from a TCNetworkCmd constant via the base class's getCmd and
 * sends a payload that is either empty or a serialized argument, always with the base class's
 * mListener. Query methods call execCommand and decode the reply bytes, either with base-class
 * byte2 helpers or with SkyObjectByteSerialzie.toObject. Action methods call sendCommand and
 * return nothing. URI and path errors are printed and turned into a fallback result: null, false,
 * 0 or AP_STATE_FAILED.
 */
package com.elraro.net.api;

import android.content.Context;

import com.skyworth.framework.skysdk.ipc.SkyApplication;
import com.skyworth.framework.skysdk.ipc.SkyCmdURI;
import com.skyworth.framework.skysdk.util.SkyObjectByteSerialzie;
import com.elraro.net.command.TCNetworkCmd;
import com.elraro.net.data.SkyHotSpotData;
import com.elraro.net.data.SkyWifiAPItem;
import com.elraro.net.data.SkyWifiAPStaticItem;
import com.elraro.net.define.NetworkDefs;
import com.elraro.system.utils.SystemTools;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 天赐WIFI相关的应用层接口
 */
public class NetApiForWifi extends BaseNetApi {

    /**
     * The listener goes to the base class, and every command built below passes the base class's
     * mListener with it.
     */
    public NetApiForWifi(SkyApplication.SkyCmdConnectorListener listener) {
        super(listener);
    }

    /**
     * 获取正在连接的SSID
     */
    public String getWifiConnectSSID() {
        try {
            // The command path comes from getCmd applied to the enum constant's string form. A
            // malformed result surfaces as URISyntaxException or SkyCmdPathErrorException, and
            // both are caught below.
            SkyCmdURI cmd = new
                    SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_GET_CONNECT_SSID.toString()));
            // execCommand returns the reply bytes. An empty byte array is the payload because this
            // query takes no argument.
            byte[] result = SkyApplication.getApplication().
                    execCommand(mListener, cmd, new String().getBytes());
            // byte2String turns the raw reply into the SSID string.
            return byte2String(result);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        // Reached only after one of the two caught exceptions, so null here means the command
        // could not be built.
        return null;
    }

    /**
     * 获取当前的WIFI信息列表
     */
    public List<SkyWifiAPItem> getCurrentWifiInfoList() {
        try {
            // Uses the same query pattern as the SSID lookup, but the reply is a serialized object
            // instead of a plain string.
            SkyCmdURI cmd = new
                    SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_GET_CURRENT_WIFI_INFO_LIST.toString()));
            byte[] result = SkyApplication.getApplication().
                    execCommand(mListener, cmd, new String().getBytes());

            // Generic types are erased at runtime, so the cast checks nothing beyond List. The
            // elements are taken to be SkyWifiAPItem and are only checked when a caller reads
            // them.
            return (List<SkyWifiAPItem>) SkyObjectByteSerialzie.toObject(result, List.class);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        // Null is the fallback for a command that could not be built.
        return null;
    }

    /**
     * 发起搜索WIFI
     */
    public void startScanWifiInfoList() {
        try {
            SkyCmdURI cmd = new
                    SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_START_SCAN_WIFI_INFO_LIST.toString()));
            // sendCommand hands back no reply, so this method cannot report whether the scan
            // started. Results must be read afterwards, for example through
            // getCurrentWifiInfoList.
            SkyApplication.getApplication().
                    sendCommand(mListener, cmd, new String().getBytes());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取WIFI连接状态，返回状态字符串
     */
    public String getWifiConnectState() {
        try {
            SkyCmdURI cmd = new
                    SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_GET_CONNECT_STATE.toString()));
            // The state comes back as a string that byte2String decodes; no mapping to a typed
            // state happens here.
            byte[] result = SkyApplication.getApplication().
                    execCommand(mListener, cmd, new String().getBytes());
            return byte2String(result);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取WIFI是否已enable
     */
    public boolean isWifiEnable() {
        try {
            SkyCmdURI cmd = new
                    SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_GET_ENABLE.toString()));
            byte[] result = SkyApplication.getApplication().
                    execCommand(mListener, cmd, new String().getBytes());
            // byte2Boolean decodes the reply into the enabled flag.
            return byte2Boolean(result);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        // False is returned both for a disabled radio and for a command that could not be built.
        return false;
    }

    /**
     * 设置WIFI enable
     */
    public boolean setWifiEnable(boolean setEnable) {
        try {
            SkyCmdURI cmd = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_SET_ENABLE.toString()));
            // The requested flag is serialized as the payload, and the reply is decoded as a
            // boolean result of the change.
            byte[] result = SkyApplication.getApplication().execCommand(mListener, cmd, SkyObjectByteSerialzie.toBytes(setEnable));
            return byte2Boolean(result);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        // False here cannot be told apart from a reply that decoded to false.
        return false;
    }

    /**
     * 连接到WIFI(动态IP方式)
     */
    public void connectWifiByDhcp(SkyWifiAPItem wifiApItem) {
        try {
            SkyCmdURI cmd = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_CONNECT_BY_DHCP.toString()));
            // The whole access-point item is serialized as the payload. The call returns at once
            // with no result, so connection progress has to be observed through other queries such
            // as getWifiConnectState.
            SkyApplication.getApplication().sendCommand(mListener, cmd, SkyObjectByteSerialzie.toBytes(wifiApItem));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * 连接到WIFI(静态IP方式)
     */
    public void connectWifiByStatic(SkyWifiAPStaticItem wifiAPStaticItem) {
        try {
            SkyCmdURI cmd = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_CONNECT_BY_STATIC.toString()));
            // Works like connectWifiByDhcp, but the serialized item is the static variant, which
            // carries the static configuration.
            SkyApplication.getApplication().sendCommand(mListener, cmd, SkyObjectByteSerialzie.toBytes(wifiAPStaticItem));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * 连接到非隐藏WIFI(动态IP方式)
     */
    public void connectWifiByDhcpNotHidden(SkyWifiAPItem wifiApItem) {
        try {
            SkyCmdURI cmd = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_CONNECT_BY_DHCP_NOT_HIDDENSSID.toString()));
            // Uses a separate command constant from connectWifiByDhcp while sending the same kind
            // of item.
            SkyApplication.getApplication().sendCommand(mListener, cmd, SkyObjectByteSerialzie.toBytes(wifiApItem));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * 连接到非隐藏WIFI(静态IP方式)
     */
    public void connectWifiByStaticNotHidden(SkyWifiAPStaticItem wifiAPStaticItem) {
        try {
            SkyCmdURI cmd = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_CONNECT_BY_STATIC_NOT_HIDDENSSID.toString()));
            // Static counterpart of connectWifiByDhcpNotHidden, with a distinct command constant.
            SkyApplication.getApplication().sendCommand(mListener, cmd, SkyObjectByteSerialzie.toBytes(wifiAPStaticItem));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前WIFI是否支持WPS一键连接
     */
    public boolean isSupportWPS() {
        try {
            SkyCmdURI cmd = new
                    SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_IS_SUPPORT_WPS.toString()));
            byte[] result = SkyApplication.getApplication().
                    execCommand(mListener, cmd, new String().getBytes());
            // The reply is decoded to a boolean capability flag.
            return byte2Boolean(result);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * WIFI开始WPS连接
     */
    public void startWPS() {
        try {
            SkyCmdURI cmd = new
                    SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_START_WPS.toString()));
            // Starts WPS with an empty payload and gets no reply. closeWPS sends the matching stop
            // command.
            SkyApplication.getApplication().
                    sendCommand(mListener, cmd, new String().getBytes());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * WIFI关闭WPS连接
     */
    public void closeWPS() {
        try {
            SkyCmdURI cmd = new
                    SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_CLOSE_WPS.toString()));
            // Fire-and-forget like startWPS, so the caller gets no confirmation.
            SkyApplication.getApplication().
                    sendCommand(mListener, cmd, new String().getBytes());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前WIFI是否支持WIFI热点
     */
    public boolean isSupportWiFiHotspot() {
        try {
            SkyCmdURI cmd = new
                    SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_IS_SUPPORT_HOTSPOT.toString()));
            byte[] result = SkyApplication.getApplication().
                    execCommand(mListener, cmd, new String().getBytes());
            // Failure to build the command makes this report no hotspot support.
            return byte2Boolean(result);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 开启WIFI热点
     */
    public void startWifiHotSpot(SkyHotSpotData hotSpotData) {
        try {
            SkyCmdURI cmd = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_START_HOTSPOT.toString()));
            // The hotspot settings object is serialized as the only payload.
            SkyApplication.getApplication().sendCommand(mListener, cmd, SkyObjectByteSerialzie.toBytes(hotSpotData));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭WIFI热点
     */
    public void closeWifiHotSpot() {
        try {
            SkyCmdURI cmd = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_CLOSE_HOTSPOT.toString()));
            // Sends an empty payload, because no data is needed to close the hotspot.
            SkyApplication.getApplication().sendCommand(mListener, cmd, new String().getBytes());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取搜索WIFI历史记录
     */
    @Deprecated
    public ArrayList<String> getSearchApHistoryList() {
        try {
            SkyCmdURI cmd = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_GET_LOCAL_AP_LIST.toString()));
            byte[] result = SkyApplication.getApplication().execCommand(mListener, cmd, new String().getBytes());
            // The cast requires the decoded object to actually be an ArrayList, not just any List.
            return (ArrayList<String>)SkyObjectByteSerialzie.toObject(result, List.class);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        // Null is returned when the command could not be built.
        return null;
    }

    /***
     * 根据一个SSID 获取它在系统中保存的密码,此 api 只有系统应用才能调用,否则返回null
     * @return SSID对应的密码
     */
    public String getLastPwdBySSID(Context context, String ssid) {
        // The system-app check runs before any IPC, so callers that are not system apps get null
        // without a command being sent.
        if (!SystemTools.isSystemApp(context)) return null;

        try {
            SkyCmdURI cmd = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_GET_LAST_PWD_BY_SSID.toString()));
            // The SSID itself is serialized as the payload, and the reply is decoded as the
            // password string.
            byte[] result = SkyApplication.getApplication().execCommand(mListener, cmd, SkyObjectByteSerialzie.toBytes(ssid));
            return byte2String(result);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /***
     * 获取当前设备的热点状态，出错时返回AP_STATE_FAILED
     */
    public NetworkDefs.HotspotState getHotspotState() {
        try {
            SkyCmdURI cmd = new
                    SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_GET_HOTSPOT_STATE.toString()));
            byte[] result = SkyApplication.getApplication().
                    execCommand(mListener, cmd, new String().getBytes());

            // The reply is converted by the base class into a NetworkDefs.HotspotState value.
            return byte2HotspotState(result);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        // Errors while building the command map to AP_STATE_FAILED instead of null, so callers can
        // compare the result without a null check.
        return NetworkDefs.HotspotState.AP_STATE_FAILED;
    }

    /***
     * 获取当前已连接的 AP 信号强度值，无结果时返回0
     */
    public int getWifiRssi() {
        // Zero is the default returned when there is no reply or the command cannot be built.
        int rssi = 0;
        try {
            SkyCmdURI cmd = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_GET_RSSI.toString()));
            byte[] array = SkyApplication.getApplication().execCommand(mListener, cmd, new String().getBytes());
            // A null reply returns early, before the Integer decode is attempted.
            if (null == array) {
                return rssi;
            }
            // The reply is decoded as an Integer and auto-unboxed into the int result.
            rssi = (Integer)SkyObjectByteSerialzie.toObject(array, Integer.class);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        return rssi;
    }


    /**
     * 删除 AP 的配置信息
     */
    public boolean forgetAp(String ssid) {
        // The do-while(false) block acts only as a breakable scope: every break and every
        // fall-through reaches the single return with result still false unless decoding
        // succeeded.
        boolean result = false;
        do {
            // A null or empty SSID returns false without any command being sent.
            if (null == ssid || ssid.equals("")) {
                break;
            }
            try {
                SkyCmdURI cmd = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_FORGET_AP.toString()));
                byte[] array = SkyApplication.getApplication().execCommand(mListener, cmd, SkyObjectByteSerialzie.toBytes(ssid));
                if (null == array) {
                    // A null reply leaves result false.
                    break;
                }
                // Unlike clearAllConfig, the Boolean is decoded directly with
                // SkyObjectByteSerialzie instead of byte2Boolean.
                result = (Boolean)SkyObjectByteSerialzie.toObject(array, Boolean.class);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            } catch (SkyCmdURI.SkyCmdPathErrorException e) {
                e.printStackTrace();
            }
        } while (false);

        // True only when a non-null reply decoded to true.
        return result;
    }

    /**
     * 获取当前连接的 AP 信息
     */
    public SkyWifiAPItem getCurrConnApInfo() {
        SkyWifiAPItem apItem = null;
        try {
            SkyCmdURI cmd = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_GET_CURRENT_CONNECTED_AP_INFO.toString()));
            // The empty payload is written as a literal here, which gives the same zero-length
            // array as new String().getBytes().
            byte[] array = SkyApplication.getApplication().execCommand(mListener, cmd, "".getBytes());
            if (null == array) {
                // A null reply yields a null item, meaning there is no connection info.
                return apItem;
            }
            // The reply is decoded straight into a SkyWifiAPItem; null is still returned if a
            // caught exception occurs first.
            apItem = (SkyWifiAPItem)SkyObjectByteSerialzie.toObject(array, SkyWifiAPItem.class);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        return apItem;
    }

    /**
     * 判断 AP 是否在配置表中
     * @param item AP信息
     * @return false 不在配置表中 true 在配置表中
     */
    public boolean isApHadConfig(SkyWifiAPItem item) {
        boolean result = false;
        do {
            // A null item returns false without sending the query.
            if (null == item) {
                break;
            }
            try {
                SkyCmdURI cmd = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_GET_AP_IS_CONFIG.toString()));
                // The full item is serialized, so the service decides how to match it against
                // stored configurations.
                byte[] array = SkyApplication.getApplication().execCommand(mListener, cmd, SkyObjectByteSerialzie.toBytes(item));
                if (null == array) {
                    break;
                }
                // Only a non-null reply reaches this decode; otherwise the method reports not
                // configured.
                result = (Boolean) SkyObjectByteSerialzie.toObject(array, Boolean.class);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            } catch (SkyCmdURI.SkyCmdPathErrorException e) {
                e.printStackTrace();
            }
        } while (false);

        return result;
    }

    /**
     * 保存一个配置项到配置表中
     * @param item 配置项
     * @return false 失败 true 成功
     */
    public boolean saveConfig(SkyWifiAPStaticItem item) {
        // Stays false for a null item, a null reply or a command that could not be built.
        boolean rslt = false;

        do {
            if (null == item) {
                // Short-circuits on null input, so nothing is serialized or sent.
                break;
            }

            try {
                SkyCmdURI cmd = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_SAVE_AP_CONFIG.toString()));
                byte[] array = SkyApplication.getApplication().execCommand(mListener, cmd, SkyObjectByteSerialzie.toBytes(item));
                if (null == array) {
                    break;
                }
                // The Boolean reply is taken as the success flag of the save.
                rslt = (Boolean) SkyObjectByteSerialzie.toObject(array, Boolean.class);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            } catch (SkyCmdURI.SkyCmdPathErrorException e) {
                e.printStackTrace();
            }
        } while(false);

        return rslt;
    }

    /**
     * 清空系统的所有WIFI配置信息
     * @return false 失败 true 成功
     */
    public boolean clearAllConfig() {
        boolean bRet = false;
        try {
            SkyCmdURI cmd = new SkyCmdURI(getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_CLEAN_ALL_CONFIG.toString()));
            // The empty payload means the whole stored configuration is targeted, with no SSID
            // filter.
            byte[] array = SkyApplication.getApplication().execCommand(mListener, cmd, "".getBytes());

            // The reply is passed straight to byte2Boolean with no null check first, unlike
            // forgetAp and saveConfig.
            bRet = byte2Boolean(array);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
        // False when the command could not be built, or when the decoded reply is false.
        return bRet;
    }
}
