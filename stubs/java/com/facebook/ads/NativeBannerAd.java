// Stand-in for Facebook Audience Network (not the real SDK): native banner ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** The stand-in tracks no clicks or impressions, so nothing is registered. */
    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
    }
}
