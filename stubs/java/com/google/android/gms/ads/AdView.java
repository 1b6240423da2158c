// Stand-in for Google Mobile Ads (not the real SDK): banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** An empty view: the banner loads but shows nothing. */
public class AdView extends FrameLayout {
    private AdListener listener;
    private boolean loading;

    public AdView(Context context) {
        super(context);
    }

    /** The stand-in serves no real ads, so the id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    /** The stand-in banner draws nothing, so the size is not kept. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Reports onAdLoaded later on the main looper to the listener current then. */
    public void loadAd(AdRequest request) {
        if (loading) {
            return;
        }
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            AdListener current = listener;
            if (current != null) {
                current.onAdLoaded();
            }
        });
    }
}
