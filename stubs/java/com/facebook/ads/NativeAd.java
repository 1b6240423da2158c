// Stand-in for Facebook Audience Network (not the real SDK): native ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** The stand-in tracks no clicks or impressions, so nothing is registered. */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView,
            List<View> clickableViews) {
    }
}
