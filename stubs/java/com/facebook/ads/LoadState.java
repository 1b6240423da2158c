// Stand-in for Facebook Audience Network (not the real SDK): load state shared by the stand-in ads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * A load answers later on the main looper, to the listener current then. While one load is
 * pending, further loads join it, so it gives a single onAdLoaded.
 */
final class LoadState<L extends AdListener> {
    /** Loads fail with onError, 100 ms later, as a network with no ad to fill them. */
    boolean noFill;
    private L listener;
    private boolean loading;
    private boolean loaded;

    L listener() {
        return listener;
    }

    void setListener(L listener) {
        this.listener = listener;
    }

    void load(Ad ad) {
        if (loading) {
            return;
        }
        loading = true;
        if (noFill) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                loading = false;
                L current = listener;
                if (current != null) {
                    current.onError(ad, new AdError("No fill"));
                }
            }, 100);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = true;
            L current = listener;
            if (current != null) {
                current.onAdLoaded(ad);
            }
        });
    }

    /** Uses up the loaded ad; returns false if none was loaded. */
    boolean consume() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        return true;
    }
}
