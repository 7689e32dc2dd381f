/*
 * Tests Modual's table of named functions through a function that stores whatever it is set to, so
 * identity checks show which function a call reached. Registering adds a name, and functions built
 * with showUI true also join the UI list. getConfig and setConfig pass through to the function
 * registered under that name. Registering a name again replaces its function, and removeFunction
 * and clear take names away.
 */
package com.elraro.system.plugin;

import static org.junit.Assert.*;

import android.content.Context;

import com.skyworth.framework.skysdk.plugins.SkyPluginParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ModualTest {

    /** A function that keeps the last value set on it. */
    static class Function extends Modual.ModualFunction {
        /**
         * Starts non-null, so getConfig has an answer before any set, and assertSame can tell this
         * function's value from another's.
         */
        SkyPluginParam value = new SkyPluginParam();

        Function(boolean showUI) {
            super(showUI);
        }

        public SkyPluginParam getConfig() {
            return value;
        }

        public SkyPluginParam setConfig(SkyPluginParam param) {
            value = param;
            return value;
        }
    }

    static class TypedModual extends Modual {
        TypedModual(Context context, String type) {
            // A null context is enough here, as these tests never use it.
            super(context);
            setType(type);
        }

        public void init() {
        }
    }

    @Test
    public void functionsAreRegisteredReadSetAndRemoved() {
        Modual net = new TypedModual(null, "net");
        Function wifiSwitch = new Function(true);
        net.regFunction("WIFI_SWITCH", wifiSwitch);
        net.regFunction("ETH_MAC", new Function(false));
        assertTrue(net.hasConfig("WIFI_SWITCH"));
        // Only WIFI_SWITCH was built with showUI true, so ETH_MAC is left out of the UI list.
        assertEquals(Arrays.asList("WIFI_SWITCH"), net.getUiList());
        assertSame(wifiSwitch.value, net.getConfig("WIFI_SWITCH"));

        SkyPluginParam on = new SkyPluginParam();
        assertSame(on, net.setConfig("WIFI_SWITCH", on));
        assertSame(on, net.getConfig("WIFI_SWITCH"));

        Function replacement = new Function(false);
        // The second registration under WIFI_SWITCH replaces the first, so getConfig now reaches
        // the new function's value.
        net.regFunction("WIFI_SWITCH", replacement);
        assertSame(replacement.value, net.getConfig("WIFI_SWITCH"));

        net.removeFunction("WIFI_SWITCH");
        assertFalse(net.hasConfig("WIFI_SWITCH"));
        assertNull(net.getConfig("WIFI_SWITCH"));
        // After clear, both the remaining name and the UI list are gone.
        net.clear();
        assertFalse(net.hasConfig("ETH_MAC"));
        assertTrue(net.getUiList().isEmpty());
    }

    @Test
    public void setConfigWithAnUnknownNameOrANullValueCallsNothing() {
        Modual net = new TypedModual(null, "net");
        Function wifiSwitch = new Function(true);
        net.regFunction("WIFI_SWITCH", wifiSwitch);
        SkyPluginParam before = wifiSwitch.value;
        assertNull(net.setConfig("UNKNOWN", new SkyPluginParam()));
        assertNull(net.setConfig("WIFI_SWITCH", null));
        // The function still holds the value it had before, so neither call reached its setConfig.
        assertSame(before, wifiSwitch.value);
    }
}
