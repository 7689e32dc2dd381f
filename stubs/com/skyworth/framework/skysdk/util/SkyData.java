/*
 * Replacement for the TV framework's SkyData (stubs/): an ordered key/value set whose text form
 * shows each pair, byte[] values as Base64.
 */
package com.skyworth.framework.skysdk.util;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public class SkyData {

    private final Map<String, String> values = new LinkedHashMap<String, String>();

    public void add(String key, String value) {
        values.put(key, value);
    }

    public void add(String key, int value) {
        add(key, String.valueOf(value));
    }

    public void add(String key, boolean value) {
        add(key, String.valueOf(value));
    }

    public void add(String key, byte[] value) {
        add(key, Base64.getEncoder().encodeToString(value));
    }

    public byte[] toBytes() {
        return toString().getBytes();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
