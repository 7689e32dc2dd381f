/*
 * Abstract function type that supplies a SkyUsageEvent and powers the device off through the input
 * manager.
 */
package com.elraro.system.pluginFunction;

import com.elraro.system.data.SkyUsageEvent;

public abstract class BaseCommonFunction extends BaseFunction {

    private static final String TAG = "BaseCommonFunction";

    public abstract SkyUsageEvent getSkyUsageEvent();
    public abstract void powerOffByInputManager();
}
