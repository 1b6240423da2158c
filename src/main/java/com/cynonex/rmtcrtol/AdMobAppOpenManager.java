/*
 * Registers with the Application to follow every screen's start and stop, keeps a count of started
 * screens, and tells AdSessionManager when that count falls to zero; AdSessionManager in turn
 * calls showAd when a later resume qualifies. The constructor also stores itself in
 * AdSessionManager.openManager, so only the latest instance built receives those calls. showAd
 * loads a fresh portrait app-open ad on each call rather than keeping one cached.
 */
package com.cynonex.rmtcrtol;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows the AdMob app-open ad (AdConstants.ADMOB_OPEN_AD) when the app comes back from the
 * background. It counts the started screens to see the app leave the foreground and hands the
 * decision to AdSessionManager.
 */
public class AdMobAppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppOpenManager";
    /**
     * Counts screens started but not yet stopped; it reaches zero only when the last started
     * screen stops.
     */
    private int startedScreens = 0;

    public AdMobAppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        AdSessionManager.openManager = this;
    }

    void showAd(final Activity activity) {
        AppOpenAd.load(activity, AdConstants.ADMOB_OPEN_AD, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // The load is asynchronous, so the screen may be finishing by the time it
                        // returns; in that case the ad is dropped rather than shown on a closing
                        // screen.
                        if (!activity.isFinishing()) {
                            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    Log.d(TAG, "App-open ad shown on " + activity.getClass().getSimpleName());
                                }
                            });
                            ad.show(activity);
                        }
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedScreens++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // During a switch the next screen starts before the old one stops, so the count stays
        // above zero and no background is reported.
        startedScreens--;
        if (startedScreens == 0) {
            AdSessionManager.onAppBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
