/*
 * Abstract SkyPlugin base for configuration plugins that always reports the "SKY_PLUGIN_CONFIG"
 * category. Subclasses accept listeners for network and system events and say whether a config
 * name exists. They also list the names a config set holds and hand out the network system and the
 * network node for a given device.
 */
package com.elraro.system.plugin;

import com.skyworth.framework.skysdk.plugins.SkyPlugin;
import com.elraro.net.define.NetworkDefs;
import com.elraro.net.interfaces.NetPluginListener;
import com.elraro.net.netnode.TCNetNode;
import com.elraro.net.netnode.TCNetSystem;
import com.elraro.system.interfaces.SystemPluginListener;

import java.util.List;

public abstract class TCConfigPlugin extends SkyPlugin {

    public static String MENU_SELECT_INDEX_KEY = "MENU_SELECT_INDEX_KEY";


    public String getCategorie() {
        return "SKY_PLUGIN_CONFIG";
    }

    protected NetPluginListener mNetEthListener;
    public abstract void startPluginNetListener(NetPluginListener l);
    public abstract void startPluginSystemListener(SystemPluginListener l);
    public abstract boolean hasConfig(String configName);
    public abstract List<String> getConfigNames(String configSet);
    public abstract TCNetSystem getTcNetSystem();
    public abstract TCNetNode getNetNode(NetworkDefs.NetworkDevices device);
}
