/*
 * Two enums of hotspot states and device kinds; a HotspotState constant can itself travel as a
 * serialized reply.
 */
package com.elraro.net.define;

public class NetworkDefs {

    public enum HotspotState {
        AP_STATE_DISABLING,
        AP_STATE_DISABLED,
        AP_STATE_ENABLING,
        AP_STATE_ENABLED,
        AP_STATE_FAILED
    }

    public enum NetworkDevices {
        ETH,
        WIFI
    }
}
