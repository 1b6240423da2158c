/*
 * Runs the splash screen and checks what it leaves in the static RMC_SplashScreen.xnsvideo_data
 * list and where it goes next. The tests cover the served config, open-app ads that fail, denied
 * storage, a stopped server and a missing config file. The list is static and shared, so tests
 * that run the splash more than once, or that leave an entry behind, clear it themselves.
 */
package com.cynonex.rmtcrtol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash asks for storage, fetches the settings and moves on by splashmode. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void servedConfigIsStoredAndEachSplashModeReachesStartOne() throws Exception {
        for (String mode : new String[]{"off", "fb", "admob", "openapp"}) {
            // Cleared each round; otherwise get(0) would keep reading the first mode's entry.
            RMC_SplashScreen.xnsvideo_data.clear();
            TestSupport.serve("splashmode", mode);
            TestSupport.runSplash();
            AdConfig config = RMC_SplashScreen.xnsvideo_data.get(0);
            assertEquals(mode, config.splashmode);
            assertTrue(config.check_localad);
            // These constants are filled from the served config; the privacy URL points at the
            // local server's port.
            assertEquals("placeholder-admob-openadid", AdConstants.ADMOB_OPEN_AD);
            assertEquals("http://127.0.0.1:" + TestSupport.port + "/privacy", AdConstants.PRIVACY_POLICY);
        }
    }

    @Test
    public void openAppAdThatFailsToLoadOrToShowStillReachesStartOne() throws Exception {
        TestSupport.serve("splashmode", "openapp");
        TestSupport.noFill(true);
        // First the open-app ad fails to load (no fill), then with fill back on,
        // AppOpenAd.failShow makes it fail at show; both runs must still finish the splash.
        assertTrue(TestSupport.runSplash().isFinishing());
        TestSupport.noFill(false);
        com.google.android.gms.ads.appopen.AppOpenAd.failShow = true;
        RMC_SplashScreen.xnsvideo_data.clear();
        assertTrue(TestSupport.runSplash().isFinishing());
    }

    @Test
    public void deniedStorageFinishes() {
        RMC_SplashScreen splash = Robolectric.buildActivity(RMC_SplashScreen.class).setup().get();
        // Request code 1 with both permissions denied: the splash finishes and stores no config.
        splash.onRequestPermissionsResult(1, new String[]{"w", "r"},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        assertTrue(RMC_SplashScreen.xnsvideo_data.isEmpty());
    }

    @Test
    public void serverDownStoresDefaultConfigAndGoesOn() throws Exception {
        TestSupport.stopServer();
        try {
            RMC_SplashScreen splash = TestSupport.runSplash();
            assertTrue(splash.isFinishing());
            assertEquals(1, RMC_SplashScreen.xnsvideo_data.size());
            // With the server down, the stored default has an empty splashmode and check_localad
            // false.
            assertEquals("", RMC_SplashScreen.xnsvideo_data.get(0).splashmode);
            assertFalse(RMC_SplashScreen.xnsvideo_data.get(0).check_localad);
            // The fallback timer is off: no second start screen after its 7 s.
            TestSupport.sleep(7500);
            TestSupport.idleUntil(() -> true);
            assertNull(TestSupport.nextStarted());
        } finally {
            RMC_SplashScreen.xnsvideo_data.clear();
        }
    }

    @Test
    public void unknownPackageWaitsForTheTimer() throws Exception {
        // With the config file moved away, the server has no entry for the package, so the splash
        // stores nothing and finishes only when its timer ends; 6500 ms is the lower bound
        // checked.
        java.nio.file.Files.move(TestSupport.configFile(), TestSupport.data.resolve("config.moved"));
        try {
            long start = System.currentTimeMillis();
            RMC_SplashScreen splash = TestSupport.runSplash();
            assertTrue(System.currentTimeMillis() - start >= 6500);
            assertTrue(RMC_SplashScreen.xnsvideo_data.isEmpty());
            assertTrue(splash.isFinishing());
        } finally {
            // Restored in finally so the later tests still find the config.
            java.nio.file.Files.move(TestSupport.data.resolve("config.moved"), TestSupport.configFile());
        }
    }
}
