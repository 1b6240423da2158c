/*
 * Drives two RMC_Start_Activity screens through Robolectric lifecycle steps and reads the log tag
 * AppOpenManager, which AdMobAppOpenManager writes only when an app-open ad shows.
 */
package com.cynonex.rmtcrtol;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The app-open ad shows when a screen comes back from the background, not between screens. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void adShowsOnReturnFromTheBackgroundOnly() {
        ActivityController<RMC_Start_Activity> first = Robolectric.buildActivity(RMC_Start_Activity.class).setup();
        TestSupport.idleUntil(() -> !RMC_MyApplication.xnsvideo_data.isEmpty());

        // The first screen pauses, the second starts, and only then does the first stop, so the
        // start count never reaches zero and no ad log may appear.
        first.pause();
        ActivityController<RMC_Start_Activity> second = Robolectric.buildActivity(RMC_Start_Activity.class).setup();
        first.stop();
        TestSupport.idleUntil(() -> true);
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").isEmpty());

        // Stopping the only started screen after its pause reports the background; the resume then
        // has AdSessionManager load and show the ad, which the wait below expects in the log.
        second.pause().stop();
        second.start().resume();
        TestSupport.idleUntil(() -> !ShadowLog.getLogsForTag("AppOpenManager").isEmpty());
    }
}
