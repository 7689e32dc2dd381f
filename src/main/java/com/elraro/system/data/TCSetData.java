/*
 * The base of every setting type: a name plus whatever value a subclass adds. toBytes serializes
 * the whole object, subclass fields included, and TCSetDataFactory turns such bytes back into the
 * right subclass.
 */
package com.elraro.system.data;

import com.skyworth.framework.skysdk.util.SkyObjectByteSerialzie;

import java.io.Serializable;

/**
 * One setting of the system service, known by its name. It travels in its serialized form.
 */
public abstract class TCSetData implements Serializable {

    private String name = null;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] toBytes() {
        return SkyObjectByteSerialzie.toBytes(this);
    }
}
