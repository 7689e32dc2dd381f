/*
 * Callback with a single signal that a plugin is ready for use.
 */
package com.elraro.system.plugin;

public interface PluginListener {
    public void pluginReady();
}
