// Stand-in for Google Mobile Ads (not the real SDK): app-open ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.f_2;

/** Loads and shows answer later on the main looper; a shown ad is dismissed at once. */
public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private FullScreenContentCallback callback;

    private AppOpenAd() {
    }

    /** Hands a new ad to onAdLoaded later on the main looper. */
    public static void load(Context context, String adUnitId, f_2 request, int orientation,
            AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadCallback != null) {
                loadCallback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports shown, a(), then dismissed, d(), later to the callback current then. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback current = callback;
            if (current != null) {
                current.a();
            }
            current = callback;
            if (current != null) {
                current.d();
            }
        });
    }

    /** Every callback does nothing unless overridden. */
    public static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        /** The stand-in never fails to load. */
        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
