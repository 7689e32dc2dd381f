/*
 * A serializable reply that holds a package name and a long timestamp.
 */
package com.elraro.system.data;

import java.io.Serializable;

/**
 * The last use of a package.
 */
public class SkyUsageEvent implements Serializable {

    public String packageName = null;
    public long timeStamp = 0;
}
