/*
 * Empty common base for the plugin function types; it holds only a log tag.
 */
package com.elraro.system.pluginFunction;

public abstract class BaseFunction {

    private static final String TAG = "AbstractFunction";
}
