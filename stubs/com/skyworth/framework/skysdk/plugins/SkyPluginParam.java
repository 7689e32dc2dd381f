/*
 * Replacement for the TV framework's SkyPluginParam (stubs/): the value a plugin function takes
 * and gives; the library calls none of its members.
 */
package com.skyworth.framework.skysdk.plugins;

public class SkyPluginParam {
}
