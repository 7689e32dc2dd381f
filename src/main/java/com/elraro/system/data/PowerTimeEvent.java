/*
 * A serializable event; time defaults to zero and powerOn to false until they are set.
 */
package com.elraro.system.data;

import java.io.Serializable;

/**
 * A timed power event: the time at which the TV powers on or off.
 */
public class PowerTimeEvent implements Serializable {

    public boolean powerOn = false;
    public long time = 0;
}
