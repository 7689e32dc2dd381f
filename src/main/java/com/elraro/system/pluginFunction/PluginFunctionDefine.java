/*
 * Lists the plugin function names DREAM and COMMON, with ordinals 0 and 1.
 */
package com.elraro.system.pluginFunction;

public class PluginFunctionDefine {

    private static final String TAG = "PluginFunctionDefine";

    public enum FunctionName {
        DREAM,
        COMMON
    }
}
