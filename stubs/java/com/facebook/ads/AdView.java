// Stand-in for Facebook Audience Network (not the real SDK): banner view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty view: the banner loads but shows nothing. */
public class AdView extends FrameLayout implements Ad {
    private final LoadState<AdListener> state = new LoadState<>();

    /** The stand-in serves no real ads, so placement and size are not kept. */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd() {
        state.load(this);
    }

    public void loadAd(AdViewLoadConfig config) {
        if (config instanceof AdViewLoadConfigBuilder) {
            state.setListener(((AdViewLoadConfigBuilder) config).listener);
        }
        loadAd();
    }

    public interface AdViewLoadConfig {
    }

    /** The builder is its own config: build() returns itself. */
    public static class AdViewLoadConfigBuilder implements AdViewLoadConfig {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
