/*
 * A serializable pair of strings, null by default, that is sent and read as one object.
 */
package com.elraro.net.data;

import java.io.Serializable;

/**
 * A route: traffic to destination goes through gateway.
 */
public class SkyRouteConfig implements Serializable {

    public String destination = null;
    public String gateway = null;
}
