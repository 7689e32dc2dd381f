/*
 * Runs the library end to end in one JUnit test and prints each result. It loads SkyApplication
 * with reply bytes keyed by command URI, then calls TCSystemService, NetApiForWifi and
 * NetApiForCommon, and finally builds a small plugin Platform and queries it. Each reply must be
 * set before the call that reads it, and it holds until it is replaced: the GET_CONFIG reply is
 * loaded twice, once with a switch setting and once with a sound-mode setting. The SYSTEM and UI
 * prefixes are built once and used to form every system and UI command URI.
 */
package com.elraro.example;

import android.content.Context;

import com.elraro.net.api.BaseNetApi;
import com.elraro.net.api.NetApiForCommon;
import com.elraro.net.api.NetApiForWifi;
import com.elraro.net.command.TCNetworkCmd;
import com.elraro.net.data.SkyIpInfo;
import com.elraro.net.data.SkyWifiAPItem;
import com.elraro.system.api.TCSystemService;
import com.elraro.system.command.TCSystemCmd;
import com.elraro.system.data.TCEnumSetData;
import com.elraro.system.data.TCSwitchSetData;
import com.elraro.system.plugin.Modual;
import com.elraro.system.plugin.Platform;
import com.skyworth.framework.skysdk.ipc.SkyApplication;
import com.skyworth.framework.skysdk.plugins.SkyPluginParam;
import com.skyworth.framework.skysdk.util.SkyObjectByteSerialzie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One short run of the library against the SkyApplication stand-in, under Robolectric as the
 * Android host: it sets the replies that the TV would send, then calls the library as a TV app
 * would and prints what each call returned. Run it with: mvn -B test -Dtest=TvExample
 */
@RunWith(RobolectricTestRunner.class)
public class TvExample {

    /**
     * getCmd with an empty command gives the bare system prefix, and TCSystemCmd names are
     * appended to it; the network calls pass the command name to getCmd instead.
     */
    private static final String SYSTEM = BaseNetApi.getCmd("");
    /**
     * Swaps the service part of the prefix, so the volume command is looked up under the UI
     * service; if the prefix lacked that text, replace would return it unchanged and UI would
     * equal SYSTEM.
     */
    private static final String UI = SYSTEM.replace("system.SystemService", "uiservice.SimplyUIService");

    /** A config value as text. */
    static class TextParam extends SkyPluginParam {
        final String text;

        TextParam(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            // Because of this override, printing getConfig shows the stored text itself, which is
            // what the last line of output prints for ETH_MAC.
            return text;
        }
    }

    /** A function that keeps one text value. */
    static class TextFunction extends Modual.ModualFunction {
        /**
         * Starts as a TextParam of the constructor text; setConfig replaces the reference
         * outright.
         */
        private SkyPluginParam value;

        TextFunction(boolean showUI, String value) {
            super(showUI);
            this.value = new TextParam(value);
        }

        public SkyPluginParam getConfig() {
            return value;
        }

        /**
         * Returns the very object it stored, so the caller gets back what it passed.
         */
        public SkyPluginParam setConfig(SkyPluginParam param) {
            value = param;
            return value;
        }
    }

    static class NetModual extends Modual {
        NetModual(Context context) {
            super(context);
            // The later query "SHOWUI,net" names this same type string.
            setType("net");
        }

        public void init() {
            // The two functions differ in the showUI flag, true here and false for ETH_MAC.
            regFunction("WIFI_SWITCH", new TextFunction(true, "on"));
            regFunction("ETH_MAC", new TextFunction(false, "00:11:22:33:44:55"));
        }
    }

    static class ExamplePlatform extends Platform {
        ExamplePlatform(Context context) {
            super("EXAMPLE_TV", "platform", context);
        }

        /**
         * The module's own init must run before regModual so that its functions exist when the
         * platform registers it.
         */
        public void init() {
            Modual net = new NetModual(mContext);
            net.init();
            regModual(net);
        }
    }

    @Test
    public void run() {
        SkyApplication tv = SkyApplication.getApplication();
        // The application comes from a static getter, so it is reset first to drop replies and
        // received data left from earlier use.
        tv.reset();
        // An anonymous listener that overrides nothing; the same object is handed to every API
        // below.
        SkyApplication.SkyCmdConnectorListener listener = new SkyApplication.SkyCmdConnectorListener() {
        };

        // System service: write a setting, and the TV gives back what it stored.
        TCSystemService system = TCSystemService.getInstance(listener);
        TCSwitchSetData mic = new TCSwitchSetData();
        mic.setName("SKY_CFG_MICROPHONE_SWITCH");
        mic.setOn(true);
        System.out.println("setData: ret=" + system.setData(mic).ret);
        // Copies the exact bytes the TV received for SET_CONFIG into the GET_CONFIG reply, so
        // getSetData reads back the switch just written; without this step the read would have no
        // reply.
        tv.setReply(SYSTEM + TCSystemCmd.TC_SYSTEM_CMD_GET_CONFIG, tv.getReceived(SYSTEM + TCSystemCmd.TC_SYSTEM_CMD_SET_CONFIG));
        // The cast holds only because the reply bytes were produced from a TCSwitchSetData.
        TCSwitchSetData back = (TCSwitchSetData) system.getSetData("SKY_CFG_MICROPHONE_SWITCH");
        System.out.println("getSetData: " + back.getName() + " on=" + back.isOn());

        TCEnumSetData sound = new TCEnumSetData();
        sound.setName("SKY_CFG_TV_SOUND_MODE");
        sound.setCurrent("SKY_CFG_TV_SOUND_MODE_MUSIC");
        sound.setEnumList(Arrays.asList("SKY_CFG_TV_SOUND_MODE_MUSIC", "SKY_CFG_TV_SOUND_MODE_SPORT"));
        // Replaces the GET_CONFIG reply; getSoundMode then prints the current value, MUSIC, and
        // getSoundModeList prints both choices from the same setting.
        tv.setReply(SYSTEM + TCSystemCmd.TC_SYSTEM_CMD_GET_CONFIG, sound.toBytes());
        System.out.println("getSoundMode: " + system.getSoundMode());
        System.out.println("getSoundModeList: " + system.getSoundModeList());

        system.setVolume(30, true);
        // The volume command is read under the UI prefix, not SYSTEM; the received bytes are shown
        // as text.
        System.out.println("setVolume: the TV received " + new String(tv.getReceived(UI + "SYSTEM_CMD_SET_VOLUME")));

        // Network.
        tv.setReply(BaseNetApi.getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_GET_CONNECT_SSID.toString()),
                SkyObjectByteSerialzie.toBytes("HomeWifi"));
        // All three network replies are loaded before the API objects are built and called.
        SkyWifiAPItem ap = new SkyWifiAPItem();
        ap.ssid = "HomeWifi";
        ArrayList<SkyWifiAPItem> aps = new ArrayList<SkyWifiAPItem>();
        aps.add(ap);
        tv.setReply(BaseNetApi.getCmd(TCNetworkCmd.TC_NETWORK_CMD_WIFI_GET_CURRENT_WIFI_INFO_LIST.toString()),
                SkyObjectByteSerialzie.toBytes(aps));
        SkyIpInfo ip = new SkyIpInfo();
        ip.ip = "192.0.2.10";
        ip.gateway = "192.0.2.1";
        tv.setReply(BaseNetApi.getCmd(TCNetworkCmd.TC_NETWORK_CMD_GET_IP_INFO.toString()), SkyObjectByteSerialzie.toBytes(ip));

        NetApiForWifi wifi = new NetApiForWifi(listener);
        NetApiForCommon common = new NetApiForCommon(listener);
        System.out.println("getWifiConnectSSID: " + wifi.getWifiConnectSSID());
        List<SkyWifiAPItem> list = wifi.getCurrentWifiInfoList();
        // get(0) relies on the one-entry reply; an empty or missing reply would make this line
        // throw.
        System.out.println("getCurrentWifiInfoList: " + list.size() + " AP, first " + list.get(0).ssid);
        SkyIpInfo info = common.getIpInfo();
        System.out.println("getIpInfo: ip=" + info.ip + " gateway=" + info.gateway);

        // Plugin base.
        Platform platform = new ExamplePlatform(RuntimeEnvironment.getApplication());
        // The platform must be initialised before getConfigNames and getConfig, or no module is
        // registered yet.
        platform.init();
        System.out.println("getConfigNames(SHOWUI,net): " + platform.getConfigNames("SHOWUI,net"));
        System.out.println("getConfig(ETH_MAC): " + platform.getConfig("ETH_MAC"));
    }
}
