// Stand-in for Google Mobile Ads (not the real SDK): native ad loader.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;

    AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener) {
        this.nativeListener = nativeListener;
    }

    /** Later on the main looper, hands one native ad with no content to the listener. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeListener != null) {
                nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
            }
        });
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;

        /** The stand-in serves no real ads, so the id is not kept. */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        /** Loads never fail and native ads report through forUnifiedNativeAd, so it is not kept. */
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeListener);
        }
    }
}
