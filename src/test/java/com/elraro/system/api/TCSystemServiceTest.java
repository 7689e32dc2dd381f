/*
 * Pins TCSystemService command by command: the URI each method sends to, the body it sends (a
 * serialized object, plain text, or the text of a SkyData map), and how it turns the reply into
 * its result. Most commands use the SYSTEM prefix, while volume, mute, audio-only mode and the
 * mode tips go under UI. Separate tests cover refusals made before any send and the default each
 * method returns when no reply was loaded. setUp resets the TV and takes the service from
 * getInstance before each test.
 */
package com.elraro.system.api;

import static com.elraro.TvSide.SYSTEM;
import static com.elraro.TvSide.UI;
import static com.elraro.TvSide.app;
import static com.elraro.TvSide.received;
import static com.elraro.TvSide.receivedText;
import static com.elraro.TvSide.reply;
import static com.elraro.TvSide.tv;
import static com.elraro.system.command.TCSystemCmd.*;
import static org.junit.Assert.*;

import com.elraro.TvSide;
import com.elraro.loader.SkyLoaderServiceDefs;
import com.elraro.system.command.TCSystemCmd;
import com.elraro.system.data.LanguageData;
import com.elraro.system.data.OneKeyActionData;
import com.elraro.system.data.PowerTimeEvent;
import com.elraro.system.data.ScreenshotData;
import com.elraro.system.data.SkyUsageEvent;
import com.elraro.system.data.SpecialAppStartInfo;
import com.elraro.system.data.TCEnumSetData;
import com.elraro.system.data.TCInfoSetData;
import com.elraro.system.data.TCSetData;
import com.elraro.system.data.TCSwitchSetData;
import com.elraro.system.define.SkyConfigDefs;
import com.skyworth.framework.skysdk.util.SkyData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TCSystemServiceTest {

    /**
     * One fixed tip value; the setter tests check only that its name arrives as text under UI.
     */
    private static final SkyConfigDefs.SKY_CFG_TV_AIPQ_MODE_ENUM_TYPE TIP = SkyConfigDefs.SKY_CFG_TV_AIPQ_MODE_ENUM_TYPE.SKY_CFG_TV_AIPQ_MODE_STANDARD;
    /**
     * The mode names as strings, used both to load replies and as expected values.
     */
    private static final String GAME = SkyConfigDefs.SKY_CFG_TV_PICTURE_MODE_ENUM_TYPE.SKY_CFG_TV_PICTURE_MODE_GAME.toString();
    private static final String PIC_SPORT = SkyConfigDefs.SKY_CFG_TV_PICTURE_MODE_ENUM_TYPE.SKY_CFG_TV_PICTURE_MODE_SPORT.toString();
    private static final String SOUND_SPORT = SkyConfigDefs.SKY_CFG_TV_SOUND_MODE_ENUM_TYPE.SKY_CFG_TV_SOUND_MODE_SPORT.toString();
    private static final String MUSIC = SkyConfigDefs.SKY_CFG_TV_SOUND_MODE_ENUM_TYPE.SKY_CFG_TV_SOUND_MODE_MUSIC.toString();

    private TCSystemService service;

    @Before
    public void setUp() {
        tv().reset();
        // Tests are kept apart by the TV reset, not by the service object that getInstance
        // returns.
        service = TCSystemService.getInstance(TvSide.LISTENER);
    }

    /**
     * Appends the enum's toString, its constant name, to the system prefix.
     */
    private static String sys(TCSystemCmd cmd) {
        return SYSTEM + cmd;
    }

    private static TCSwitchSetData switchData(String name, boolean on) {
        TCSwitchSetData data = new TCSwitchSetData();
        data.setName(name);
        data.setOn(on);
        return data;
    }

    /** The TV's mode setting, sent back without its name. */
    private static void replyModes(String current, String... choices) {
        TCEnumSetData data = new TCEnumSetData();
        data.setCurrent(current);
        data.setEnumList(new ArrayList<String>(Arrays.asList(choices)));
        reply(sys(TC_SYSTEM_CMD_GET_CONFIG), data);
    }

    /**
     * Compares raw bytes with a freshly serialized TCInfoSetData, because that class has no getter
     * for its value; the check therefore requires identical serialization of an equal object.
     */
    private static void assertSentInfo(String name, String current) {
        TCInfoSetData expected = new TCInfoSetData();
        expected.setName(name);
        expected.setCurrent(current);
        assertArrayEquals(expected.toBytes(), tv().getReceived(sys(TC_SYSTEM_CMD_SET_CONFIG)));
    }

    private static void assertSentSwitch(String name, boolean on) {
        // A body of another type fails here with a cast error.
        TCSwitchSetData sent = received(sys(TC_SYSTEM_CMD_SET_CONFIG));
        assertEquals(name, sent.getName());
        assertEquals(on, sent.isOn());
    }

    @Test
    public void setDataSendsTheSettingAndGetSetDataDecodesTheReply() {
        assertTrue(service.setData(switchData("SKY_CFG_MICROPHONE_SWITCH", true)).ret);
        assertSentSwitch("SKY_CFG_MICROPHONE_SWITCH", true);

        // Loads what SET_CONFIG received as the GET_CONFIG reply, so the read returns the switch
        // that was just written.
        tv().setReply(sys(TC_SYSTEM_CMD_GET_CONFIG), tv().getReceived(sys(TC_SYSTEM_CMD_SET_CONFIG)));
        TCSwitchSetData back = (TCSwitchSetData) service.getSetData("SKY_CFG_MICROPHONE_SWITCH");
        // getSetData is expected to send the setting name as plain text.
        assertEquals("SKY_CFG_MICROPHONE_SWITCH", receivedText(sys(TC_SYSTEM_CMD_GET_CONFIG)));
        assertEquals("SKY_CFG_MICROPHONE_SWITCH", back.getName());
        assertTrue(back.isOn());
    }

    @Test
    public void setLanguageSendsLanguageAndCountry() {
        // The reply is the raw text "true", not a serialized Boolean; setLanguage's result depends
        // on that text.
        tv().setReply(sys(TC_SYSTEM_CMD_SET_LANGUAGE_BY_LANGUAGE_AND_COUNTRY), "true".getBytes());
        assertTrue(service.setLanguage("zh", "CN").ret);
        LanguageData sent = received(sys(TC_SYSTEM_CMD_SET_LANGUAGE_BY_LANGUAGE_AND_COUNTRY));
        assertEquals("zh", sent.language);
        assertEquals("CN", sent.country);
    }

    @Test
    public void rebootAndWipeAreSentForASystemApp() {
        // For a system app, reboot and wipe both report true with no reply loaded, and their
        // commands are sent.
        assertTrue(service.rebootSystem(app(true)).ret);
        assertTrue(service.rebootWipUserdata(app(true)).ret);
        assertTrue(tv().hasReceived(sys(TC_SYSTEM_CMD_REBOOT_SYSTEM)));
        assertTrue(tv().hasReceived(sys(TC_SYSTEM_CMD_REBOOT_WIP_USERDATA)));
    }

    @Test
    public void rebootAndWipeAreRefusedToOtherApps() {
        // For any other app, both return false and nothing is sent.
        assertFalse(service.rebootSystem(app(false)).ret);
        assertFalse(service.rebootWipUserdata(app(false)).ret);
        assertFalse(tv().hasReceived(sys(TC_SYSTEM_CMD_REBOOT_SYSTEM)));
        assertFalse(tv().hasReceived(sys(TC_SYSTEM_CMD_REBOOT_WIP_USERDATA)));
    }

    @Test
    public void registerUpgradeModuleSendsModulePackageAndVersion() {
        // The upgrade command uses the SYSTEM prefix with a loader enum name, not a TCSystemCmd.
        String cmd = SYSTEM + SkyLoaderServiceDefs.SkyLoaderServiceCmdEnum.LOADERSERVICE_CMD_REG_UPGRADE_PACKAGE;
        tv().setReply(cmd, "true".getBytes());
        assertTrue(service.registerUpgradeModule(SkyLoaderServiceDefs.LoaderModule.APP, "com.tv.app", 12).ret);
        SkyData expected = new SkyData();
        // The body is compared as map text, so the key order matters, and the version int goes as
        // decimal text: 12 becomes "12".
        expected.add("MODULE_TYPE", "APP");
        expected.add("MODULE_NAME", "com.tv.app");
        expected.add("MODULE_VERSION", "12");
        assertEquals(expected.toString(), receivedText(cmd));

        tv().setReply(cmd, "no".getBytes());
        // Any reply text other than "true", here "no", makes the registration fail.
        assertFalse(service.registerUpgradeModule(SkyLoaderServiceDefs.LoaderModule.APP, "com.tv.app", 12).ret);
    }

    @Test
    public void setEnvSendsKeyAndValueAndGetEnvReadsTheReply() {
        service.setEnv("region", "eu");
        SkyData expected = new SkyData();
        expected.add("key", "region");
        expected.add("value", "eu");
        // setEnv sends key and value as map text; getEnv sends only the key as text and returns
        // the raw reply text.
        assertEquals(expected.toString(), receivedText(sys(TC_SYSTEM_CMD_SET_ENV_CONFIG)));

        tv().setReply(sys(TC_SYSTEM_CMD_GET_ENV_CONFIG), "eu".getBytes());
        assertEquals("eu", service.getEnv("region"));
        assertEquals("region", receivedText(sys(TC_SYSTEM_CMD_GET_ENV_CONFIG)));
    }

    @Test
    public void powerTimeEventsAreRegisteredAndUnregistered() {
        PowerTimeEvent event = new PowerTimeEvent();
        event.time = 1234L;
        service.regPowerTimeEvent(event);
        service.unRegPowerTimeEvent(event);
        // Only time is set; the register and unregister commands must both carry the same event.
        assertEquals(1234L, ((PowerTimeEvent) received(sys(TC_SYSTEM_CMD_REG_POWER_TIME_EVENT))).time);
        assertEquals(1234L, ((PowerTimeEvent) received(sys(TC_SYSTEM_CMD_UN_REG_POWER_TIME_EVENT))).time);
    }

    @Test
    public void getSystemSessionIdReadsTheReplyText() {
        tv().setReply(sys(TC_SYSTEM_CMD_GET_SYSTEM_SESSION_ID), "session-7".getBytes());
        // The session id is the raw reply text.
        assertEquals("session-7", service.getSystemSessionId());
    }

    @Test
    public void screenshotRequestsSendTheSize() {
        TCSystemCmd[] cmds = {TC_SYSTEM_CMD_GET_SCREENSHOT, TC_SYSTEM_CMD_GET_SCREENSHOT_CUSTOM_SIZE,
                TC_SYSTEM_CMD_GET_SCREENSHOT_WITH_UI, TC_SYSTEM_CMD_IS_SUPPORT_SCREENSHOT};
        for (TCSystemCmd cmd : cmds) {
            // All four commands are loaded with a serialized true, so each method's result comes
            // from its own reply.
            reply(sys(cmd), true);
        }
        assertTrue(service.getScreenshot(1920, 1080));
        assertTrue(service.getScreenshotCustomSize(1920, 1080));
        assertTrue(service.getScreenshotWithUI(1920, 1080));
        assertTrue(service.isSupportScreenshot());
        // Only the first three commands take a size; isSupportScreenshot sends none, so the loop
        // stops at 3.
        for (int i = 0; i < 3; i++) {
            ScreenshotData sent = received(sys(cmds[i]));
            assertEquals(1920, sent.width);
            assertEquals(1080, sent.height);
        }
    }

    @Test
    public void volumeAndUiCommandsGoToTheUiService() {
        service.setVolume(30, true);
        // Volume and mute command names here are plain strings under UI, not TCSystemCmd
        // constants; the body is map text, volume first, then showui.
        assertEquals("{volume=30, showui=true}", receivedText(UI + "SYSTEM_CMD_SET_VOLUME"));
        service.changeVolume(2, false);
        assertEquals("{isAdd=false, step=2}", receivedText(UI + "SYSTEM_CMD_CHANGE_VOLUME"));
        service.setMute(true);
        // The mute flag goes as the text "true".
        assertEquals("true", receivedText(UI + "SYSTEM_CMD_SET_MUTE"));
        service.setConfigWithMinitoast(switchData("SKY_CFG_MUTE", true));
        // The command name is spelled MINITTOAST as it stands; the setting travels as a serialized
        // object.
        assertEquals("SKY_CFG_MUTE", ((TCSetData) received(UI + "SYSTEM_CMD_SET_CONFIG_WITH_MINITTOAST")).getName());
        service.onReleaseFinishBeforeSuspend("com.tv.player");
        assertEquals("com.tv.player", receivedText(UI + "SYSTEM_CMD_ON_RELEASE_FINISH_BEFORE_SUSPEND"));

        // This UI command uses a TCSystemCmd name; the reply is a serialized Boolean, while the
        // body is the SkyData text.
        String audioOnly = UI + TC_SYSTEM_CMD_SET_AUDIO_ONLY_MODE;
        reply(audioOnly, true);
        SkyData mode = new SkyData();
        mode.add("ModeState", true);
        assertTrue(service.setAudioOnlyMode(mode));
        assertEquals(mode.toString(), receivedText(audioOnly));
    }

    @Test
    public void standbyAndDisplayCommandsAreSent() {
        reply(sys(TC_SYSTEM_CMD_RETURN_NEARLY_TIME), 300L);
        assertEquals(300L, service.getNearlyEndTime(1000L));
        // The long argument, 1000, goes out serialized, and the serialized reply, 300, is
        // returned.
        assertEquals(1000L, (long) (Long) received(sys(TC_SYSTEM_CMD_RETURN_NEARLY_TIME)));

        service.adServiceSetStandby();
        assertTrue(tv().hasReceived(sys(TC_SYSTEM_CMD_SET_AD_TO_STANDBY)));
        service.setAIScreenMode(true);
        assertEquals("true", receivedText(sys(TC_SYSTEM_CMD_SET_AI_SCREEN_MODE)));
        service.startDream();
        // startDream sends a serialized empty byte array, not zero bytes.
        assertArrayEquals(new byte[0], (byte[]) received(sys(TC_SYSTEM_CMD_START_DREAM)));
        service.setMeshForRotate(1);
        // The int 1 is sent as the serialized String "1".
        assertEquals("1", received(sys(TC_SYSTEM_CMD_MESH_FOR_ROTATE)));
        service.setVoiceLogoControl(3, 4);
        // The map text lists mode before arg: 3 and 4 become "{mode=3, arg=4}".
        assertEquals("{mode=3, arg=4}", receivedText(sys(TC_SYSTEM_CMD_SET_VOICE_CONTROL_LOGO)));
    }

    @Test
    public void appUsageIsCollectedAndRead() {
        reply(sys(TC_SYSTEM_CMD_COLLECT_APP_START), true);
        HashMap<String, String> extra = new HashMap<String, String>();
        extra.put("from", "home");
        // The collect call returns the loaded true and sends a SpecialAppStartInfo; its map is
        // compared by equals, so the extra values arrive intact.
        assertTrue(service.collectSpecialpAppStart("com.tv.app", "video", extra));
        SpecialAppStartInfo sent = received(sys(TC_SYSTEM_CMD_COLLECT_APP_START));
        assertEquals("com.tv.app", sent.packName);
        assertEquals("video", sent.bussiness_type);
        assertEquals(extra, sent.map);

        SkyUsageEvent event = new SkyUsageEvent();
        event.packageName = "com.tv.app";
        reply(sys(TC_SYSTEM_CMD_GET_SKY_USAGE_EVENT), event);
        assertEquals("com.tv.app", service.getSkyUsageEvent("com.tv.app").packageName);
        // getSkyUsageEvent sends the package name as a serialized String.
        assertEquals("com.tv.app", received(sys(TC_SYSTEM_CMD_GET_SKY_USAGE_EVENT)));
    }

    @Test
    public void keystoneAndInfraredAreSentAsSettings() {
        service.setKeyStoneCorrection(3, 10, 20);
        // Keystone goes as a text setting under SET_CONFIG; the test expects the first argument 3
        // to appear as point=6 with isEightPoint=false, and the other two as OffsetX and OffsetY.
        assertSentInfo("SKY_CFG_TV_KEYSTONE_CORRECTION", "{isEightPoint=false, OffsetX=10, OffsetY=20, point=6}");
        service.SendInfraredCode(new byte[]{1, 2, 3});
        // The code bytes are sent as encoded text under infraredCode; note the setting name
        // SKY_GFG as it stands.
        assertSentInfo("SKY_GFG_TV_INFRARED_LEARNING", "{infraredCode=AQID}");
        service.getLearnInfraredCallBack();
        // Asking for the learning callback writes its setting with an empty map.
        assertSentInfo("SKY_GFC_TV_INFRARED_LEARNING_LISTENER", "{}");
    }

    @Test
    public void modeSettersWriteTheFetchedSettingUnderItsNameAndSendTheTip() {
        // Each mode setter fetches the setting through GET_CONFIG, sets the setting name and the
        // chosen current value, writes it back through SET_CONFIG, then sends the tip name as text
        // to UI.
        replyModes(MUSIC, MUSIC, SOUND_SPORT);
        service.setSoundMode(SkyConfigDefs.SKY_CFG_TV_SOUND_MODE_ENUM_TYPE.SKY_CFG_TV_SOUND_MODE_SPORT, TIP);
        TCEnumSetData sent = received(sys(TC_SYSTEM_CMD_SET_CONFIG));
        assertEquals("SKY_CFG_TV_SOUND_MODE", sent.getName());
        assertEquals(SOUND_SPORT, sent.getCurrent());
        // The choice list from the fetched setting is written back unchanged.
        assertEquals(Arrays.asList(MUSIC, SOUND_SPORT), sent.getEnumList());
        assertEquals(TIP.toString(), receivedText(UI + TC_SYSTEM_CMD_SOUND_AIPQ_TIPS));

        service.setPictureMode(SkyConfigDefs.SKY_CFG_TV_PICTURE_MODE_ENUM_TYPE.SKY_CFG_TV_PICTURE_MODE_GAME, TIP);
        // The picture setter writes under its own name even though the fetched reply holds sound
        // values; only the name and current are replaced.
        assertEquals("SKY_CFG_TV_PICTURE_MODE", ((TCSetData) received(sys(TC_SYSTEM_CMD_SET_CONFIG))).getName());
        assertEquals(TIP.toString(), receivedText(UI + TC_SYSTEM_CMD_PICTURE_AIPQ_TIPS));

        service.setAISoundMode(SkyConfigDefs.SKY_CFG_TV_AI_SOUND_MODE_ENUM_TYPE.SKY_CFG_TV_AI_SOUND_MODE_STANDARD, TIP);
        sent = received(sys(TC_SYSTEM_CMD_SET_CONFIG));
        assertEquals("SKY_CFG_TV_AI_SOUND_MODE", sent.getName());
        assertEquals("SKY_CFG_TV_AI_SOUND_MODE_STANDARD", sent.getCurrent());
        service.setAIPictureMode(SkyConfigDefs.SKY_CFG_TV_AI_PICTURE_MODE_ENUM_TYPE.SKY_CFG_TV_AI_PICTURE_MODE_STANDARD, TIP);
        assertEquals("SKY_CFG_TV_AI_PICTURE_MODE", ((TCSetData) received(sys(TC_SYSTEM_CMD_SET_CONFIG))).getName());

        // Reset before each combined setter so the SET_CONFIG body checked comes from that call
        // alone; the last write is expected to be the sound (or AI sound) setting, and the tip
        // goes to the combined PICTURE_SOUND command.
        tv().reset();
        replyModes(MUSIC);
        service.setPictureSoundMode(SkyConfigDefs.SKY_CFG_TV_PICTURE_MODE_ENUM_TYPE.SKY_CFG_TV_PICTURE_MODE_GAME,
                SkyConfigDefs.SKY_CFG_TV_SOUND_MODE_ENUM_TYPE.SKY_CFG_TV_SOUND_MODE_SPORT, TIP);
        assertEquals("SKY_CFG_TV_SOUND_MODE", ((TCSetData) received(sys(TC_SYSTEM_CMD_SET_CONFIG))).getName());
        assertEquals(TIP.toString(), receivedText(UI + TC_SYSTEM_CMD_PICTURE_SOUND_AIPQ_TIPS));
        tv().reset();
        replyModes(MUSIC);
        service.setAIPictureSoundMode(SkyConfigDefs.SKY_CFG_TV_AI_PICTURE_MODE_ENUM_TYPE.SKY_CFG_TV_AI_PICTURE_MODE_STANDARD,
                SkyConfigDefs.SKY_CFG_TV_AI_SOUND_MODE_ENUM_TYPE.SKY_CFG_TV_AI_SOUND_MODE_STANDARD, TIP);
        assertEquals("SKY_CFG_TV_AI_SOUND_MODE", ((TCSetData) received(sys(TC_SYSTEM_CMD_SET_CONFIG))).getName());
        assertEquals(TIP.toString(), receivedText(UI + TC_SYSTEM_CMD_PICTURE_SOUND_AIPQ_TIPS));
    }

    @Test
    public void modeGettersReadTheCurrentValueAndTheChoices() {
        replyModes(MUSIC, MUSIC, SOUND_SPORT);
        // One GET_CONFIG reply answers every name, so sound and picture getters return the same
        // current value, and all four list getters return the same choices.
        assertEquals(MUSIC, service.getSoundMode());
        assertEquals(MUSIC, service.getPictureMode());
        List<String> choices = Arrays.asList(MUSIC, SOUND_SPORT);
        assertEquals(choices, service.getSoundModeList());
        assertEquals(choices, service.getPicModeList());
        assertEquals(choices, service.getAISoundModeList());
        assertEquals(choices, service.getAIPicModeList());
    }

    @Test
    public void aiAndAudioSwitches() {
        // A switch reply with no name; the two support checks read its on value.
        reply(sys(TC_SYSTEM_CMD_GET_CONFIG), switchData(null, true));
        assertTrue(service.isAIRecognitionSupported());
        assertTrue(service.isSuperSoundMounted());
        // The mounted-state check names its setting as plain text.
        assertEquals("SKY_CFG_TV_SUPER_SOUND_MOUNTED_STATE", receivedText(sys(TC_SYSTEM_CMD_GET_CONFIG)));
        // With a switch reply loaded, third-app support is false; that check needs an enum
        // setting.
        assertFalse(service.isThirdAPPRecognitionSupported());

        service.setAIRecognizingScene("football");
        // The scene is sent as map text inside a text setting.
        assertSentInfo("SKY_CFG_TV_SET_AI_RECOGNIZING_SCENE", "{scene=football}");
        service.setAIStandbySwitchClose();
        // Closing the AI standby switch writes that switch as off.
        assertSentSwitch("SKY_CFG_TV_AI_CLOSE_SCREEN_SWITCH", false);
        service.setMircophoneSwitch(true);
        assertSentSwitch("SKY_CFG_MICROPHONE_SWITCH", true);
    }

    @Test
    public void thirdAppRecognitionNeedsAllFourModes() {
        // Support needs GAME, PIC_SPORT, SOUND_SPORT and MUSIC all in the choice list; the current
        // value plays no part. Dropping MUSIC gives false, and so does having no reply.
        replyModes(MUSIC, GAME, PIC_SPORT, SOUND_SPORT, MUSIC);
        assertTrue(service.isThirdAPPRecognitionSupported());
        replyModes(MUSIC, GAME, PIC_SPORT, SOUND_SPORT);
        assertFalse(service.isThirdAPPRecognitionSupported());
        tv().reset();
        assertFalse(service.isThirdAPPRecognitionSupported());
    }

    @Test
    public void checkCodeAndMacSendsBoth() {
        reply(sys(TC_SYSTEM_CMD_CHECK_CODE_MAC_LOCAL), true);
        assertTrue(service.isCheckCodeAndMacInLocal("c0de", "00:11:22:33:44:55"));
        // Code and mac are sent together as map text, code first.
        assertEquals("{code=c0de, mac=00:11:22:33:44:55}", receivedText(sys(TC_SYSTEM_CMD_CHECK_CODE_MAC_LOCAL)));
    }

    @Test
    public void oneKeyActionsAreSetAndRead() {
        // A raw "true" reply makes setOneKeyAction succeed; it sends a OneKeyActionData holding
        // both arguments.
        tv().setReply(sys(TC_SYSTEM_CMD_SET_ONE_KEY_ACTION_PROGRAM), "true".getBytes());
        assertTrue(service.setOneKeyAction(1, "com.tv.app/.Main").ret);
        OneKeyActionData sent = received(sys(TC_SYSTEM_CMD_SET_ONE_KEY_ACTION_PROGRAM));
        assertEquals(1, sent.keyIndex);
        assertEquals("com.tv.app/.Main", sent.appInfo);

        tv().setReply(sys(TC_SYSTEM_CMD_GET_ONE_KEY_ACTION_PROGRAM), "com.tv.app/.Main".getBytes());
        assertEquals("com.tv.app/.Main", service.getOneKeyAction(1));
        // The index goes out as the serialized String "1", and the raw reply text is returned.
        assertEquals("1", received(sys(TC_SYSTEM_CMD_GET_ONE_KEY_ACTION_PROGRAM)));

        // The list reply is a serialized ArrayList, returned as a List.
        reply(sys(TC_SYSTEM_CMD_GET_ONE_KEY_ACTION_LIST), new ArrayList<String>(Arrays.asList("a", "b")));
        assertEquals(Arrays.asList("a", "b"), service.getOneKeyActionList());
    }

    @Test
    public void emptyLanguageAndNegativeKeyIndexAreRefusedWithNothingSent() {
        // An empty or null language and a negative key index are refused, and hasReceived shows
        // nothing was sent for any of them.
        assertFalse(service.setLanguage("", "CN").ret);
        assertFalse(service.setLanguage(null, "CN").ret);
        assertFalse(service.setOneKeyAction(-1, "com.tv.app").ret);
        assertNull(service.getOneKeyAction(-1));
        assertFalse(tv().hasReceived(sys(TC_SYSTEM_CMD_SET_LANGUAGE_BY_LANGUAGE_AND_COUNTRY)));
        assertFalse(tv().hasReceived(sys(TC_SYSTEM_CMD_SET_ONE_KEY_ACTION_PROGRAM)));
        assertFalse(tv().hasReceived(sys(TC_SYSTEM_CMD_GET_ONE_KEY_ACTION_PROGRAM)));
    }

    @Test
    public void onlyTheExactReplyTrueSucceeds() {
        // The comparison is exact and case-sensitive, so "TRUE" counts as failure.
        tv().setReply(sys(TC_SYSTEM_CMD_SET_LANGUAGE_BY_LANGUAGE_AND_COUNTRY), "TRUE".getBytes());
        tv().setReply(sys(TC_SYSTEM_CMD_SET_ONE_KEY_ACTION_PROGRAM), "TRUE".getBytes());
        assertFalse(service.setLanguage("zh", "CN").ret);
        assertFalse(service.setOneKeyAction(0, "com.tv.app").ret);
        // Index 0 is still sent, so only negative indexes are refused.
        assertEquals(0, ((OneKeyActionData) received(sys(TC_SYSTEM_CMD_SET_ONE_KEY_ACTION_PROGRAM))).keyIndex);
    }

    @Test
    public void aMissingReplyGivesEachDefault() {
        // With no replies, object getters return null and boolean calls false; getNearlyEndTime
        // gives 0, and the session id and mode getters give an empty string, while getEnv gives
        // null.
        assertNull(service.getSetData("SKY_CFG_TV_SOUND_MODE"));
        assertNull(service.getEnv("region"));
        assertNull(service.getSkyUsageEvent("com.tv.app"));
        assertNull(service.getOneKeyAction(1));
        assertNull(service.getOneKeyActionList());
        assertNull(service.getSoundModeList());
        assertFalse(service.setLanguage("zh", "CN").ret);
        assertFalse(service.setOneKeyAction(1, "com.tv.app").ret);
        assertFalse(service.getScreenshot(1, 1));
        assertFalse(service.isSupportScreenshot());
        assertFalse(service.setAudioOnlyMode(new SkyData()));
        assertFalse(service.collectSpecialpAppStart("com.tv.app", "video", null));
        assertFalse(service.isCheckCodeAndMacInLocal("c0de", "mac"));
        assertFalse(service.isAIRecognitionSupported());
        assertFalse(service.isSuperSoundMounted());
        assertEquals(0L, service.getNearlyEndTime(1000L));
        assertEquals("", service.getSystemSessionId());
        assertEquals("", service.getSoundMode());
        assertEquals("", service.getPictureMode());

        // A mode setter whose fetch got no reply writes nothing and sends no tip.
        service.setSoundMode(SkyConfigDefs.SKY_CFG_TV_SOUND_MODE_ENUM_TYPE.SKY_CFG_TV_SOUND_MODE_SPORT, TIP);
        assertFalse(tv().hasReceived(sys(TC_SYSTEM_CMD_SET_CONFIG)));
        assertFalse(tv().hasReceived(UI + TC_SYSTEM_CMD_SOUND_AIPQ_TIPS));
    }

}
