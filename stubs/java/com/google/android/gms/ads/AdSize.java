// Stand-in for Google Mobile Ads (not the real SDK): plain name of the banner size g.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize extends g {

    AdSize() {
    }

    /** Adaptive banner size for a width in dp. */
    public static AdSize a(Context context, int width) {
        return new AdSize();
    }
}
