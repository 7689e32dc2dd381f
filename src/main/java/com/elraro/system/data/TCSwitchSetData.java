/*
 * A setting that is on or off; on starts false, so a new instance reads as off.
 */
package com.elraro.system.data;

/**
 * A setting that is on or off.
 */
public class TCSwitchSetData extends TCSetData {

    private boolean on = false;

    public boolean isOn() {
        return this.on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }
}
