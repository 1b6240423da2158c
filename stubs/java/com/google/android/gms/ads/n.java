// Stand-in for Google Mobile Ads (not the real SDK): interstitial ad, short name of InterstitialAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads answer later on the main looper, so a listener set right after loading still hears them.
 * No network, no real ad: a load succeeds unless a test set noFill, and a shown ad closes at once.
 */
public class n {
    /** Set by a test: loads then fail with no fill, 100 ms later. */
    public static boolean noFill;

    private c_2 listener;
    private boolean loading;
    private boolean loaded;

    public n(Context context) {
    }

    /** setAdUnitId; the stand-in serves no real ads, so the id is not kept. */
    public void f(String adUnitId) {
    }

    /** loadAd: reports I() later to the listener current then. One pending load answers once. */
    public void c(f_2 request) {
        if (loading) {
            return;
        }
        loading = true;
        if (noFill) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                loading = false;
                c_2 current = listener;
                if (current != null) {
                    current.onAdFailedToLoad(3);
                }
            }, 100);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = true;
            c_2 current = listener;
            if (current != null) {
                current.I();
            }
        });
    }

    /** setAdListener */
    public void d(c_2 listener) {
        this.listener = listener;
    }

    /** isLoaded */
    public boolean b() {
        return loaded;
    }

    /** show: a loaded ad is shown once and reports closed, A(), later on the main looper. */
    public void i() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            c_2 current = listener;
            if (current != null) {
                current.A();
            }
        });
    }
}
