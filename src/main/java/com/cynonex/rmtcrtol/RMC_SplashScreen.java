/*
 * Runs the launch screen: once storage permission is held, it posts the package name to a remote
 * settings endpoint and starts a 7-second fallback timer. A successful JSON reply fills the static
 * xnsvideo_data list with AdConfig entries and copies the first entry's ids into AdConstants. The
 * splashmode of entry 0 then selects a Facebook interstitial, an AdMob interstitial, an app-open
 * ad, or no ad. Each branch cancels the timer and ends by opening RMC_Start_Activity. If the
 * request fails, a default config with empty strings is appended and the app moves on at once. The
 * isTimerStarted flag is shared by the timer and the reply handler, so an ad path is skipped once
 * the timer has already navigated.
 */
package com.cynonex.rmtcrtol;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash activity whose fields are written from two threads: the HTTP callbacks and the Timer
 * task.
 */
public class RMC_SplashScreen extends AppCompatActivity {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Holds the reply's "success" value; only 1 leads to parsing and an ad path.
     */
    int success = 0;
    /**
     * Set to true by the timer task when it navigates, and reset to false in onCreate and
     * onResume; each ad branch in onSuccess runs only while it is false.
     */
    boolean isTimerStarted = false;
    /**
     * These mode strings are written on every pass of the parse loop, so after it they hold the
     * values of the last array entry; each pass also copies them into that entry's AdConfig.
     */
    String listitemclickmode;
    String startonebannermode;
    String startonenativemode;
    String taptostartbackmode;
    String taptostarttwomode;
    String starttwobackmode;
    String remoteactbackmode;
    String mainbackpressmode;
    String remotesmallnativemode;
    String starttwobannermode;
    String starttwonativemode;
    String mainbannermode;
    String exitbannermode;
    String exitnativeadmode;
    String exityesmode;
    String mainnativemode;
    String app_openappmode;
    String splashmode;
    String tatostartmode;
    /**
     * One HTTP client per activity instance, used only by fetchRemoteConfig.
     */
    AsyncHttpClient client_splash = new AsyncHttpClient();
    /**
     * Static, so it outlives this activity and is read elsewhere through index 0. A successful
     * reply clears it before refilling it. The failure path appends without clearing, so an entry
     * from an earlier launch in the same process would stay at index 0.
     */
    public static ArrayList<AdConfig> xnsvideo_data = new ArrayList<>();
    /**
     * Non-cancelable transparent dialog shown for 2 seconds before the Facebook interstitial
     * appears.
     */
    private Dialog progressDialog;
    /**
     * Facebook interstitial for the "fb" splash mode; set to null again after it is dismissed or
     * fails.
     */
    private InterstitialAd interstitialAd;
    /**
     * AdMob interstitial for the "admob" splash mode, created in loadAdMobInterstitial.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Overlay from the layout, made visible for the 2 seconds between AdMob load and show.
     */
    RelativeLayout admob_showing;
    /**
     * Fallback timer from startSplashTimer; every reply path that navigates or shows an ad cancels
     * it first.
     */
    private Timer tm;
    /**
     * Both this and activity are set to this activity in onCreate, before the permission check and
     * request that use them.
     */
    private Context mContext;
    private Activity activity;
    /**
     * Overwritten on each pass of the parse loop, so it ends up holding the last entry's value.
     */
    boolean check_localad;
    /**
     * Built anew in every loadAppOpenAd call; it shows the ad as soon as it loads.
     */
    private com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Last loaded app-open ad; together with loadTime it decides isAppOpenAdAvailable.
     */
    private com.google.android.gms.ads.appopen.AppOpenAd appOpenAd = null;
    /**
     * Epoch milliseconds at which appOpenAd loaded; 0 means none has loaded yet.
     */
    private long loadTime = 0;

    /**
     * Creates the AdMob interstitial and, only when AdConstants.isActive_adMob is true, loads it
     * with the ad unit id of entry 0. On load the overlay is shown and the ad appears 2 seconds
     * later. Closing the ad or failing to load it both open RMC_Start_Activity and finish this
     * screen. Any exception, including an empty xnsvideo_data, is swallowed by the catch blocks.
     */
    @SuppressLint("MissingPermission")
    private void loadAdMobInterstitial() {
        try {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            // When the flag is false, the interstitial object exists but has no ad unit, no
            // request and no listener.
            if (AdConstants.isActive_adMob) {
                // Set the ad unit ID.
                mInterstitialAd.setAdUnitId(xnsvideo_data.get(0).admob_interid);

                // Load an ad.
                mInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

                // Set the ad listener.
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

                    @Override
                    public void onAdLoaded() {
                        // Runs on the main thread, so a no-argument Handler posts HideAdTask back
                        // to the main looper after 2000 ms.
                        admob_showing.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new HideAdTask(), 2000);

                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClosed() {
                        // Both branches do the same thing: the start screen opens without
                        // animation whatever check_localad holds.
                        if (xnsvideo_data.get(0).check_localad) {
                            RMC_SplashScreen.this.startActivity(new Intent(RMC_SplashScreen.this, RMC_Start_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                            RMC_SplashScreen.this.finish();
                        } else {
                            RMC_SplashScreen.this.startActivity(new Intent(RMC_SplashScreen.this, RMC_Start_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                            RMC_SplashScreen.this.finish();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // A load failure is handled like a close, so the user still reaches the
                        // start screen when no ad is served.
                        if (xnsvideo_data.get(0).check_localad) {
                            RMC_SplashScreen.this.startActivity(new Intent(RMC_SplashScreen.this, RMC_Start_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                            RMC_SplashScreen.this.finish();
                        } else {
                            RMC_SplashScreen.this.startActivity(new Intent(RMC_SplashScreen.this, RMC_Start_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                            RMC_SplashScreen.this.finish();
                        }
                    }

                    // Hides the loading overlay and shows the interstitial.
                    class HideAdTask implements Runnable {
                        @Override
                        public void run() {
                            // The overlay is hidden first so it does not remain behind the
                            // interstitial once it is dismissed.
                            admob_showing.setVisibility(View.GONE);
                            mInterstitialAd.show();
                        }
                    }

                });
            }
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Returns true when either write or read external storage is granted; it needs both to be
     * denied to return false.
     */
    private boolean hasStoragePermission() {
        int storagePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStoragePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (storagePermission == PackageManager.PERMISSION_GRANTED || readStoragePermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Plain request with no targeting extras; used for the app-open load.
     */
    private com.google.android.gms.ads.AdRequest buildAdRequest() {
        return new com.google.android.gms.ads.AdRequest.Builder().build();
    }

    /**
     * Loads a portrait app-open ad using AdConstants.ADMOB_OPEN_AD, which the parse loop sets from
     * entry 0's admob_openadid. It is reached only through showAppOpenAd from onSuccess, so that
     * id has been filled in first. A failed load navigates onward; a successful one shows the ad
     * at once and caches it.
     */
    private void loadAppOpenAd() {

        loadCallback = new com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                // Navigation happens before logging, so the user leaves the splash screen even if
                // the message is empty.
                super.onAdFailedToLoad(loadAdError);
                startActivity(new Intent(RMC_SplashScreen.this, RMC_Start_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                finish();
                Log.e("TAG", "onAdFailedToLoad: ===>" + loadAdError.getMessage());

            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd ad) {
                super.onAdLoaded(ad);
                // The ad is shown before its callback is attached. The callback set in
                // showAppOpenAd is therefore attached right after show is requested.
                ad.show(RMC_SplashScreen.this);
                ad.setFullScreenContentCallback(fullScreenContentCallback);
                // Caching the ad and its load time is what isAppOpenAdAvailable checks on a later
                // showAppOpenAd call.
                appOpenAd = ad;
                loadTime = (new Date()).getTime();

            }
        };
        com.google.android.gms.ads.AdRequest request = buildAdRequest();
        com.google.android.gms.ads.appopen.AppOpenAd.load(
                this, AdConstants.ADMOB_OPEN_AD,
                request, com.google.android.gms.ads.appopen.AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    /**
     * Assigned in showAppOpenAd before loadAppOpenAd runs, so it is non-null when onAdLoaded
     * attaches it.
     */
    com.google.android.gms.ads.FullScreenContentCallback fullScreenContentCallback;

    /**
     * Posts the form field packagename=this app's package id to /appconfig/settings.php on
     * ServerConfig.HOST over plain HTTP. The handler callbacks below fill xnsvideo_data and choose
     * what happens next. None of them reads the timer's state except through isTimerStarted.
     */
    private void fetchRemoteConfig() {

        RequestParams requestParams = new RequestParams();
        requestParams.put("packagename", mContext.getPackageName());
        client_splash.post("http://" + ServerConfig.HOST + "/appconfig/settings.php", requestParams, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

                // Fallback entry: check_localad is false and every listed mode and ad id is an
                // empty string. No splashmode branch runs on this path because navigation follows
                // immediately below.
                AdConfig config = new AdConfig();
                config.setCheckLocalad(false);
                config.setStartonenativemode("");
                config.setStarttwonativemode("");
                config.setMainnativemode("");
                config.setRemotesmallnativemode("");
                config.setMainbannermode("");
                config.setListitemclickmode("");
                config.setStartonebannermode("");
                config.setStarttwobannermode("");
                config.setExitbannermode("");
                config.setExitnativeadmode("");
                config.setSplashmode("");
                config.setTatostartmode("");
                config.setTaptostarttwomode("");
                config.setMainbackpressmode("");
                config.setTaptostartbackmode("");
                config.setRemoteactbackmode("");
                config.setExityesmode("");
                config.setAdmobInterid("");
                config.setAdmobBannerid("");
                config.setAdmobNativeid("");
                config.setFbMainnativead("");
                config.setFbRemotesmallnativead("");
                config.setFbMainbannerad("");
                config.setFbListitemclickinter("");
                config.setFbMainbackpressinter("");
                config.setFbStartonebannerad("");
                config.setFbStarttwobannerad("");
                config.setFbExitbannerad("");
                config.setFbStartonenativead("");
                config.setFbStarttwonativead("");
                config.setFbExitnativead("");
                config.setFbSplashInter("");
                config.setFbTatostartinter("");
                config.setFbTaptostartbackinter("");
                config.setFbRemoteactbackinter("");
                config.setFbTaptostarttwointer("");
                config.setFbExityesinter("");
                xnsvideo_data.add(config);
                // Cancelling stops the 7-second task from opening a second start screen after this
                // one; purge drops the cancelled task from the timer's queue.
                if (tm != null) {
                    tm.cancel();
                    tm.purge();
                }
                startActivity(new Intent(RMC_SplashScreen.this, RMC_Start_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                finish();
                Log.e("Response : ", s);

            }

            // The library reports a failure without a body here: it gets the default config too.
            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                if (jsonObject == null) {
                    onFailure(i, headers, (String) null, throwable);
                } else {
                    // When a JSON error body is present, it is left to the base handler; this
                    // class adds no default config and does not navigate on that path.
                    super.onFailure(i, headers, throwable, jsonObject);
                }
            }

            @Override
            public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {

                // Logged at error level so the full reply is visible in logcat.
                Log.e("Responsestart : ", jsonObject.toString());

                try {

                    //Original JSON Object with toString()
                    JSONObject jsonInner = new JSONObject(String.valueOf(jsonObject));

                    //Values from jsonInner object
                    success = jsonInner.getInt("success");
                    // If "success" is missing, getInt throws into the catch below. If it is any
                    // value other than 1, nothing further runs. In both cases the timer is still
                    // running and moves on after 7 seconds.
                    if (success == 1) {

                        // This launch's settings replace those of an earlier launch in the process.
                        xnsvideo_data.clear();
                        // Each array element becomes one AdConfig. A missing key makes getString
                        // or getBoolean throw, which ends the loop; entries added before that stay
                        // in the list.
                        JSONArray jArray = jsonInner.getJSONArray("data");
                        for (int m = 0; m < jArray.length(); m++) {
                            JSONObject jObject = jArray.getJSONObject(m);
                            Log.i("ARRAY : ", "" + jObject);

                            // getBoolean also accepts the strings "true" and "false", and throws
                            // for any other value.
                            check_localad = jObject.getBoolean("check_localad");
                            String check_startgamemode = jObject.getString("check_startgamemode");
                            String check_oddgamemode = jObject.getString("check_oddgamemode");
                            String check_evengamemode = jObject.getString("check_evengamemode");
                            String check_threegamemode = jObject.getString("check_threegamemode");
                            String check_bannergamemode = jObject.getString("check_bannergamemode");
                            String gamezop_url = jObject.getString("gamezop_url");
                            String qureka_url = jObject.getString("qureka_url");
                            String three_url = jObject.getString("three_url");
                            String startappid = jObject.getString("startappid");
                            String chkintergamead = jObject.getString("chkintergamead");
                            String interad_duration = jObject.getString("interad_duration");
                            String image1 = jObject.getString("image1");
                            String image2 = jObject.getString("image2");
                            String image3 = jObject.getString("image3");

                            String admob_interid = jObject.getString("admob_interid");
                            String admob_bannerid = jObject.getString("admob_bannerid");
                            String admob_nativeid = jObject.getString("admob_nativeid");
                            String admob_openadid = jObject.getString("admob_openadid");
                            String onesignalid = jObject.getString("onesignalid");
                            String squarecard_1 = jObject.getString("squarecard_1");
                            String squarecard_2 = jObject.getString("squarecard_2");
                            String squarecard_3 = jObject.getString("squarecard_3");
                            String squarecard_4 = jObject.getString("squarecard_4");
                            String squarecard_5 = jObject.getString("squarecard_5");
                            String squarecard_6 = jObject.getString("squarecard_6");
                            String squarecard_7 = jObject.getString("squarecard_7");
                            String squarecard_8 = jObject.getString("squarecard_8");
                            String squarecard_9 = jObject.getString("squarecard_9");
                            String bannercard1 = jObject.getString("bannercard1");
                            String bannercard2 = jObject.getString("bannercard2");
                            String bannercard3 = jObject.getString("bannercard3");
                            // Written to the field rather than a local, so the value survives the
                            // loop and is overwritten by each later entry.
                            startonenativemode = jObject.getString("startonenativemode");
                            String fb_startonenativead = jObject.getString("fb_startonenativead");
                            starttwonativemode = jObject.getString("starttwonativemode");
                            String fb_starttwonativead = jObject.getString("fb_starttwonativead");
                            exitnativeadmode = jObject.getString("exitnativeadmode");
                            String fb_exitnativead = jObject.getString("fb_exitnativead");
                            mainnativemode = jObject.getString("mainnativemode");
                            String fb_mainnativead = jObject.getString("fb_mainnativead");
                            remotesmallnativemode = jObject.getString("remotesmallnativemode");
                            String fb_remotesmallnativead = jObject.getString("fb_remotesmallnativead");

                            startonebannermode = jObject.getString("startonebannermode");
                            String fb_startonebannerad = jObject.getString("fb_startonebannerad");
                            starttwobannermode = jObject.getString("starttwobannermode");
                            String fb_starttwobannerad = jObject.getString("fb_starttwobannerad");
                            exitbannermode = jObject.getString("exitbannermode");
                            String fb_exitbannerad = jObject.getString("fb_exitbannerad");
                            mainbannermode = jObject.getString("mainbannermode");
                            String fb_mainbannerad = jObject.getString("fb_mainbannerad");

                            // Read only into the config; the splash dispatch below uses
                            // splashmode, not this value.
                            app_openappmode = jObject.getString("app_openappmode");

                            splashmode = jObject.getString("splashmode");
                            String fb_splash_inter = jObject.getString("fb_splash_inter");
                            tatostartmode = jObject.getString("tatostartmode");
                            String fb_tatostartinter = jObject.getString("fb_tatostartinter");
                            taptostarttwomode = jObject.getString("taptostarttwomode");
                            String fb_taptostarttwointer = jObject.getString("fb_taptostarttwointer");
                            taptostartbackmode = jObject.getString("taptostartbackmode");
                            String fb_taptostartbackinter = jObject.getString("fb_taptostartbackinter");
                            starttwobackmode = jObject.getString("starttwobackmode");
                            String fb_starttwobackinter = jObject.getString("fb_starttwobackinter");
                            remoteactbackmode = jObject.getString("remoteactbackmode");
                            String fb_remoteactbackinter = jObject.getString("fb_remoteactbackinter");
                            mainbackpressmode = jObject.getString("mainbackpressmode");
                            String fb_mainbackpressinter = jObject.getString("fb_mainbackpressinter");
                            listitemclickmode = jObject.getString("listitemclickmode");

                            String fb_listitemclickinter = jObject.getString("fb_listitemclickinter");

                            exityesmode = jObject.getString("exityesmode");
                            String fb_exityesinter = jObject.getString("fb_exityesinter");

                            String privacypolicy = jObject.getString("privacypolicy");
                            String moreapps = jObject.getString("moreapps");

                            // Fresh object per entry, so the list holds one independent config for
                            // each array element.
                            AdConfig config = new AdConfig();
                            config.setCheckLocalad(check_localad);
                            config.setCheckStartgamemode(check_startgamemode);
                            config.setCheckOddgamemode(check_oddgamemode);
                            config.setCheckEvengamemode(check_evengamemode);
                            config.setCheckThreegamemode(check_threegamemode);
                            config.setCheckBannergamemode(check_bannergamemode);
                            config.setGamezopUrl(gamezop_url);
                            config.setQurekaUrl(qureka_url);
                            config.setThreeUrl(three_url);
                            config.setChkintergamead(chkintergamead);
                            config.setInteradDuration(interad_duration);
                            config.setImage1(image1);
                            config.setImage2(image2);
                            config.setImage3(image3);
                            config.setStartonenativemode(startonenativemode);
                            config.setStarttwonativemode(starttwonativemode);
                            config.setMainnativemode(mainnativemode);
                            config.setRemotesmallnativemode(remotesmallnativemode);
                            config.setMainbannermode(mainbannermode);
                            config.setListitemclickmode(listitemclickmode);
                            config.setStartonebannermode(startonebannermode);
                            config.setStarttwobannermode(starttwobannermode);
                            config.setExitbannermode(exitbannermode);
                            config.setExitnativeadmode(exitnativeadmode);
                            config.setAppOpenappmode(app_openappmode);
                            config.setSplashmode(splashmode);
                            config.setTatostartmode(tatostartmode);
                            config.setTaptostarttwomode(taptostarttwomode);
                            config.setMainbackpressmode(mainbackpressmode);
                            config.setTaptostartbackmode(taptostartbackmode);
                            config.setStarttwobackmode(starttwobackmode);
                            config.setRemoteactbackmode(remoteactbackmode);
                            config.setExityesmode(exityesmode);


                            config.setStartappid(startappid);
                            config.setAdmobInterid(admob_interid);
                            config.setAdmobBannerid(admob_bannerid);
                            config.setAdmobNativeid(admob_nativeid);
                            config.setAdmobOpenadid(admob_openadid);
                            config.setOnesignalid(onesignalid);
                            config.setSquarecard1(squarecard_1);
                            config.setSquarecard2(squarecard_2);
                            config.setSquarecard3(squarecard_3);
                            config.setSquarecard4(squarecard_4);
                            config.setSquarecard5(squarecard_5);
                            config.setSquarecard6(squarecard_6);
                            config.setSquarecard7(squarecard_7);
                            config.setSquarecard8(squarecard_8);
                            config.setSquarecard9(squarecard_9);
                            config.setBannercard1(bannercard1);
                            config.setBannercard2(bannercard2);
                            config.setBannercard3(bannercard3);

                            config.setFbMainnativead(fb_mainnativead);
                            config.setFbRemotesmallnativead(fb_remotesmallnativead);
                            config.setFbMainbannerad(fb_mainbannerad);
                            config.setFbListitemclickinter(fb_listitemclickinter);

                            config.setFbMainbackpressinter(fb_mainbackpressinter);
                            config.setFbStartonebannerad(fb_startonebannerad);
                            config.setFbStarttwobannerad(fb_starttwobannerad);
                            config.setFbExitbannerad(fb_exitbannerad);
                            config.setFbStartonenativead(fb_startonenativead);
                            config.setFbStarttwonativead(fb_starttwonativead);
                            config.setFbExitnativead(fb_exitnativead);

                            config.setFbSplashInter(fb_splash_inter);
                            config.setFbTatostartinter(fb_tatostartinter);
                            config.setFbTaptostartbackinter(fb_taptostartbackinter);
                            config.setFbStarttwobackinter(fb_starttwobackinter);
                            config.setFbRemoteactbackinter(fb_remoteactbackinter);
                            config.setFbTaptostarttwointer(fb_taptostarttwointer);
                            config.setFbExityesinter(fb_exityesinter);
                            config.setPrivacypolicy(privacypolicy);
                            config.setMoreapps(moreapps);
                            // Only the first entry feeds the global AdConstants ids. For example,
                            // with two entries, the admob_interid of entry 0 becomes
                            // ADMOB_INTER_AD, and entry 1's id is kept only in its AdConfig.
                            if (m == 0) {

                                AdConstants.ADMOB_INTER_AD = admob_interid;
                                AdConstants.ADMOB_BANNER_AD = admob_bannerid;
                                AdConstants.ADMOB_NATIVE_AD = admob_nativeid;
                                AdConstants.ADMOB_OPEN_AD = admob_openadid;
                                AdConstants.ONESIGNAL_AD = onesignalid;
                                AdConstants.PRIVACY_POLICY = privacypolicy;
                                AdConstants.MOREAPPS = moreapps;
                                AdConstants.STARTAPPAD = startappid;
                                // Marks that the ids above have been filled from the server.
                                AdConstants.ADMOB_FETCH_IDS = true;
                            }

                            // Appended in array order, so index 0 in the list is array element 0.
                            xnsvideo_data.add(config);

                        }
                        // Dispatch on entry 0's splashmode, compared exactly and case-sensitively.
                        // Every branch cancels the timer first, then acts only if the timer has
                        // not already navigated. A value matching none of the four strings leaves
                        // the timer running, and the start screen opens after 7 seconds.
                        if (xnsvideo_data.get(0).splashmode.equals("fb")) {
                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }
                            // If the timer already fired, this activity has already been replaced,
                            // so no ad is requested.
                            if (!isTimerStarted)
                                showFacebookInterstitial();
                        } else if (xnsvideo_data.get(0).splashmode.equals("admob")) {
                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }
                            if (!isTimerStarted)
                                loadAdMobInterstitial();
                        } else if (xnsvideo_data.get(0).splashmode.equals("openapp")) {
                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }
                            // showAppOpenAd returns without loading if an ad cached within the
                            // last 4 hours is present.
                            if (!isTimerStarted)
                                showAppOpenAd();
                        } else if (xnsvideo_data.get(0).splashmode.equals("off")) {
                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }
                            // The "off" mode goes straight to the start screen, the same way the
                            // timer would, but without waiting.
                            if (!isTimerStarted) {
                                Intent intent = new Intent(RMC_SplashScreen.this, RMC_Start_Activity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(intent);
                                finish();
                            }
                        }


                    }


                } catch (JSONException err) {
                    // A parse error is only printed. Whether the app then moves on depends on how
                    // far the loop got, since the timer was not cancelled on this path.
                    err.printStackTrace();
                }

            }

            @Override
            public void onFinish() {
                // No cleanup is needed here; each outcome above has already decided the
                // navigation.
                super.onFinish();

            }

        });
    }

    /**
     * Asks for both storage permissions in one dialog. The answer arrives in
     * onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Compares the age of the cached app-open ad with a window in hours. For example, with
     * numHours 4 the window is 4 × 3600000 = 14,400,000 ms, so an ad loaded 3 hours ago
     * (10,800,000 ms) passes. While loadTime is 0, the difference equals the current epoch time
     * and the result is false.
     */
    private boolean isLoadedWithinHours(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSeconds = numHours * 3600000L;
        return dateDifference < numMilliSeconds;
    }

    /**
     * Builds the Facebook interstitial for entry 0's fb_splash_inter placement. It calls loadAd
     * first with no listener, then again with a listener config. On load, a non-cancelable dialog
     * is shown, and a background thread waits 2 seconds before showing the ad. Dismissal and error
     * both open the start screen and drop the ad reference; a thrown exception is only logged.
     */
    public void showFacebookInterstitial() {

        interstitialAd = new InterstitialAd(RMC_SplashScreen.this, xnsvideo_data.get(0).fb_splash_inter);
        // Load the ad
        interstitialAd.loadAd();
        try {
            interstitialAd.loadAd((InterstitialAd.InterstitialLoadAdConfig) interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Both branches are the same, so check_localad does not change where the user
                    // goes after the ad.
                    if (xnsvideo_data.get(0).check_localad) {
                        Intent intent = new Intent(RMC_SplashScreen.this, RMC_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(RMC_SplashScreen.this, RMC_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                    // Releases the ad reference after navigation; later callbacks must not use
                    // interstitialAd.
                    interstitialAd = null;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // An error, including a failed load, sends the user on, so a missing ad does
                    // not leave the splash screen stuck.
                    if (xnsvideo_data.get(0).check_localad) {
                        Intent intent = new Intent(RMC_SplashScreen.this, RMC_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(RMC_SplashScreen.this, RMC_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // A fresh dialog is created on each load with a transparent window background,
                    // so only the rmc_fb_loadingdialog layout is visible.
                    progressDialog = new Dialog(RMC_SplashScreen.this);
                    progressDialog.getWindow().setBackgroundDrawable(new
                            ColorDrawable(Color.TRANSPARENT));
                    progressDialog.setContentView(R.layout.rmc_fb_loadingdialog);
                    // Non-cancelable so the back key cannot dismiss the wait before the ad
                    // appears.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // A plain thread waits out the 2000 ms and then calls show. Any exception is
                    // printed, and the dialog is dismissed either way.
                    Thread timer = new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(2000);
                                interstitialAd.show();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();
                        }
                    };
                    timer.start();

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            }));
        } catch (Exception e) {
            // The failure is only logged here.
            Log.d("Chack290", "Error Aave Che");
        }
    }

    /**
     * Returns at once when a cached ad younger than 4 hours exists; otherwise it loads a new one.
     * The full-screen callback is built before loadAppOpenAd, because onAdLoaded attaches it right
     * after show.
     */
    public void showAppOpenAd() {
        if (isAppOpenAdAvailable()) {
            return;
        }
        fullScreenContentCallback =
                new com.google.android.gms.ads.FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Only logs, because the start screen was already opened when the ad was
                        // shown.
                        Log.e("TAG", "onAdDismissedFullScreenContent:====> show ");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        Log.e("LOG_TAG", adError.getMessage());
                        // A failed show goes to the start screen and finishes this one, like the
                        // other failure paths.
                        startActivity(new Intent(RMC_SplashScreen.this, RMC_Start_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Opens the start screen as soon as the ad is shown. This path sets no
                        // no-animation flag and does not finish the splash screen.
                        Intent intent = new Intent(RMC_SplashScreen.this, RMC_Start_Activity.class);
                        RMC_SplashScreen.this.startActivity(intent);
                    }
                };
        loadAppOpenAd();
    }

    /**
     * True only when an ad is cached and was loaded less than 4 hours ago.
     */
    public boolean isAppOpenAdAvailable() {
        return appOpenAd != null && isLoadedWithinHours(4);
    }

    /**
     * Schedules a one-shot task 7000 ms ahead on a new Timer's own background thread. The task
     * marks isTimerStarted, opens the start screen and finishes this activity. Every reply path
     * that acts cancels tm first, so the timer only wins when the reply is slow, fails to parse,
     * or names an unknown mode.
     */
    public void startSplashTimer() {
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Set before navigating so a reply arriving after this point skips its ad branch.
                isTimerStarted = true;
                Intent intent = new Intent(RMC_SplashScreen.this, RMC_Start_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        };
        tm = new Timer();
        // The delay is fixed, with no repeat period.
        tm.schedule(task, 7000);
    }

    /**
     * Sets a full-screen, title-less window, which must be requested before setContentView. It
     * then either starts the config fetch and timer or asks for storage permission first. The
     * permission result then starts the same two calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.rmc_activity_splesh);
        // Looked up here because the AdMob listener toggles its visibility later.
        admob_showing = findViewById(R.id.admob_showing);

        mContext = this;
        activity = this;
        isTimerStarted = false;
        try {
            // Only above API 21 does anything start. At 21 or below, neither the fetch nor the
            // timer runs from here.
            if (Build.VERSION.SDK_INT > 21) {
                // With either permission already granted, the fetch and the fallback timer start
                // together, so the 7-second limit counts from now.
                if (hasStoragePermission()) {
                    fetchRemoteConfig();
                    startSplashTimer();
                } else {
                    // Nothing else starts until the permission dialog returns.
                    requestStoragePermission();
                }
            }
        } catch (Exception e) {}
    }

    /**
     * Continues only if both requested permissions were granted. The two results are read in the
     * order they were requested: write first, read second. A denial or an empty result finishes
     * the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    fetchRemoteConfig();
                    startSplashTimer();
                } else {
                    // Leaving without fetching means the start screen is never opened from here.
                    finish();
                }

                break;
        }
    }

    /**
     * Runs after onCreate and after every return to this activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag on each resume, so an ad branch reached after returning to the screen is
        // not skipped.
        isTimerStarted = false;
    }

}
