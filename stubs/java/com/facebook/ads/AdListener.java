// Stand-in for Facebook Audience Network (not the real SDK): listener of an ad.
package com.facebook.ads;

public interface AdListener {

    /** The stand-in never reports an error. */
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    /** The stand-in never reports a click. */
    void onAdClicked(Ad ad);

    /** The stand-in never reports an impression. */
    void onLoggingImpression(Ad ad);
}
