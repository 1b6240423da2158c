/*
 * Android Application subclass that stores static references to itself at startup, starts the
 * Mobile Ads SDK and builds an app-open ad manager. When a caller asks for ad configuration, it
 * posts the package name to a remote config endpoint and turns each element of the response's
 * "data" array into an AdConfig in the static xnsvideo_data list. It copies the first element's
 * IDs and links into AdConstants static fields and initializes OneSignal with that ID. The
 * listener passed to requestAdConfig is told whether the load worked. onCreate must run before a
 * response is handled, because OneSignal is initialized with the static context assigned there.
 */
package com.cynonex.rmtcrtol;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.onesignal.OneSignal;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds its own instance in static fields, so other code reaches the application through
 * RMC_MyApplication.myApp instead of a Context cast.
 */
public class RMC_MyApplication extends Application {
    private static RMC_MyApplication mAppInstance;
    /**
     * Set only by requestAdConfig, and every callback checks it for null, so calling fetchAdConfig
     * directly still fills the list and constants but tells no one. A second requestAdConfig made
     * before the first response arrives replaces it, so both responses report to the newer
     * listener.
     */
    private StartAdListener startAdListener;
    /**
     * Null until onCreate runs; it is the Context handed to OneSignal.initWithContext when the
     * response is parsed.
     */
    private static Context context = null;

    public static final String CHANNEL_1_ID = "downloadServiceID";
    /**
     * Each successful fetch clears this list and then adds one AdConfig per element of "data".
     */
    public static ArrayList<AdConfig> xnsvideo_data = new ArrayList<>();
    /**
     * Assigned in onCreate and passed to AdMobAppOpenManager there.
     */
    public static RMC_MyApplication myApp;

    /**
     * The "success" integer from the latest response; only the value 1 counts as loaded, and any
     * other value reports failure without touching xnsvideo_data.
     */
    private int success;
    boolean check_localad;
    /**
     * These mode fields are overwritten for each element of "data", so after the loop they hold
     * the last element's values, while AdConstants holds the first element's.
     */
    String exitnativeadmode,mainnativemode,listitemclickmode,exitbannermode,
            mainbackpressmode,mainbannermode,startonebannermode,starttwobannermode;
    String app_openappmode,splashmode,tatostartmode,taptostartbackmode,starttwobackmode,taptostarttwomode,
            remoteactbackmode,exityesmode,startonenativemode,starttwonativemode,remotesmallnativemode;

    /**
     * A single client shared by every fetch, so repeated requests all go through the same
     * AsyncHttpClient instance.
     */
    AsyncHttpClient client_start = new AsyncHttpClient();

    // Loads the remote ad configuration for this package and reports the result to the listener.
    public void fetchAdConfig() {
        // The app's package name is the only parameter sent, as a form field named "packagename".
        RequestParams params = new RequestParams();
        params.put("packagename", getApplicationContext().getPackageName());
        // JsonHttpResponseHandler sends a successful JSON-object body to onSuccess below, and
        // failures to one of the two onFailure overloads, depending on whether the body parsed as
        // JSON.
        client_start.post("https://" + ServerConfig.HOST + "/api/config.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                // Logs the whole response at error level, so it shows in logcat even when lower
                // levels are filtered out.
                Log.e("Response : ", jsonObject.toString());
                try {
                    // Reparses the string form into a new object; getInt then throws JSONException
                    // if "success" is missing or not numeric, which lands in the catch block and
                    // reports failure.
                    JSONObject jobj = new JSONObject(String.valueOf(jsonObject));
                    success = jobj.getInt("success");
                    if (success == 1) {

                        // The list is cleared before any element is parsed. If element 2 of 3
                        // lacks a key such as "image2", the list keeps only element 1, AdConstants
                        // already holds element 1's IDs, and onAdConfigFailed fires.
                        xnsvideo_data.clear();
                        // A missing "data" key throws and reports failure. An empty array leaves
                        // the list empty, leaves AdConstants and OneSignal untouched, and still
                        // reports success.
                        JSONArray array = jobj.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            Log.i("ARRAY : ", "" + object);

                            // Every key below is read with a get method that throws when the key
                            // is absent, so a single missing field ends the whole loop.
                            check_localad = object.getBoolean("check_localad");

                            String check_startgamemode = object.getString("check_startgamemode");
                            String check_oddgamemode = object.getString("check_oddgamemode");
                            String check_evengamemode = object.getString("check_evengamemode");
                            String check_threegamemode = object.getString("check_threegamemode");
                            String check_bannergamemode = object.getString("check_bannergamemode");
                            String gamezop_url = object.getString("gamezop_url");
                            String qureka_url = object.getString("qureka_url");
                            String three_url = object.getString("three_url");
                            String startappid = object.getString("startappid");
                            String chkintergamead = object.getString("chkintergamead");

                            // The interval stays a string here; nothing in this class parses it as
                            // a number.
                            String interad_duration = object.getString("interad_duration");
                            String image1 = object.getString("image1");
                            String image2 = object.getString("image2");
                            String image3 = object.getString("image3");
                            String admob_interid = object.getString("admob_interid");
                            String admob_bannerid = object.getString("admob_bannerid");
                            String admob_nativeid = object.getString("admob_nativeid");
                            String admob_openadid = object.getString("admob_openadid");
                            String onesignalid = object.getString("onesignalid");

                            String squarecard_1 = object.getString("squarecard_1");
                            String squarecard_2 = object.getString("squarecard_2");
                            String squarecard_3 = object.getString("squarecard_3");
                            String squarecard_4 = object.getString("squarecard_4");
                            String squarecard_5 = object.getString("squarecard_5");
                            String squarecard_6 = object.getString("squarecard_6");
                            String squarecard_7 = object.getString("squarecard_7");
                            String squarecard_8 = object.getString("squarecard_8");
                            String squarecard_9 = object.getString("squarecard_9");
                            String bannercard1 = object.getString("bannercard1");
                            String bannercard2 = object.getString("bannercard2");
                            String bannercard3 = object.getString("bannercard3");

                            // Mode values go both into the instance fields and into the AdConfig
                            // below; the paired "fb_" values stay local.
                            startonenativemode=object.getString("startonenativemode");
                            String fb_startonenativead=object.getString("fb_startonenativead");
                            starttwonativemode=object.getString("starttwonativemode");
                            String fb_starttwonativead=object.getString("fb_starttwonativead");

                            exitnativeadmode=object.getString("exitnativeadmode");
                            String fb_exitnativead=object.getString("fb_exitnativead");
                            mainnativemode=object.getString("mainnativemode");
                            String fb_mainnativead=object.getString("fb_mainnativead");
                            remotesmallnativemode=object.getString("remotesmallnativemode");
                            String fb_remotesmallnativead=object.getString("fb_remotesmallnativead");

                            startonebannermode=object.getString("startonebannermode");
                            String fb_startonebannerad=object.getString("fb_startonebannerad");
                            starttwobannermode=object.getString("starttwobannermode");
                            String fb_starttwobannerad=object.getString("fb_starttwobannerad");
                            exitbannermode=object.getString("exitbannermode");
                            String fb_exitbannerad=object.getString("fb_exitbannerad");
                            mainbannermode=object.getString("mainbannermode");
                            String fb_mainbannerad=object.getString("fb_mainbannerad");

                            app_openappmode=object.getString("app_openappmode");
                            splashmode=object.getString("splashmode");
                            String fb_splash_inter=object.getString("fb_splash_inter");
                            tatostartmode=object.getString("tatostartmode");
                            String fb_tatostartinter=object.getString("fb_tatostartinter");
                            taptostarttwomode=object.getString("taptostarttwomode");
                            String fb_taptostarttwointer=object.getString("fb_taptostarttwointer");
                            taptostartbackmode=object.getString("taptostartbackmode");
                            String fb_taptostartbackinter=object.getString("fb_taptostartbackinter");
                            starttwobackmode=object.getString("starttwobackmode");
                            String fb_starttwobackinter=object.getString("fb_starttwobackinter");
                            remoteactbackmode=object.getString("remoteactbackmode");
                            String fb_remoteactbackinter=object.getString("fb_remoteactbackinter");
                            mainbackpressmode=object.getString("mainbackpressmode");
                            String fb_mainbackpressinter=object.getString("fb_mainbackpressinter");
                            listitemclickmode=object.getString("listitemclickmode");
                            String fb_listitemclickinter=object.getString("fb_listitemclickinter");
                            exityesmode=object.getString("exityesmode");
                            String fb_exityesinter=object.getString("fb_exityesinter");

                            String privacypolicy=object.getString("privacypolicy");
                            String moreapps=object.getString("moreapps");


                            // One new AdConfig per element, filled from the locals and fields read
                            // above before it is added to the list.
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

                            // Only the first element (i == 0) feeds the global constants, so with
                            // several elements the later ones exist only in xnsvideo_data.
                            if (i == 0) {
                                AdConstants.ADMOB_INTER_AD = admob_interid;
                                AdConstants.ADMOB_BANNER_AD = admob_bannerid;
                                AdConstants.ADMOB_NATIVE_AD = admob_nativeid;
                                AdConstants.ADMOB_OPEN_AD = admob_openadid;
                                AdConstants.ONESIGNAL_AD = onesignalid;

                                AdConstants.PRIVACY_POLICY =privacypolicy;
                                AdConstants.MOREAPPS = moreapps;
                                AdConstants.STARTAPPAD = startappid;
                                // Set last inside this block, after all the first element's IDs
                                // and links have been copied.
                                AdConstants.ADMOB_FETCH_IDS = true;
                            }
                            // Added only after every key was read without an exception, so each
                            // list entry is fully filled.
                            xnsvideo_data.add(config);

                            // Runs once per element: verbose logcat output and no on-screen log
                            // alerts. With three elements OneSignal is initialized three times,
                            // each time with the first element's ID, because
                            // AdConstants.ONESIGNAL_AD is written only when i is 0.
                            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
                            OneSignal.initWithContext(context);
                            OneSignal.setAppId(AdConstants.ONESIGNAL_AD);

                        }
                        // Fires once, after the loop has added every element.
                        if (startAdListener != null) {
                            startAdListener.onAdConfigLoaded();
                        }
                    } else if (startAdListener != null) {
                        startAdListener.onAdConfigFailed();
                    }
                } catch (JSONException e) {
                    // Parsing errors are printed rather than rethrown, and the listener is still
                    // told the load failed.
                    e.printStackTrace();
                    if (startAdListener != null) {
                        startAdListener.onAdConfigFailed();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                // Used when the request fails and the body parsed as a JSON object; the superclass
                // handling runs first, then the listener is told.
                super.onFailure(statusCode, headers, throwable, jsonObject);

                if (startAdListener != null) {
                    startAdListener.onAdConfigFailed();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                // Used when the request fails and the body is not JSON, or could not be parsed as
                // JSON. String.valueOf logs "null" when there is no body.
                Log.e("Response : ", String.valueOf(response));
                if (startAdListener != null) {
                    startAdListener.onAdConfigFailed();
                }
            }

            // A retry is not a failure: the request ends in one of the callbacks above.
            @Override
            public void onRetry(int retryNo) {
                // Leaves the library's retry handling unchanged; no listener call is made here.
                super.onRetry(retryNo);
            }

        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex must be installed right after the base context is attached, before classes from
        // secondary dex files are loaded on platforms without native multidex support.
        super.attachBaseContext(base);
        MultiDex.install(this);       }


    /**
     * Each call replaces the stored listener and starts a new request. Every response clears and
     * refills the shared list, so overlapping calls leave the result of whichever response is
     * handled last.
     */
    public void requestAdConfig(StartAdListener listener) {
        startAdListener = listener;
        fetchAdConfig();
    }

    /**
     * Callers get exactly one of these per completed request.
     */
    public interface StartAdListener {
        /**
         * Called once "success" is 1 and every element of "data" has been parsed and added.
         */
        void onAdConfigLoaded();

        /**
         * Called for a "success" value other than 1, a JSON parsing error, or either kind of HTTP
         * failure.
         */
        void onAdConfigFailed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only delegates to the framework; no state in this class depends on configuration
        // changes.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppInstance = this;
        // The static context must be set here, because the response handler passes it to
        // OneSignal.
        context = this;
        if (mAppInstance == null) {
            context = this;
        }
        myApp = this;

        // Starts the Mobile Ads SDK; the completion callback is empty, so nothing here waits for
        // initialization before moving on.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {

            }
        });
        // The manager is built with the application object, and this class keeps no reference to
        // it.
        new AdMobAppOpenManager(myApp);


    }

    @Override
    public void onLowMemory() {
        // Only delegates to the framework; the static list and constants are not cleared when
        // memory runs low.
        super.onLowMemory();
    }
}
