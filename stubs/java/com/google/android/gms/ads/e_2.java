// Stand-in for Google Mobile Ads (not the real SDK): native ad loader, short name of AdLoader.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.k;

public class e_2 {
    private final k.a_2 nativeListener;

    e_2(k.a_2 nativeListener) {
        this.nativeListener = nativeListener;
    }

    /** loadAd: later on the main looper, hands one native ad with no content to x(). */
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeListener != null) {
                nativeListener.x(new UnifiedNativeAd());
            }
        });
    }

    /** Builder of a loader, short name of AdLoader.Builder. */
    public static class a_2 {
        k.a_2 nativeListener;

        /** The stand-in serves no real ads, so the id is not kept. */
        public a_2(Context context, String adUnitId) {
        }

        /** forUnifiedNativeAd */
        public a_2 e(k.a_2 listener) {
            nativeListener = listener;
            return this;
        }

        /** withAdListener; loads never fail and native ads report through e(), so it is not kept. */
        public a_2 f(c_2 listener) {
            return this;
        }

        /** build */
        public e_2 a() {
            return new e_2(nativeListener);
        }
    }
}
