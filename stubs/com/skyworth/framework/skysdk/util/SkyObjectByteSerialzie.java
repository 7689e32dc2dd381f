/*
 * Replacement for the TV framework's SkyObjectByteSerialzie (stubs/): objects travel as Java
 * object serialization.
 */
package com.skyworth.framework.skysdk.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SkyObjectByteSerialzie {

    public static byte[] toBytes(Object obj) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(obj);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * The object the bytes hold, or null when they are null or do not decode. The type is not
     * checked: callers cast and unbox the result themselves.
     */
    @SuppressWarnings("unchecked")
    public static <T> T toObject(byte[] data, Class<T> clazz) {
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
