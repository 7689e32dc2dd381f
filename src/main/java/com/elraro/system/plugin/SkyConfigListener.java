/*
 * Callback telling which config type finished and the path of its configuration.
 */
package com.elraro.system.plugin;

public interface SkyConfigListener {

    void onConfigFinished(String type, String configPath);
}
