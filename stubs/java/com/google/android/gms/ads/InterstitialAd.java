// Stand-in for Google Mobile Ads (not the real SDK): plain name of the interstitial ad n.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends n {

    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        f(adUnitId);
    }

    public void loadAd(f_2 request) {
        c(request);
    }

    public void setAdListener(c_2 listener) {
        d(listener);
    }
}
