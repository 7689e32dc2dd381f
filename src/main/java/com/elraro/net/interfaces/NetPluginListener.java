package com.elraro.net.interfaces;

/**
 * Receives network events from a config plugin.
 */
public interface NetPluginListener {
}
