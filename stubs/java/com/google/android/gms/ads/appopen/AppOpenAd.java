// Stand-in for Google Mobile Ads (not the real SDK): app-open ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** Loads and shows answer later on the main looper; a shown ad is dismissed at once. */
public class AppOpenAd {
    /** Set by a test: loads then fail with no fill, 100 ms later. */
    public static boolean noFill;
    /** Set by a test: shows then fail. */
    public static boolean failShow;

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private FullScreenContentCallback callback;

    private AppOpenAd() {
    }

    /** Hands a new ad to onAdLoaded later on the main looper; with noFill, a no-fill error. */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback loadCallback) {
        if (noFill) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (loadCallback != null) {
                    loadCallback.onAdFailedToLoad(new LoadAdError("No fill"));
                }
            }, 100);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadCallback != null) {
                loadCallback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Reports shown, then dismissed, later to the callback current then; with failShow,
     * the failure instead.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback current = callback;
            if (failShow) {
                if (current != null) {
                    current.onAdFailedToShowFullScreenContent(new AdError("Not shown"));
                }
                return;
            }
            if (current != null) {
                current.onAdShowedFullScreenContent();
            }
            current = callback;
            if (current != null) {
                current.onAdDismissedFullScreenContent();
            }
        });
    }

    /** Every callback does nothing unless overridden. */
    public static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        /** The stand-in fails to load only with noFill. */
        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
