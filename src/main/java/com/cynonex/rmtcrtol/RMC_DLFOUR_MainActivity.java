/*
 * Shows a grid of set-top box entries surrounded by ads, and picks the ad network for each slot at
 * run time. The choice comes from mode strings in the first entry of
 * RMC_MyApplication.xnsvideo_data, whose values are "fb", "admob", "start" or "off". onCreate
 * builds the loading dialog, requests the native and banner ads when a network is up, fills the
 * grid and wires the grid click and the back button. A grid click or a back press shows the
 * loading dialog and runs an interstitial for the chosen network. When that ad closes or fails,
 * the handler saves the tapped entry under "CableRemote" and opens RMC_DLFOUR_SetTop_Remote, or
 * for back opens RMC_Start_ActivityTWO. The selected index, preferences and dialog are fields that
 * the click handlers share with these later ad callbacks.
 */
package com.cynonex.rmtcrtol;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad callbacks run some time after the user's tap, so the fields below carry what the tap chose
 * until a callback acts on it.
 */
public class RMC_DLFOUR_MainActivity extends Activity {

    /**
     * Static reference to the latest instance, set in onCreate. It is the Context for the intents
     * that open RMC_DLFOUR_SetTop_Remote and the value getAppContext returns, and it stays null
     * until an instance has run onCreate.
     */
    public static Context activityContext;
    GridView LIST;
    SetTopAdapter ADAPTER;
    /**
     * Raw list from CableCodeStore.load("cablecodes"). Each element is cast to String when written
     * to preferences, so it must hold strings.
     */
    ArrayList SET_TOP_LIST;
    /**
     * Preferences file "spwremote". Its "CableRemote" value is how the chosen entry is passed to
     * the remote screen.
     */
    SharedPreferences SP;
    ImageView backy;
    /**
     * Index of the last tapped grid cell. It is stored before the interstitial starts, so the
     * later close or error callback saves the same entry.
     */
    int selectedPosition;
    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd;
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd1;
    private com.google.android.gms.ads.AdView madView;
    UnifiedNativeAd nativeAd_admob;
    LinearLayout adContainer;
    AdView adViewbanner;
    private LinearLayout adViewnative;
    /**
     * Non-cancelable spinner shown while an interstitial loads. The ad callbacks dismiss it before
     * showing the ad or navigating.
     */
    private Dialog adprogress;
    private FrameLayout adContainerView;
    private InterstitialAd fb_interstitialAd;
    private InterstitialAd fb_interstitialAd1;


    /**
     * Requests one AdMob unified native ad with the ADMOB_NATIVE_AD unit. On success the ad is
     * bound into a freshly inflated rmc_ad_unified view, which replaces whatever
     * native_main_container_setc held. A failure is only logged, and the container stays as it
     * was.
     */
    @SuppressLint("MissingPermission")
    private void loadAdmobNativeAd() {
        final AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.ADMOB_NATIVE_AD);

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Destroys the previously held ad before the reference is overwritten, so only one
                // loaded native ad is kept alive at a time.
                if (nativeAd_admob != null) {
                    nativeAd_admob.destroy();
                }
                nativeAd_admob = unifiedNativeAd;
                LinearLayout native_ad_container = findViewById(R.id.native_main_container_setc);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.rmc_ad_unified, null);
                bindAdmobNativeAdView(unifiedNativeAd, adView);
                // Clears the container first, so a repeat load shows a single ad instead of
                // stacking views.
                native_ad_container.removeAllViews();
                native_ad_container.addView(adView);
            }
        });
        // Only the failure callback does real work here, logging under the tag "ghgh". A
        // successful load is handled by the native ad listener above.
        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e("ghgh", "no");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        }).build();
        // Loading starts here; everything above only configures the loader.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Computes an anchored adaptive banner size from the screen width in density-independent
     * pixels. For example, a 1080 px wide display at density 2.75 gives 1080 / 2.75 = 392.7, which
     * becomes 392 dp.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates rather than rounds, so the width passed on never exceeds the measured
        // screen width in dp.
        int adWidth = (int) (widthPixels / density);

        // Get the ad size for this width and return it for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Returns the static activityContext, which is null before any instance has run onCreate.
     */
    public static Context getAppContext() {
        return RMC_DLFOUR_MainActivity.activityContext;
    }

    /**
     * Back navigation goes through an interstitial chosen by mainbackpressmode, and the screen
     * changes to RMC_Start_ActivityTWO only when that ad path finishes. Offline, a toast appears
     * and the user stays here. super.onBackPressed is not called, so this method never finishes
     * the activity itself.
     */
    @Override
    public void onBackPressed() {
        if (isNetworkAvailable()) {
            // Shown before the mode check. The "off" branch and the ad callbacks dismiss it again.
            adprogress.show();
            if (RMC_MyApplication.xnsvideo_data.get(0).mainbackpressmode.equals("fb")) {
                showFbBackPressInterstitial();
            } else if (RMC_MyApplication.xnsvideo_data.get(0).mainbackpressmode.equals("admob")) {
                showAdmobInterstitialStart();
            } else if (RMC_MyApplication.xnsvideo_data.get(0).mainbackpressmode.equals("start")) {
                showStartAppStartAd();
            } else if (RMC_MyApplication.xnsvideo_data.get(0).mainbackpressmode.equals("off")) {
                // With ads off, the spinner is dropped at once and navigation is immediate.
                adprogress.dismiss();
                startActivity(new Intent(this, RMC_Start_ActivityTWO.class));
            }
        } else {
            Toast.makeText(this, "Connect Internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fills rmc_fb_native_layout from the loaded Audience Network ad and adds it to
     * native_ad_container. unregisterView drops any earlier binding of this ad before
     * registerViewForInteraction binds it to the new views. Only the title and the call-to-action
     * are registered as clickable; the media and icon views are passed separately for the SDK to
     * fill.
     */
    private void renderFbNativeAd(NativeAd ad1) {
        // Unregister last ad
        ad1.unregisterView();

        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(RMC_DLFOUR_MainActivity.this);
        // Add the Ad view into the ad container.
        adViewnative = (LinearLayout) inflater.inflate(R.layout.rmc_fb_native_layout, nativeAdLayout, false);
        // The view is inflated with attachToRoot false and attached here explicitly. The container
        // is not cleared first, so each call appends another ad view.
        nativeAdLayout.addView(adViewnative);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adViewnative.findViewById(R.id.ad_choices_container);

        // The AdOptionsView is placed at index 0 of its freshly cleared container.
        AdOptionsView adOptionsView = new AdOptionsView(RMC_DLFOUR_MainActivity.this, ad1, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = adViewnative.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adViewnative.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adViewnative.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adViewnative.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adViewnative.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adViewnative.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adViewnative.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad1.getAdvertiserName());
        nativeAdBody.setText(ad1.getAdBodyText());
        nativeAdSocialContext.setText(ad1.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(ad1.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad1.getAdCallToAction());
        sponsoredLabel.setText(ad1.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad1.registerViewForInteraction(
                adViewnative,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Creates a new NativeAd for the fb_mainnativead placement and starts loading it; rendering
     * happens only in onAdLoaded. Errors are only logged, and the native area stays empty.
     */
    private void loadFbNativeAd() {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, RMC_MyApplication.xnsvideo_data.get(0).fb_mainnativead);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad1) {
                                // Native ad finished downloading all assets
                                Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
                            }

                            @Override
                            public void onError(Ad ad1, AdError adError) {
                                // Native ad failed to load
                                Log.e("FBAudienceNetwork", "Native ad failed to load: " + adError.getErrorMessage());
                            }

                            @Override
                            public void onAdLoaded(Ad ad1) {
                                // Native ad is loaded and ready to be displayed
                                if (nativeAd == null || nativeAd != ad1) {
                                    // Ignores the callback when the ad that loaded is no longer
                                    // the current nativeAd, so a stale load cannot render.
                                    return;
                                }
                                // Inflate Native Ad into Container
                                RMC_DLFOUR_MainActivity.this.renderFbNativeAd(RMC_DLFOUR_MainActivity.this.nativeAd);
                            }

                            @Override
                            public void onAdClicked(Ad ad1) {
                                // Native ad clicked
                                Log.d("FBAudienceNetwork", "Native ad clicked!");
                            }

                            @Override
                            public void onLoggingImpression(Ad ad1) {
                                // Native ad impression
                                Log.d("FBAudienceNetwork", "Native ad impression logged!");
                            }
                        })
                        .build());

    }

    /**
     * Registers each asset view with the UnifiedNativeAdView, then fills those views from the ad.
     * setNativeAd comes last so the SDK is given views that are already populated. Optional assets
     * that are null are hidden with INVISIBLE, which keeps their layout space. The icon is the
     * exception: it uses GONE, which collapses its space.
     */
    private void bindAdmobNativeAdView(UnifiedNativeAd nativeAd1, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is set without a null check.
        ((TextView) adView.getHeadlineView()).setText(nativeAd1.getHeadline());


        // These assets are checked for null before trying to display them.
        if (nativeAd1.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd1.getBody());
        }

        if (nativeAd1.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd1.getCallToAction());
        }

        if (nativeAd1.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd1.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd1.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd1.getPrice());
        }

        if (nativeAd1.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd1.getStore());
        }

        if (nativeAd1.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd1.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd1.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd1.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Hand the populated view its native ad.
        adView.setNativeAd(nativeAd1);

    }

    /**
     * Builds a new AdMob interstitial for a grid click; the listener both shows the ad once it
     * loads and completes the hand-off. When the ad closes, and also when it fails to load,
     * onAdClosed stores the selected entry and opens the remote screen.
     */
    @SuppressLint("MissingPermission")
    public void showAdmobInterstitialSetTop() {
        ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_InterstitialAd.setAdUnitId(AdConstants.ADMOB_INTER_AD);
        AdRequest ad_Request = new AdRequest.Builder().build();
        ad_InterstitialAd.loadAd(ad_Request);
        ad_InterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // The spinner is dismissed before show(), so it does not sit over the
                // interstitial.
                adprogress.dismiss();
                if (ad_InterstitialAd.isLoaded()) {
                    ad_InterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdClicked() {
            }

            // A failed load goes on as a closed ad does.
            @Override
            public void onAdFailedToLoad(int i) {
                //when ad load failed
                onAdClosed();
            }

            @Override
            public void onAdClosed() {
                //after ad closed
                adprogress.dismiss();
                // commit() writes synchronously, so the value is stored before
                // RMC_DLFOUR_SetTop_Remote is started and reads it.
                SharedPreferences.Editor EDITOR = SP.edit();
                // selectedPosition was set by the grid click before the ad began loading.
                EDITOR.putString("CableRemote", (String)SET_TOP_LIST.get(selectedPosition));
                EDITOR.commit();
                startActivity(new Intent(RMC_DLFOUR_MainActivity.activityContext, RMC_DLFOUR_SetTop_Remote.class));
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    /**
     * Same load-then-show flow as showAdmobInterstitialSetTop, used for back navigation. It writes
     * no preference and ends on RMC_Start_ActivityTWO.
     */
    @SuppressLint("MissingPermission")
    public void showAdmobInterstitialStart() {
        ad_InterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        ad_InterstitialAd1.setAdUnitId(AdConstants.ADMOB_INTER_AD);
        AdRequest ad_Request = new AdRequest.Builder().build();
        ad_InterstitialAd1.loadAd(ad_Request);
        ad_InterstitialAd1.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                adprogress.dismiss();
                if (ad_InterstitialAd1.isLoaded()) {
                    ad_InterstitialAd1.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // On failure the close path runs, so the user still moves on when no ad is
                // available.
                onAdClosed();
            }

            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                startActivity(new Intent(RMC_DLFOUR_MainActivity.this, RMC_Start_ActivityTWO.class));
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    /**
     * Initializes the Mobile Ads SDK, then adds a banner sized by getAdSize to ad_view_container
     * and starts loading it. Every listener callback is empty, so a failed load just leaves the
     * container blank.
     */
    @SuppressLint("MissingPermission")
    public void loadAdmobBanner() {
        MobileAds.initialize(RMC_DLFOUR_MainActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.ad_view_container);
        madView = new com.google.android.gms.ads.AdView(this);
        madView.setAdUnitId(AdConstants.ADMOB_BANNER_AD);
        adContainerView.addView(madView);
        // The request registers one device as a test device, so that device receives test ads.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

        com.google.android.gms.ads.AdSize adSize = getAdSize();
        // The size is set before loadAd is called on the next step.
        madView.setAdSize(adSize);
        // Start loading the ad in the background.
        madView.loadAd(adRequest);
        madView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected. Any exception from the lookup is logged and treated as offline.
     */
    public boolean isNetworkAvailable() {
        boolean isAvailable = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, so the null check comes
            // first.
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                isAvailable = true;
            }
        } catch (Exception e) {
            isAvailable = false;
            Log.e("Connectivity Exception", e.getMessage());
        }
        return isAvailable;
    }

    /**
     * The dialog is built before anything that can show it. SP, SET_TOP_LIST and activityContext
     * are all assigned before a grid click can save a selection and open the remote screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rmc_dlfour_activity_main);
        // Marks the ad session as active; onPause and onResume then hand it to AdSessionManager.
        AdSessionManager.adSessionActive = true;
        adprogress = new Dialog(this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is non-cancelable, so the user cannot dismiss it while an ad loads; only code
        // dismisses it.
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.rmc_fb_loadingdialog);
        if (isNetworkAvailable()) {
            // Native slot: "fb" and "admob" load ads into their containers, "start" reveals the
            // startappnative layout, and "off" hides mainnativelay.
            if (RMC_MyApplication.xnsvideo_data.get(0).mainnativemode.equals("fb")) {
                loadFbNativeAd();
            } else if (RMC_MyApplication.xnsvideo_data.get(0).mainnativemode.equals("admob")) {
                loadAdmobNativeAd();
            } else if (RMC_MyApplication.xnsvideo_data.get(0).mainnativemode.equals("start")) {
                showStartAppNative();
            } else if (RMC_MyApplication.xnsvideo_data.get(0).mainnativemode.equals("off")) {
                findViewById(R.id.mainnativelay).setVisibility(View.GONE);
            }

            // The banner slot has no "start" option. A value other than these three leaves
            // mainbannerlay as the layout defines it.
            if (RMC_MyApplication.xnsvideo_data.get(0).mainbannermode.equals("fb")) {
                loadFbBanner();
            } else if (RMC_MyApplication.xnsvideo_data.get(0).mainbannermode.equals("admob")) {
                loadAdmobBanner();
            } else if (RMC_MyApplication.xnsvideo_data.get(0).mainbannermode.equals("off")) {
                findViewById(R.id.mainbannerlay).setVisibility(View.GONE);
            }
        } else {
            // Offline, no ad is requested at all, but the grid below is still built.
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }

        // Full-screen mode is set after setContentView, on this activity's window.
        RMC_DLFOUR_MainActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activityContext = this;
        // The file name must match wherever RMC_DLFOUR_SetTop_Remote reads
        // "CableRemote".
        SP = getSharedPreferences("spwremote", MODE_PRIVATE);
        LIST = findViewById(R.id.list1);

        backy = findViewById(R.id.backy);
        backy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        SET_TOP_LIST = CableCodeStore.load("cablecodes");
        ADAPTER = new SetTopAdapter(this, SET_TOP_LIST);
        LIST.setAdapter(ADAPTER);
        LIST.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // listitemclickmode takes the same four values as the back button. Whichever
                // branch runs, the selected entry is saved under "CableRemote" and
                // RMC_DLFOUR_SetTop_Remote is opened.
                if (isNetworkAvailable()) {
                    selectedPosition = i;
                    adprogress.show();
                    if (RMC_MyApplication.xnsvideo_data.get(0).listitemclickmode.equals("fb")) {
                        showFbSetTopInterstitial();
                    } else if (RMC_MyApplication.xnsvideo_data.get(0).listitemclickmode.equals("admob")) {
                        showAdmobInterstitialSetTop();
                    } else if (RMC_MyApplication.xnsvideo_data.get(0).listitemclickmode.equals("start")) {
                        showStartAppSetTopAd();
                    } else if (RMC_MyApplication.xnsvideo_data.get(0).listitemclickmode.equals("off")) {
                        adprogress.dismiss();
                        SharedPreferences.Editor EDITOR = SP.edit();
                        EDITOR.putString("CableRemote", (String)SET_TOP_LIST.get(selectedPosition));
                        EDITOR.commit();
                        startActivity(new Intent(RMC_DLFOUR_MainActivity.activityContext, RMC_DLFOUR_SetTop_Remote.class));
                    }
                } else {
                    Toast.makeText(RMC_DLFOUR_MainActivity.this, "Connect Internet", Toast.LENGTH_LONG).show();
                }

            }
        });
        // An indeterminate "Loading" dialog covers the newly built screen. A worker thread sleeps
        // 1500 ms and then dismisses it.
        final ProgressDialog ringProgressDialog = ProgressDialog.show(RMC_DLFOUR_MainActivity.this, "Loading", "Please wait....", true);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Keep the loading dialog up briefly.
                    Thread.sleep(1500);
                    ringProgressDialog.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();


    }

    @Override
    protected void onPause() {
        // Pauses the ad session before the superclass call.
        AdSessionManager.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes the ad session with this activity before the superclass call.
        AdSessionManager.resume(this);
        super.onResume();
    }


    /**
     * Adds an Audience Network banner, 50 dp high, for the fb_mainbannerad placement to
     * banner_container and requests it. Its listener methods are empty, so load errors produce no
     * visible result.
     */
    public void loadFbBanner() {
        adViewbanner = new AdView(this, RMC_MyApplication.xnsvideo_data.get(0).fb_mainbannerad, AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        adContainer = findViewById(R.id.banner_container);

        // Add the ad view to the ad container.
        adContainer.addView(adViewbanner);
        AdListener adListener1 = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Request an ad

        // Build the config for the ad
        AdView.AdViewLoadConfig loadAdConfig = adViewbanner.buildLoadAdConfig().
                withAdListener(adListener1).
                build();

        // Load the ad
        adViewbanner.loadAd(loadAdConfig);
        adViewbanner.loadAd();

    }

    /**
     * Grid-click interstitial for Audience Network using fb_listitemclickinter. onAdLoaded drops
     * the spinner and shows the ad. Both onError and onInterstitialDismissed save the selection
     * and open the remote screen. Exceptions thrown while setting up the load are caught and
     * ignored.
     */
    public void showFbSetTopInterstitial() {
        fb_interstitialAd = new com.facebook.ads.InterstitialAd(this, RMC_MyApplication.xnsvideo_data.get(0).fb_listitemclickinter);
        try {
            fb_interstitialAd.loadAd(fb_interstitialAd.buildLoadAdConfig().
                    withAdListener(new InterstitialAdListener() {
                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            adprogress.dismiss();
                            fb_interstitialAd.show();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // An error goes on as a dismissed ad does.
                            onInterstitialDismissed(ad);
                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            adprogress.dismiss();
                            SharedPreferences.Editor EDITOR = SP.edit();
                            EDITOR.putString("CableRemote", (String)SET_TOP_LIST.get(selectedPosition));
                            EDITOR.commit();
                            startActivity(new Intent(RMC_DLFOUR_MainActivity.activityContext, RMC_DLFOUR_SetTop_Remote.class));
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    }).
                    build());
            fb_interstitialAd.loadAd();
        } catch (Exception ex) {

        }
    }

    /**
     * Back-press counterpart of showFbSetTopInterstitial. It reads its placement id from
     * RMC_SplashScreen.xnsvideo_data rather than RMC_MyApplication, and on dismissal or error it
     * opens RMC_Start_ActivityTWO.
     */
    public void showFbBackPressInterstitial() {
        fb_interstitialAd1 = new com.facebook.ads.InterstitialAd(this, RMC_SplashScreen.xnsvideo_data.get(0).fb_mainbackpressinter);
        try {
            fb_interstitialAd1.loadAd(fb_interstitialAd1.buildLoadAdConfig().
                    withAdListener(new InterstitialAdListener() {
                        @Override
                        public void onAdClicked(Ad ad) {
                            // Interstitial ad clicked callback
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            adprogress.dismiss();
                            fb_interstitialAd1.show();
                            // Interstitial ad is loaded and ready to be displayed
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // An error goes on as a dismissed ad does, as in the set-top path.
                            onInterstitialDismissed(ad);
                            // Ad error callback
                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial ad displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            adprogress.dismiss();
                            startActivity(new Intent(RMC_DLFOUR_MainActivity.this, RMC_Start_ActivityTWO.class));
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Interstitial ad impression logged callback
                        }
                    }).
                    build());
            fb_interstitialAd1.loadAd();
        } catch (Exception ex) {

        }

    }

    /**
     * Only makes the startappnative layout visible. Nothing here loads or binds an ad, so whatever
     * appears comes from that layout.
     */
    public void showStartAppNative() {
        LinearLayout startappnative = findViewById(R.id.startappnative);
        startappnative.setVisibility(View.VISIBLE);
    }

    /**
     * StartApp path for a grid click. It saves the selection and opens the remote screen at once,
     * then calls StartAppAd.showAd, so the ad appears after navigation has begun rather than
     * gating it.
     */
    public void showStartAppSetTopAd() {
        adprogress.dismiss();
        SharedPreferences.Editor EDITOR = SP.edit();
        EDITOR.putString("CableRemote", (String)SET_TOP_LIST.get(selectedPosition));
        EDITOR.commit();
        startActivity(new Intent(RMC_DLFOUR_MainActivity.activityContext, RMC_DLFOUR_SetTop_Remote.class));
        StartAppAd.showAd(this); // show the ad
    }

    /**
     * StartApp path for a back press. It opens RMC_Start_ActivityTWO first and then shows the
     * StartApp ad, without waiting for the ad.
     */
    public void showStartAppStartAd() {
        adprogress.dismiss();
        startActivity(new Intent(RMC_DLFOUR_MainActivity.this, RMC_Start_ActivityTWO.class));
        StartAppAd.showAd(this); // show the ad
    }

}
