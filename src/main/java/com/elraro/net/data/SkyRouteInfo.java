package com.elraro.net.data;

import java.io.Serializable;

/**
 * Route information as the service sends it.
 */
public class SkyRouteInfo implements Serializable {
}
