// Stand-in for Google Mobile Ads (not the real SDK): plain name of the native ad k.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd extends k {

    public UnifiedNativeAd() {
    }

    /** Plain name of k.a_2. */
    public interface OnUnifiedNativeAdLoadedListener extends k.a_2 {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);

        /** The ads handed out are always UnifiedNativeAd objects. */
        @Override
        default void x(k ad) {
            onUnifiedNativeAdLoaded((UnifiedNativeAd) ad);
        }
    }
}
