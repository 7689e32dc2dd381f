/*
 * Decodes bytes into a setting and returns it only when the decoded object is a TCSetData, so a
 * reply of any other type gives null instead of a cast failure.
 */
package com.elraro.system.data;

import com.skyworth.framework.skysdk.util.SkyObjectByteSerialzie;

public class TCSetDataFactory {

    /**
     * The setting the bytes hold, as its own subclass; null when they hold none.
     */
    public static TCSetData createSetData(byte[] data) {
        Object setData = SkyObjectByteSerialzie.toObject(data, TCSetData.class);
        if (setData instanceof TCSetData) {
            return (TCSetData) setData;
        }
        return null;
    }
}
