/*
 * Builds its whole layout in code: a UnifiedNativeAdView wrapping a row of icon, a vertical
 * headline-and-body column, and a call-to-action button. setStyles recolours the background and
 * texts from a TemplateStyles; setNativeAd fills the views, registers each one with the ad view as
 * the matching asset view, then hands the ad over.
 */
package com.cynonex.rmtcrtol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * The remote's small Google native ad: icon, headline, body and call to action in one row.
 */
public class RMC_TemplateView extends FrameLayout {
    private final UnifiedNativeAdView nativeAdView;
    private final ImageView icon;
    private final TextView headline;
    private final TextView body;
    private final Button callToAction;

    public RMC_TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nativeAdView = new UnifiedNativeAdView(context);
        LinearLayout row = new LinearLayout(context);
        icon = new ImageView(context);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        headline = new TextView(context);
        body = new TextView(context);
        callToAction = new Button(context);
        texts.addView(headline);
        texts.addView(body);
        row.addView(icon);
        // Width 0 with weight 1 lets the text column take the space left between the icon and the
        // button, so long text wraps instead of pushing the button off the row.
        row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(callToAction);
        nativeAdView.addView(row);
        addView(nativeAdView);
    }

    public void setStyles(TemplateStyles styles) {
        nativeAdView.setBackgroundColor(styles.backgroundColor);
        headline.setTextColor(styles.textColor);
        body.setTextColor(styles.textColor);
    }

    /** Shows the ad's assets; an asset the ad lacks hides its view. */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // The headline gets no null check, unlike body and call to action, so its view stays
        // visible even when the ad has no headline.
        headline.setText(nativeAd.getHeadline());
        show(body, nativeAd.getBody());
        show(callToAction, nativeAd.getCallToAction());
        if (nativeAd.getIcon() == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            icon.setVisibility(View.VISIBLE);
        }
        // The asset views are registered before setNativeAd, so the ad view knows which view
        // belongs to which asset when the ad is attached.
        nativeAdView.setHeadlineView(headline);
        nativeAdView.setBodyView(body);
        nativeAdView.setCallToActionView(callToAction);
        nativeAdView.setIconView(icon);
        nativeAdView.setNativeAd(nativeAd);
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
