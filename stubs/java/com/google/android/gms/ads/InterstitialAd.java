// Stand-in for Google Mobile Ads (not the real SDK): interstitial ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads answer later on the main looper, so a listener set right after loading still hears them.
 * No network, no real ad: a load succeeds unless a test set noFill, and a shown ad closes at once.
 */
public class InterstitialAd {
    /** Set by a test: loads then fail with no fill, 100 ms later. */
    public static boolean noFill;

    private AdListener listener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** The stand-in serves no real ads, so the id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Reports onAdLoaded later to the listener current then. One pending load answers once. */
    public void loadAd(AdRequest request) {
        if (loading) {
            return;
        }
        loading = true;
        if (noFill) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                loading = false;
                AdListener current = listener;
                if (current != null) {
                    current.onAdFailedToLoad(3);
                }
            }, 100);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = true;
            AdListener current = listener;
            if (current != null) {
                current.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** A loaded ad is shown once and reports onAdClosed later on the main looper. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener current = listener;
            if (current != null) {
                current.onAdClosed();
            }
        });
    }
}
