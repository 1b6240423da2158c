// Stand-in for Facebook Audience Network (not the real SDK): base of the native ads.
package com.facebook.ads;

import android.content.Context;

/** A native ad with no content: every text is missing (null) and there is no call to action. */
public abstract class NativeAdBase implements Ad {
    private final LoadState<NativeAdListener> state = new LoadState<>();

    /** The stand-in serves no real ads, so the placement is not kept. */
    NativeAdBase(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        if (config instanceof NativeAdLoadConfigBuilder) {
            state.setListener(((NativeAdLoadConfigBuilder) config).listener);
        }
        state.load(this);
    }

    /** Nothing is registered, so nothing to undo. */
    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public interface NativeLoadAdConfig {
    }

    /** The builder is its own config: build() returns itself. */
    public static class NativeAdLoadConfigBuilder implements NativeLoadAdConfig {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
