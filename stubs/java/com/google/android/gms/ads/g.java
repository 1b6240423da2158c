// Stand-in for Google Mobile Ads (not the real SDK): banner size, short name of AdSize.
package com.google.android.gms.ads;

import android.content.Context;

/** The stand-in banner draws nothing, so a size carries no numbers. */
public class g {

    g() {
    }

    /** Adaptive banner size for a width in dp. */
    public static g a(Context context, int width) {
        return AdSize.a(context, width);
    }
}
