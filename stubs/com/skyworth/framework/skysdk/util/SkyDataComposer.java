/*
 * Replacement for the TV framework's SkyDataComposer (stubs/): the same text form as SkyData.
 */
package com.skyworth.framework.skysdk.util;

public class SkyDataComposer extends SkyData {

    public void addValue(String key, String value) {
        add(key, value);
    }

    public byte[] toByteArray() {
        return toBytes();
    }
}
