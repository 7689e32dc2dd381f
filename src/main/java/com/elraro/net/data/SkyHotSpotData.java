/*
 * A serializable holder; both public fields start null and are sent whole as one object.
 */
package com.elraro.net.data;

import java.io.Serializable;

/**
 * The settings of the TV's Wi-Fi hotspot.
 */
public class SkyHotSpotData implements Serializable {

    public String ssid = null;
    public String password = null;
}
