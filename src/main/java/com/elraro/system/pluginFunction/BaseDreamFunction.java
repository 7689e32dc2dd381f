/*
 * Deprecated abstract function type with hooks to start a dream and to wake up.
 */
package com.elraro.system.pluginFunction;

@Deprecated
public abstract class BaseDreamFunction extends BaseFunction{

    private static final String TAG = "BaseDreamFunction";

    public abstract void startDream();

    public abstract void wakeUp();
}
