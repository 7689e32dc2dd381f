/*
 * Checks that TCSetDataFactory.createSetData rebuilds a setting from the bytes its toBytes gives,
 * as the same subclass with the same values. It also checks that it answers null rather than
 * throwing for bytes that hold no setting.
 */
package com.elraro.system.data;

import static org.junit.Assert.*;

import com.skyworth.framework.skysdk.util.SkyObjectByteSerialzie;

import org.junit.Test;

import java.util.Arrays;

public class TCSetDataFactoryTest {

    @Test
    public void givesBackTheSubclassTheBytesHold() {
        TCEnumSetData choice = new TCEnumSetData();
        choice.setName("SKY_CFG_TV_SOUND_MODE");
        choice.setCurrent("MUSIC");
        choice.setEnumList(Arrays.asList("MUSIC", "SPORT"));
        // The cast is part of the check: a wrong subclass would fail with ClassCastException
        // before any assertion runs.
        TCEnumSetData choiceBack = (TCEnumSetData) TCSetDataFactory.createSetData(choice.toBytes());
        assertEquals("SKY_CFG_TV_SOUND_MODE", choiceBack.getName());
        assertEquals("MUSIC", choiceBack.getCurrent());
        assertEquals(Arrays.asList("MUSIC", "SPORT"), choiceBack.getEnumList());

        TCSwitchSetData onOff = new TCSwitchSetData();
        onOff.setOn(true);
        assertTrue(((TCSwitchSetData) TCSetDataFactory.createSetData(onOff.toBytes())).isOn());

        TCInfoSetData info = new TCInfoSetData();
        info.setName("SKY_CFG_TV_SET_AI_RECOGNIZING_SCENE");
        info.setCurrent("{scene=football}");
        // Comparing the bytes of the copy with those of the original covers every field that
        // toBytes writes, without reading each one back.
        assertArrayEquals(info.toBytes(), TCSetDataFactory.createSetData(info.toBytes()).toBytes());
    }

    @Test
    public void givesNullForBytesThatHoldNoSetting() {
        // Four kinds of input must give null: a serialized object of another type, a serialized
        // null, bytes that are not object serialization at all, and a null array.
        assertNull(TCSetDataFactory.createSetData(SkyObjectByteSerialzie.toBytes("not a setting")));
        assertNull(TCSetDataFactory.createSetData(SkyObjectByteSerialzie.toBytes(null)));
        assertNull(TCSetDataFactory.createSetData("not serialized".getBytes()));
        assertNull(TCSetDataFactory.createSetData(null));
    }
}
