/*
 * A serializable access point; the static-IP subclass adds IP settings to it.
 */
package com.elraro.net.data;

import java.io.Serializable;

/**
 * A Wi-Fi access point.
 */
public class SkyWifiAPItem implements Serializable {

    public String ssid = null;
    public String password = null;
}
