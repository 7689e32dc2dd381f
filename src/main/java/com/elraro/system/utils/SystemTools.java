/*
 * Two static helpers: a system-app check on the context's ApplicationInfo flags, and a typed
 * wrapper around SkyObjectByteSerialzie.toObject.
 */
package com.elraro.system.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.skyworth.framework.skysdk.util.SkyObjectByteSerialzie;

public class SystemTools {

    /**
     * Whether the context's app is installed as a system app.
     */
    public static boolean isSystemApp(Context context) {
        // A single-bit test, so any other flags that are set make no difference to the result.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public static <T> T toObject(byte[] data, Class<T> clazz) {
        return SkyObjectByteSerialzie.toObject(data, clazz);
    }
}
