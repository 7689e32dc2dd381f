/*
 * A key index and an app text sent together; the tests send index zero, so zero is a usable value.
 */
package com.elraro.system.data;

import java.io.Serializable;

/**
 * The program that a custom key starts.
 */
public class OneKeyActionData implements Serializable {

    public int keyIndex = 0;
    public String appInfo = null;

    public OneKeyActionData(int keyIndex, String appInfo) {
        this.keyIndex = keyIndex;
        this.appInfo = appInfo;
    }
}
