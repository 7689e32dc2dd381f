/*
 * Writes info lines to the Android log under one fixed tag.
 */
package com.elraro.system.utils;

import android.util.Log;

public class SysLog {

    private static final String TAG = "TCSystem";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
