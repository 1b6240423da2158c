// Stand-in for Google Mobile Ads (not the real SDK): an error while loading an ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
