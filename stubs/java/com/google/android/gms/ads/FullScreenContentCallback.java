// Stand-in for Google Mobile Ads (not the real SDK): callback of a full-screen ad.
package com.google.android.gms.ads;

/** Every callback does nothing unless overridden. */
public class FullScreenContentCallback {

    /** The ad was shown. */
    public void a() {
    }

    /** The ad was dismissed. */
    public void d() {
    }

    /** The stand-in fails to show only with AppOpenAd.failShow. */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
