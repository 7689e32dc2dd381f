/*
 * Adds IP settings to an access point; ipInfo stays null unless it is set.
 */
package com.elraro.net.data;

/**
 * A Wi-Fi access point joined with a static IP.
 */
public class SkyWifiAPStaticItem extends SkyWifiAPItem {

    public SkyIpInfo ipInfo = null;
}
