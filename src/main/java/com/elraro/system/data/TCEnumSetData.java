/*
 * Adds a current choice and a list of choices to a named setting. Both start null, and the list is
 * stored as given, so the caller's own list is what gets serialized with the setting.
 */
package com.elraro.system.data;

import java.util.List;

/**
 * A setting whose value is one of a list of choices.
 */
public class TCEnumSetData extends TCSetData {

    private String current = null;
    private List<String> enumList = null;

    public String getCurrent() {
        return this.current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public List<String> getEnumList() {
        return this.enumList;
    }

    public void setEnumList(List<String> enumList) {
        this.enumList = enumList;
    }
}
