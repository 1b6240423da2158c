// Stand-in for Google Mobile Ads (not the real SDK): callback of a full-screen ad.
package com.google.android.gms.ads;

/** Every callback does nothing unless overridden. */
public class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    /** The stand-in fails to show only with AppOpenAd.failShow. */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
