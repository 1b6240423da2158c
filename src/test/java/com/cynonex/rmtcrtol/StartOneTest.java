/*
 * Tests the first start screen, whose start button opens start two only after
 * RMC_MyApplication.requestAdConfig has filled RMC_MyApplication.xnsvideo_data. They check that
 * the button does nothing before the config loads, that back also finishes start two, that a
 * config missing a key or absent for the package reaches onAdConfigFailed, and that a stopped
 * server shows one toast and keeps the screen locked.
 */
package com.cynonex.rmtcrtol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first start screen requests the ad config and leads on to start two once it is there. */
@RunWith(RobolectricTestRunner.class)
public class StartOneTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void startLeadsOnOnlyOnceTheConfigHasLoaded() {
        TestSupport.runSplash();
        RMC_Start_Activity start = Robolectric.buildActivity(RMC_Start_Activity.class).setup().get();
        start.findViewById(R.id.btn_start).performClick();
        // Clicked before the config has loaded, the start button starts nothing.
        assertNull(TestSupport.nextStarted());

        TestSupport.idleUntil(() -> !RMC_MyApplication.xnsvideo_data.isEmpty());
        // The served default for taptostarttwomode is "off", so the second click's start is
        // checked at once, without polling.
        assertEquals("off", RMC_MyApplication.xnsvideo_data.get(0).taptostarttwomode);
        assertEquals("placeholder-admob-interid", AdConstants.ADMOB_INTER_AD);
        start.findViewById(R.id.btn_start).performClick();
        assertTrue(TestSupport.started(RMC_Start_ActivityTWO.class));
    }

    @Test
    public void backClosesStartTwoAndFinishes() {
        TestSupport.fetchConfigs();
        RMC_Start_ActivityTWO two = Robolectric.buildActivity(RMC_Start_ActivityTWO.class).setup().get();
        // Start two is created first; pressing back on start one must finish both, and start two's
        // finish is polled for.
        RMC_Start_Activity start = Robolectric.buildActivity(RMC_Start_Activity.class).setup().get();
        start.onBackPressed();
        TestSupport.idleUntil(two::isFinishing);
        assertTrue(start.isFinishing());
    }

    @Test
    public void configWithAMissingKeyOrNoneForThePackageFails() throws Exception {
        String config = new String(java.nio.file.Files.readAllBytes(TestSupport.configFile()), "UTF-8");
        java.nio.file.Files.write(TestSupport.configFile(),
                config.replaceFirst("\"moreapps\": \"[^\"]*\",?", "").getBytes("UTF-8"));
        // A one-element array, because the anonymous listener can only capture a local that is
        // effectively final.
        final boolean[] failed = {false};
        RMC_MyApplication.StartAdListener listener = new RMC_MyApplication.StartAdListener() {
            @Override
            public void onAdConfigLoaded() {
            }

            @Override
            public void onAdConfigFailed() {
                failed[0] = true;
            }
        };
        ((RMC_MyApplication) TestSupport.app()).requestAdConfig(listener);
        TestSupport.idleUntil(() -> failed[0]);
        // A config missing one key is rejected as a whole: nothing is stored.
        assertTrue(RMC_MyApplication.xnsvideo_data.isEmpty());

        // No config for the package: the server answers success 0.
        java.nio.file.Files.delete(TestSupport.configFile());
        // Cleared so the second wait can only be satisfied by the second request's failure.
        failed[0] = false;
        ((RMC_MyApplication) TestSupport.app()).requestAdConfig(listener);
        TestSupport.idleUntil(() -> failed[0]);
    }

    @Test
    public void serverDownKeepsStartLocked() throws Exception {
        TestSupport.stopServer();
        RMC_Start_Activity start = Robolectric.buildActivity(RMC_Start_Activity.class).setup().get();
        // With no server, the failed request shows up as a toast.
        TestSupport.idleUntil(() -> shadowOf(TestSupport.app()).getShownToasts().size() > 0);
        // The client's retries are no failures of their own: one toast for the request.
        TestSupport.sleep(1000);
        TestSupport.idleUntil(() -> true);
        // After a further second there must still be exactly one toast.
        assertEquals(1, shadowOf(TestSupport.app()).getShownToasts().size());
        start.findViewById(R.id.btn_start).performClick();
        // The config never loaded, so start stays locked: no activity starts and the screen keeps
        // running.
        assertNull(TestSupport.nextStarted());
        assertFalse(start.isFinishing());
    }
}
