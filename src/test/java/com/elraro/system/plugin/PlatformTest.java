/*
 * Tests Platform as the owner of moduals. setUp registers net, which holds the UI function
 * WIFI_SWITCH and the hidden ETH_MAC, and sys, which holds the UI function SLEEP_TIMER. Queries by
 * config name are answered across all registered moduals. getConfigNames takes a comma-separated
 * string whose parts name modual types, optionally led by a flag that chooses UI names only or all
 * names.
 */
package com.elraro.system.plugin;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

    static class TvPlatform extends Platform {
        TvPlatform(Context context) {
            super("TV_MODEL_A", "platform", context);
        }

        public void init() {
        }
    }

    private TvPlatform platform;
    private Modual net;

    @Before
    public void setUp() {
        platform = new TvPlatform(RuntimeEnvironment.getApplication());
        // Both moduals share the platform's context, and registering them below is what makes
        // getPlatform return this platform.
        net = new ModualTest.TypedModual(platform.mContext, "net");
        net.regFunction("WIFI_SWITCH", new ModualTest.Function(true));
        net.regFunction("ETH_MAC", new ModualTest.Function(false));
        Modual sys = new ModualTest.TypedModual(platform.mContext, "sys");
        sys.regFunction("SLEEP_TIMER", new ModualTest.Function(true));
        platform.regModual(net);
        platform.regModual(sys);
    }

    @Test
    public void modualsAreRegisteredAndRemoved() {
        assertEquals("TV_MODEL_A", platform.getModelName());
        assertSame(platform, net.getPlatform());
        assertTrue(platform.hasConfig("ETH_MAC"));
        assertNotNull(platform.getConfig("SLEEP_TIMER"));

        platform.removeModual("net");
        // With net removed, only sys is left to give a UI name.
        assertEquals(Arrays.asList("SLEEP_TIMER"), platform.getConfigNames("SHOWUI,net,sys"));
        assertTrue(platform.hasConfig("ETH_MAC"));
    }

    @Test
    public void configNamesListUiNamesAfterShowUiAndAllNamesOtherwise() {
        // After SHOWUI the names come in the order the types are listed, net before sys, so an
        // exact list is compared.
        assertEquals(Arrays.asList("WIFI_SWITCH", "SLEEP_TIMER"), platform.getConfigNames("SHOWUI,net,sys"));
        // For ALL the test does not fix the order, so sets are compared; the next check shows that
        // a missing flag gives the same names as ALL.
        assertEquals(new HashSet<String>(Arrays.asList("WIFI_SWITCH", "ETH_MAC")),
                new HashSet<String>(platform.getConfigNames("ALL,net")));
        assertEquals(new HashSet<String>(Arrays.asList("WIFI_SWITCH", "ETH_MAC")),
                new HashSet<String>(platform.getConfigNames("net")));
        // A type with no registered modual, here tuner, adds no names and raises no error, even
        // when it is the only type given.
        assertEquals(Arrays.asList("SLEEP_TIMER"), platform.getConfigNames("SHOWUI,tuner,sys"));
        assertTrue(platform.getConfigNames("SHOWUI,tuner").isEmpty());
    }
}
