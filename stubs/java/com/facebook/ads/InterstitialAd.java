// Stand-in for Facebook Audience Network (not the real SDK): interstitial ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A load succeeds unless a test set noFill; a shown ad is displayed and dismissed at once. */
public class InterstitialAd implements Ad {
    /** Set by a test: loads then fail with onError. */
    public static boolean noFill;

    private final LoadState<InterstitialAdListener> state = new LoadState<>();

    /** The stand-in serves no real ads, so the placement is not kept. */
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd() {
        state.noFill = noFill;
        state.load(this);
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        if (config instanceof InterstitialAdLoadConfigBuilder) {
            state.setListener(((InterstitialAdLoadConfigBuilder) config).listener);
        }
        loadAd();
    }

    /**
     * Shows a loaded ad once: later on the main looper it reports displayed, then dismissed, to
     * the listener current then. May be called from any thread.
     */
    public boolean show() {
        if (!state.consume()) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdListener current = state.listener();
            if (current != null) {
                current.onInterstitialDisplayed(this);
            }
            current = state.listener();
            if (current != null) {
                current.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public interface InterstitialLoadAdConfig {
    }

    /** The builder is its own config: build() returns itself. */
    public static class InterstitialAdLoadConfigBuilder implements InterstitialLoadAdConfig {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
