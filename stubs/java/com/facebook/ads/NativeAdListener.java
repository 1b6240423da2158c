// Stand-in for Facebook Audience Network (not the real SDK): listener of a native ad.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    /** The stand-in has no media, so it never reports this. */
    void onMediaDownloaded(Ad ad);
}
