/*
 * Static helpers shared by the tests to load and inspect SkyApplication. reply serializes a value
 * as a command's answer, received and receivedText read back what a command got, and app sets or
 * clears the system flag of the Robolectric application.
 */
package com.elraro;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.elraro.net.api.BaseNetApi;
import com.skyworth.framework.skysdk.ipc.SkyApplication;
import com.skyworth.framework.skysdk.util.SkyObjectByteSerialzie;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: plays the TV's side on the SkyApplication stand-in.
 */
public class TvSide {

    public static final String SYSTEM = BaseNetApi.getCmd("");
    public static final String UI = SYSTEM.replace("system.SystemService", "uiservice.SimplyUIService");
    public static final SkyApplication.SkyCmdConnectorListener LISTENER = new SkyApplication.SkyCmdConnectorListener() {
    };

    public static SkyApplication tv() {
        return SkyApplication.getApplication();
    }

    /** The TV answers the command with the serialized value. */
    public static void reply(String cmdUri, Object value) {
        // The value is serialized, so the method under test sees an object reply, not raw text;
        // tests that need raw text call setReply directly.
        tv().setReply(cmdUri, SkyObjectByteSerialzie.toBytes(value));
    }

    /** The serialized object that the command received. */
    @SuppressWarnings("unchecked")
    public static <T> T received(String cmdUri) {
        // Decodes as Object and casts unchecked to the caller's type, so a wrong type fails at the
        // caller's assignment or cast, not here.
        return (T) SkyObjectByteSerialzie.toObject(tv().getReceived(cmdUri), Object.class);
    }

    public static String receivedText(String cmdUri) {
        return new String(tv().getReceived(cmdUri));
    }

    /** The test's app, as a system app or not. */
    public static Application app(boolean system) {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        // Changes only FLAG_SYSTEM on the shared application, leaving the other flags; the change
        // lasts until the next call, so each test sets the flag it needs.
        info.flags = system ? info.flags | ApplicationInfo.FLAG_SYSTEM : info.flags & ~ApplicationInfo.FLAG_SYSTEM;
        return app;
    }
}
