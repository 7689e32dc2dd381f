/*
 * A serializable holder with four public strings, all null until set; a caller fills only the
 * fields it needs.
 */
package com.elraro.net.data;

import java.io.Serializable;

/**
 * The IP settings of a connection.
 */
public class SkyIpInfo implements Serializable {

    public String ip = null;
    public String mask = null;
    public String gateway = null;
    public String dns = null;
}
