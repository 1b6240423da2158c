// Stand-in for Google Mobile Ads (not the real SDK): listener of an interstitial, banner or native ad.
package com.google.android.gms.ads;

/** Every callback does nothing unless overridden. */
public class AdListener {

    public void onAdClosed() {
    }

    /** The stand-in fails to load only with InterstitialAd.noFill. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The stand-in never reports it. */
    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    /** The stand-in never reports it. */
    public void onAdOpened() {
    }

    /** The stand-in never reports it. */
    public void onAdClicked() {
    }
}
