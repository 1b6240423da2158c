package com.cynonex.rmtcrtol;

import android.app.Activity;

/**
 * Decides when the app-open ad is due: the screens report pause and resume, and the ad shows when
 * a screen resumes after the app was in the background while an ad screen was up.
 */
public class AdSessionManager {
    /** Set by the screens that take part in ads. */
    public static boolean adSessionActive = false;
    static AdMobAppOpenManager openManager;
    private static boolean paused = false;
    private static boolean inBackground = false;

    public static void pause() {
        paused = true;
    }

    /** Called by the app-open manager when no screen of the app is started any more. */
    static void onAppBackground() {
        if (paused) {
            inBackground = true;
        }
    }

    public static void resume(Activity activity) {
        if (inBackground && adSessionActive && openManager != null) {
            openManager.showAd(activity);
        }
        paused = false;
        inBackground = false;
    }
}
