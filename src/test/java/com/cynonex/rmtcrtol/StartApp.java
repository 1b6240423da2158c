/*
 * Starts the app as the launcher would and prints the screen it reaches. The launcher activity is
 * resolved from the package's manifest and built with the launch intent; storage is granted if it
 * asks; then the activity it starts next is built from that intent. The test waits until
 * RMC_MyApplication.xnsvideo_data has an entry, prints the screen's name, the splash state, the
 * served splashmode and every visible text, and asserts the screen is RMC_Start_Activity.
 */
package com.cynonex.rmtcrtol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): runs the app in its host, Robolectric, against the local server
 * stand-in, as a user starts it from the launcher, and prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void launcherReachesFirstStartScreen() throws Exception {
        TestSupport.reset();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(TestSupport.app().getPackageName());
        ResolveInfo launcher = TestSupport.app().getPackageManager().resolveActivity(launch, 0);
        // The class comes from the resolved launcher entry, so the run follows the manifest rather
        // than a fixed class.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        // Storage is granted only when the splash actually asked for a permission.
        if (shadowOf(splash).getLastRequestedPermission() != null) {
            TestSupport.allowStorage(splash);
        }
        TestSupport.idleUntil(() -> TestSupport.nextStarted() != null);
        // The screen is built from the very intent the splash started, so it receives the same
        // extras.
        Intent next = shadowOf(TestSupport.app()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // The test waits for the application's config list so the printout shows the screen after
        // its config has loaded.
        TestSupport.idleUntil(() -> !RMC_MyApplication.xnsvideo_data.isEmpty());
        System.out.println("Screen: " + screen.getClass().getSimpleName()
                + " (splash finished: " + splash.isFinishing() + ", splashmode served: "
                + RMC_SplashScreen.xnsvideo_data.get(0).splashmode + ")");
        printTexts(screen.getWindow().getDecorView());
        assertEquals(RMC_Start_Activity.class, screen.getClass());
    }

    private static void printTexts(View view) {
        // A hidden view ends the walk for its whole subtree, so text under a GONE or INVISIBLE
        // parent is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Runs once after every test in the class, so the server stays up for the whole class.
     */
    @AfterClass
    public static void stopServer() throws InterruptedException {
        TestSupport.stopServer();
    }
}
