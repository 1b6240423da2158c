// Stand-in for Google Mobile Ads (not the real SDK): native ad.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** A native ad with no content: every asset is missing (null). */
public class UnifiedNativeAd {

    public UnifiedNativeAd() {
    }

    /** Nothing to release. */
    public void destroy() {
    }

    public String getAdvertiser() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getHeadline() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public interface OnUnifiedNativeAdLoadedListener {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    /** An image asset. */
    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
