/*
 * A setting whose value is text; with only a setter, the value can be checked only through the
 * serialized bytes.
 */
package com.elraro.system.data;

/**
 * A setting whose value is a text.
 */
public class TCInfoSetData extends TCSetData {

    private String current = null;

    public void setCurrent(String current) {
        this.current = current;
    }
}
