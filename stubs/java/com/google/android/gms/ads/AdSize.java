// Stand-in for Google Mobile Ads (not the real SDK): banner size.
package com.google.android.gms.ads;

import android.content.Context;

/** The stand-in banner draws nothing, so a size carries no numbers. */
public class AdSize {

    AdSize() {
    }

    /** Adaptive banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
