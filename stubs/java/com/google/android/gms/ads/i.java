// Stand-in for Google Mobile Ads (not the real SDK): banner view, short name of AdView.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** An empty view: the banner loads but shows nothing. */
public class i extends FrameLayout {
    private c_2 listener;
    private boolean loading;

    public i(Context context) {
        super(context);
    }

    /** The stand-in serves no real ads, so the id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    /** The stand-in banner draws nothing, so the size is not kept. */
    public void setAdSize(g adSize) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** loadAd: reports I() later on the main looper to the listener current then. */
    public void b(f_2 request) {
        if (loading) {
            return;
        }
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            c_2 current = listener;
            if (current != null) {
                current.I();
            }
        });
    }
}
