// Stand-in for Google Mobile Ads (not the real SDK): plain name of the native ad loader e_2.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.k;

public class AdLoader extends e_2 {

    AdLoader(k.a_2 nativeListener) {
        super(nativeListener);
    }

    public void loadAd(f_2 request) {
        a(request);
    }

    /** Plain name of e_2.a_2; its chained calls give an AdLoader. */
    public static class Builder extends e_2.a_2 {

        public Builder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            e(listener);
            return this;
        }

        public Builder withAdListener(c_2 listener) {
            f(listener);
            return this;
        }

        @Override
        public AdLoader a() {
            return new AdLoader(nativeListener);
        }

        public AdLoader build() {
            return a();
        }
    }
}
