/*
 * A serializable record of one app start: the package, a business type and a map of extra values.
 * The constructor keeps the given map itself, not a copy, so the caller's later changes to it show
 * through; the map may be null.
 */
package com.elraro.system.data;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The start of an app that is collected, with its business type and extra values.
 */
public class SpecialAppStartInfo implements Serializable {

    public String packName = null;
    public String bussiness_type = null;
    public HashMap<String, String> map = null;

    public SpecialAppStartInfo(String packName, String bussiness_type, HashMap<String, String> map) {
        this.packName = packName;
        this.bussiness_type = bussiness_type;
        this.map = map;
    }
}
