/*
 * Drives a start screen that, at creation, picks native and banner ad sources from mode strings in
 * the first entry of the shared xnsvideo_data config, loads promo card images with Picasso and
 * shows or hides card groups by further mode strings. A tap on the start button or a back press
 * shows a loading dialog, then an interstitial from the network chosen by config, and moves on to
 * RMC_DLFOUR_MainActivity or RMC_Start_Activity when that ad closes or fails. When check_localad
 * is set and a network is up, AsyncTasks post this package name to a server, fill start, exit and
 * interstitial AdItem lists from the JSON replies, and after each list task the grid of start-list
 * apps is rebuilt. The adprogress dialog and the success field are shared across these paths, and
 * mContext must be assigned before setClickListeners runs because the launch check and server
 * posts read it.
 */
package com.cynonex.rmtcrtol;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RMC_Start_ActivityTWO extends AppCompatActivity {
    /**
     * Request code sent with the storage and camera permission request; onRequestPermissionsResult
     * matches on this value to find its own result.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    ImageView btnTapToStart;
    /**
     * Assigned to this in onCreate just before the permission check, since askStoragePermissions
     * passes it as the Activity that owns the request.
     */
    private Activity activity;
    /**
     * Audience Network interstitials: the first serves the tap-to-start flow, the second the
     * back-press flow, so a load started by one path never shows in the other.
     */
    private InterstitialAd fb_interstitialAd, fb_interstitialAd1;
    /**
     * AdMob interstitials: ad_InterstitialAd leads to the main screen when closed,
     * ad_InterstitialAd1 to RMC_Start_Activity; each show call replaces its field with a new
     * object.
     */
    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd, ad_InterstitialAd1;
    AdView adViewbanner;
    /**
     * Non-cancelable loading dialog with a transparent window, shown before every interstitial
     * flow and dismissed when the ad loads, closes or fails, or when the mode is start or off.
     */
    private Dialog adprogress;

    /**
     * Registered only when check_localad is set and a network is available; otherwise it stays
     * null, which is why onDestroy checks it before unregistering.
     */
    private CloseReceiver firstReceiver;
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;
    ImageView policy,share,more;
    LinearLayout adContainer;
    private LinearLayout adViewnative;
    private com.google.android.gms.ads.AdView madView;
    /**
     * AdMob native ad currently on screen; kept so the next load can destroy it before replacing
     * the reference.
     */
    com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd_admob;
    private FrameLayout adContainerView;

    private NativeAdLayout nativeAdLayout;
    /**
     * Audience Network native ad currently loading or shown; the load callback compares against it
     * so callbacks for an older ad object are ignored.
     */
    private NativeAd nativeAd;
    /**
     * Base URL for the three server scripts used by the count and ad-list methods, built from
     * ServerConfig.HOST over plain HTTP.
     */
    public static final String HOST_URL = "http://" + ServerConfig.HOST + "/prank_adservice/";
    /**
     * Two banner cards and nine square cards; their images come from config URLs and their taps
     * open the URL picked by a group mode string.
     */
    ImageView game1,game2, game_img1, game_img2, game_img3,game_img4,game_img5,game_img6,game_img7,game_img8,game_img9 ;
    ScrollView scrollView;
    /**
     * Filled on a background thread by loadStartAds and read on the main thread by
     * setupAdRecycler; the grid adapter holds this same list object.
     */
    ArrayList<AdItem> arrAdDataStart = new ArrayList<>();
    ArrayList<AdItem> arrAdDataExit = new ArrayList<>();
    ArrayList<AdItem> arrAdDataInterstitial = new ArrayList<>();
    /**
     * Success flag of the most recently parsed ad-list reply; since three tasks write it, the grid
     * check in setupAdRecycler sees whichever reply was parsed last.
     */
    int success = 0;
    RecyclerView ad_recycle_view;
    private Context mContext;
    public static final String ACTION_CLOSE = "ACTION_CLOSE";
    /**
     * Raw body of the most recent count post; it is only logged.
     */
    String result = "";

    /**
     * Key of the boolean in the package-named preferences that records whether the app has been
     * launched before.
     */
    private static String INSTALL_PREF = "install_pref_infius";






    /**
     * Posts frompackagename, clickedpackagename and adtype set to 1 as a URL-encoded form to
     * updatedownloadcount.php and logs the reply body. The network call blocks, so it runs only
     * from ClickCountTask's background thread; protocol and I/O exceptions are swallowed, leaving
     * result as it was.
     */
    private void sendClickCount(String clicker_pkg) {
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(HOST_URL + "updatedownloadcount.php");
        try {

            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

            nameValuePairs.add(new BasicNameValuePair("frompackagename", mContext.getPackageName()));
            nameValuePairs.add(new BasicNameValuePair("clickedpackagename", clicker_pkg));
            nameValuePairs.add(new BasicNameValuePair("adtype","1"));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            HttpResponse response = httpClient.execute(httpPost);
            result = EntityUtils.toString(response.getEntity());
            Log.i("Response : ", "" + result);
        } catch (ClientProtocolException e) {

        } catch (IOException e) {

        }
    }

    /**
     * Posts only the packagename field to the same script used for clicks and logs the reply. It
     * runs from InstallCountTask once per install, as decided by wasLaunchedBefore, and ignores
     * protocol and I/O failures.
     */
    private void sendInstallCount() {
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(HOST_URL + "updatedownloadcount.php");
        try {

            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

            nameValuePairs.add(new BasicNameValuePair("packagename", mContext.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            HttpResponse response = httpClient.execute(httpPost);
            result = EntityUtils.toString(response.getEntity());
            Log.i("Response : ", "" + result);


        } catch (ClientProtocolException e) {

        } catch (IOException e) {

        }
    }


    /**
     * One promoted app from the server: display name, package name used to build store links, and
     * icon URL loaded into the grid. Instance fields start as empty strings. The static setters
     * store the list reference passed in, so after a load the static fields and the activity's
     * lists are the same objects and later adds show through both.
     */
    public static class AdItem {
        String app_name = "";
        String package_name = "";
        String app_icon = "";
        /**
         * Static lists shared by every AdItem; loadStartAds, loadInterstitialAds and loadExitAds
         * replace them with the activity's own lists through the setters below.
         */
        public static ArrayList<AdItem> arrAdDataStart = new ArrayList<>();
        public static ArrayList<AdItem> arrAdDataInterstitial = new ArrayList<>();
        public static ArrayList<AdItem> arrAdDataExit = new ArrayList<>();

        public String getAppName() {
            return app_name;
        }

        public String getPackageName() {
            return package_name;
        }

        public String getAppIcon() {
            return app_icon;
        }


        public void setAppName(String app_name) {
            this.app_name = app_name;
        }

        public void setPackageName(String package_name) {
            this.package_name = package_name;
        }

        public void setAppIcon(String app_icon) {
            this.app_icon = app_icon;
        }

        public static void setExitAds(ArrayList<AdItem> arrAdDataExit2) {
            arrAdDataExit = arrAdDataExit2;
        }

        public static void setInterstitialAds(ArrayList<AdItem> arrAdDataExit3) {
            arrAdDataInterstitial = arrAdDataExit3;
        }

        public static void setStartAds(ArrayList<AdItem> arrAdDataStart2) {
            arrAdDataStart = arrAdDataStart2;
        }

    }

    /**
     * Binds AdItem entries to rmc_adview_listitem rows showing the icon and name. It keeps the
     * list passed in rather than a copy, and setupAdRecycler builds a new adapter on each call, so
     * row count follows the list at that moment.
     */
    public class AdAdapter extends RecyclerView.Adapter<AdViewHolder> {
        Context context;
        int layoutResourceId;
        ArrayList<AdItem> data = new ArrayList<>();

        public AdAdapter(Context context, ArrayList<AdItem> data) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // Row count comes straight from the shared list, so the grid shows exactly as many
            // cells as arrAdDataStart holds when laid out.
            return data.size();
        }

        @Override
        public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false so the RecyclerView attaches the row itself while
            // the parent still supplies layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rmc_adview_listitem, parent, false);
            AdViewHolder viewHolder = new AdViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder( AdViewHolder holder, int position) {

            AdItem item = data.get(position);

            // Picasso fetches the icon URL asynchronously into the row's image view; the text size
            // of 12 is set on every bind so recycled rows keep the same size.
            Picasso.with(mContext).load(item.getAppIcon()).into(holder.appicon);
            holder.appname.setText(item.getAppName());
            holder.appname.setTextSize(12);
        }
    }



    /**
     * Requests one AdMob unified native ad for ADMOB_NATIVE_AD. On load it destroys any earlier
     * ad, keeps the new one, inflates rmc_ad_unified, fills it through populateAdmobView and puts
     * it in native_main_container_setc. A load failure is only logged, so the container keeps its
     * layout content.
     */
    @SuppressLint("MissingPermission")
    private void loadAdmobNative() {

        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(RMC_Start_ActivityTWO.this,
                AdConstants.ADMOB_NATIVE_AD);
        builder.forUnifiedNativeAd(new com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
                // Show the ad.

                if (nativeAd_admob != null) {
                    // Releases the previously shown ad before the reference is overwritten, so at
                    // most one loaded native ad is held by this activity.
                    nativeAd_admob.destroy();
                }
                nativeAd_admob = unifiedNativeAd;

                LinearLayout nativeContainer =
                        findViewById(R.id.native_main_container_setc);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.rmc_ad_unified, null);
                populateAdmobView(unifiedNativeAd, adView);
                // Clearing first makes a repeat load replace the old ad view instead of stacking a
                // second one under it.
                nativeContainer.removeAllViews();
                nativeContainer.addView(adView);

            }
        });


        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                super.onAdFailedToLoad(errorCode);
                // Failure only leaves a log line; no fallback source is tried.
                Log.e("ghgh","no");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        };
        // The listener is set on the builder before build, so load failures reach
        // onAdFailedToLoad; the request is built with no extra targeting.
        builder.withAdListener(adListener).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());


    }

    // Returns true if the app was launched before; marks it as launched otherwise.
    private boolean wasLaunchedBefore() {
        // Preferences are named after the package. On the first call the stored flag reads false,
        // true is written with a synchronous commit and false is returned; every later call reads
        // and returns true without writing.
        SharedPreferences sp = mContext.getSharedPreferences(mContext.getPackageName(), Activity.MODE_PRIVATE);
        boolean launchedBefore = sp.getBoolean(INSTALL_PREF, false);
        if (!launchedBefore) {
            // Save it in shared pref
            sp.edit().putBoolean(INSTALL_PREF, true).commit();
        }
        return launchedBefore;

    }



    /**
     * Returns true if either storage write or camera is granted; only when both are missing does
     * onCreate ask again.
     */
    private boolean hasAnyPermission() {
        int result = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);

        return (result == PackageManager.PERMISSION_GRANTED) || (result1 == PackageManager.PERMISSION_GRANTED);
    }


    /**
     * Posts packagename to getalladsnew.php and expects JSON with an int success and, when success
     * is 1, a data array of objects carrying app_name, package_name and app_icon strings. For a
     * reply with success 1 and two objects, two AdItems are appended to arrAdDataExit. The call
     * blocks, so it runs only from ExitAdsLoadTask; any network or JSON error ends parsing
     * silently and keeps items already added.
     */
    private void loadExitAds() {
        // Create a new HttpClient and Post Header
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(HOST_URL + "getalladsnew.php");

        try {
            // Add your data
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", mContext.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            // Execute HTTP Post Request
            HttpResponse response = httpClient.execute(httpPost);
            String result = EntityUtils.toString(response.getEntity());
            Log.i("Response : ", "" + result);
            JSONObject jsonObject = new JSONObject(result);

            // Written to the shared field that setupAdRecycler tests; a reply lacking success
            // throws JSONException here, so the field keeps its earlier value.
            success = jsonObject.getInt("success");

            if (success == 1) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                String app_name = "", package_name = "", app_icon = "";
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Reuses jsonObject for each array element, since the outer reply object is
                    // not needed after the data array is taken.
                    jsonObject = jsonArray.getJSONObject(i);
                    app_name = jsonObject.getString("app_name");
                    package_name = jsonObject.getString("package_name");
                    // getString throws JSONException if a key is missing, which stops the loop and
                    // keeps only the items already appended.
                    app_icon = jsonObject.getString("app_icon");


                    AdItem adm = new AdItem();
                    adm.setAppName(app_name);
                    adm.setPackageName(package_name);
                    adm.setAppIcon(app_icon);
                    arrAdDataExit.add(adm);

                    // Republished after every item; it stores the same list object each time, so
                    // the static field always points at arrAdDataExit.
                    AdItem.setExitAds(arrAdDataExit);

                }
            }

        } catch (ClientProtocolException e) {

        } catch (IOException e) {

        } catch (JSONException e) {

        }
    }
    /**
     * Same request and parse as loadExitAds against getalladsnew.php, but appends each item to
     * arrAdDataInterstitial and republishes that list through the interstitial setter. Runs only
     * from InterstitialLoadTask and stops silently on any network or JSON error.
     */
    private void loadInterstitialAds() {
        // Create a new HttpClient and Post Header
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(HOST_URL + "getalladsnew.php");

        try {
            // Add your data
            List<NameValuePair> nameValuePairs = new ArrayList<>(11);
            nameValuePairs.add(new BasicNameValuePair("packagename", mContext.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            // Execute HTTP Post Request
            HttpResponse response = httpClient.execute(httpPost);
            String result = EntityUtils.toString(response.getEntity());
            Log.i("Response : ", "" + result);
            JSONObject jsonObject = new JSONObject(result);

            // Overwrites the flag that the start-list reply may already have set; setupAdRecycler
            // after this task uses this reply's value.
            success = jsonObject.getInt("success");

            if (success == 1) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                String app_name = "", package_name = "", app_icon = "";
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    app_name = jsonObject.getString("app_name");
                    package_name = jsonObject.getString("package_name");
                    app_icon = jsonObject.getString("app_icon");


                    AdItem adm = new AdItem();
                    adm.setAppName(app_name);
                    adm.setPackageName(package_name);
                    adm.setAppIcon(app_icon);
                    arrAdDataInterstitial.add(adm);

                    AdItem.setInterstitialAds(arrAdDataInterstitial);

                }
            }

        } catch (ClientProtocolException e) {

        } catch (IOException e) {

        } catch (JSONException e) {

        }
    }

    /**
     * Posts to get12adsnew.php and appends to arrAdDataStart, the only list the grid shows. Items
     * are appended, not replaced, so a second run on the same activity instance adds that reply's
     * items again. Runs only from StartAdsLoadTask, with errors ending the parse silently.
     */
    private void loadStartAds() {
        // Create a new HttpClient and Post Header
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(HOST_URL + "get12adsnew.php");

        try {
            // Add your data
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", mContext.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            // Execute HTTP Post Request
            HttpResponse response = httpClient.execute(httpPost);
            String result = EntityUtils.toString(response.getEntity());
            Log.i("Response : ", "" + result);
            JSONObject jsonObject = new JSONObject(result);

            success = jsonObject.getInt("success");

            if (success == 1) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                String app_name = "", package_name = "", app_icon = "";
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    app_name = jsonObject.getString("app_name");
                    package_name = jsonObject.getString("package_name");
                    app_icon = jsonObject.getString("app_icon");


                    AdItem adm = new AdItem();
                    adm.setAppName(app_name);
                    adm.setPackageName(package_name);
                    adm.setAppIcon(app_icon);
                    arrAdDataStart.add(adm);

                    // Keeps AdItem's static start list pointing at this activity's list as items
                    // arrive.
                    AdItem.setStartAds(arrAdDataStart);

                }
            }

        } catch (ClientProtocolException e) {

        } catch (IOException e) {

        } catch (JSONException e) {

        }
    }




    /**
     * Turns the screen width into density-independent units and asks AdMob for an anchored
     * adaptive banner of that width in the current orientation. For example 1080 px at density
     * 2.625 gives 411.43, truncated to 411 dp.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates rather than rounds, so the banner is never wider than the screen in
        // dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size for the computed width.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(RMC_Start_ActivityTWO.this, adWidth);
    }
    /**
     * Counts the click on a background task, then opens the store page for the package through the
     * market scheme; if no app handles that scheme, the web store URL for the same package is
     * opened instead. The second argument is a package name used as the id parameter.
     */
    private void openAppPage(String appname, String appurl) {

        // Started before the store intent, so the count post runs in the background while this
        // screen leaves the foreground.
        new ClickCountTask().execute(appurl);


        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+appurl)));
        } catch (ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+appurl)));
        }
    }
    /**
     * Unregisters any previous view binding, inflates rmc_fb_native_layout into
     * native_ad_container, adds the AdChoices options view at index 0, fills the text fields from
     * the ad and registers the root view so only the title and call-to-action respond to taps,
     * with media and icon views passed for the SDK to fill.
     */
    private void showFbNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
         nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adViewnative = (LinearLayout) inflater.inflate(R.layout.rmc_fb_native_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adViewnative);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adViewnative.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Clearing keeps a single options view even if this container was filled before.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adViewnative.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adViewnative.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adViewnative.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adViewnative.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adViewnative.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adViewnative.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adViewnative.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space, so the layout does not shift when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registration must follow filling the views, since the SDK tracks clicks and impressions
        // on the views passed here.
        nativeAd.registerViewForInteraction(
                adViewnative,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
    /**
     * Creates the native ad with placement fb_starttwonativead from RMC_SplashScreen's config and
     * loads it. onAdLoaded shows it only if the callback is for the ad still held in nativeAd, so
     * a callback for a replaced or cleared ad does nothing. Errors are only logged.
     */
    private void loadFbNativeAd() {

        nativeAd = new NativeAd(RMC_Start_ActivityTWO.this, RMC_SplashScreen.xnsvideo_data.get(0).fb_starttwonativead);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {
                                // Native ad finished downloading all assets
                                Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Native ad failed to load
                                Log.e("FBAudienceNetwork", "Native ad failed to load: " + adError.getErrorMessage());
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Native ad is loaded and ready to be displayed
                                if (nativeAd == null || nativeAd != ad) {
                                    return;
                                }
                                // Inflate Native Ad into Container
                                showFbNativeAd(nativeAd);
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Native ad clicked
                                Log.d("FBAudienceNetwork", "Native ad clicked!");
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Native ad impression
                                Log.d("FBAudienceNetwork", "Native ad impression logged!");
                            }
                        })
                        .build());
    }
    /**
     * Maps each asset view by id into the UnifiedNativeAdView, sets the headline, then for each
     * optional asset either hides its view when the ad lacks it or fills and shows it. setNativeAd
     * comes last so the SDK attaches to views that are already filled.
     */
    private void populateAdmobView(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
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


        // Set the headline.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        // Optional assets are hidden when missing.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // The icon uses GONE rather than INVISIBLE, so a missing icon frees its space; the
            // other optional assets keep theirs.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attach the ad to the populated view.
        adView.setNativeAd(nativeAd);

    }



    /**
     * Asks for storage write and camera together under PERMISSION_REQUEST_CODE; grantResults in
     * onRequestPermissionsResult follow this same order, storage first.
     */
    private void askStoragePermissions(){
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Wires the start, policy, more and share buttons, then, with a network and check_localad set,
     * registers CloseReceiver and starts the server tasks. bindViews must run first because the
     * four views are dereferenced here, and mContext must be set because wasLaunchedBefore reads
     * it.
     */
    private void setClickListeners() {

        btnTapToStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading dialog, then branches on taptostarttwomode: fb and admob load
                // an interstitial whose close or failure opens the main screen, start opens it and
                // requests a StartApp ad, and off dismisses the dialog and opens it directly.
                if (isNetworkAvailable()) {
                    adprogress.show();

                    if (RMC_MyApplication.xnsvideo_data.get(0).taptostarttwomode.equals("fb")) {
                        showFbTapInterstitial();

                    } else if ((RMC_MyApplication.xnsvideo_data.get(0).taptostarttwomode.equals("admob"))) {
                        showAdmobInterstitialMain();

                    }else if ((RMC_MyApplication.xnsvideo_data.get(0).taptostarttwomode.equals("start"))) {
                        openMainWithStartAd();

                    } else if (RMC_MyApplication.xnsvideo_data.get(0).taptostarttwomode.equals("off")) {
                        adprogress.dismiss();
                        Intent intent = new Intent(RMC_Start_ActivityTWO.this, RMC_DLFOUR_MainActivity.class);
                        // CLEAR_TOP brings an existing RMC_DLFOUR_MainActivity in the task forward
                        // and closes activities above it instead of stacking another copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);


                    }
                } else {
                    Toast.makeText(RMC_Start_ActivityTWO.this, "Connect Internet", Toast.LENGTH_LONG).show();
                }

            }
        });
        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the privacy policy URL from AdConstants with whatever app handles
                // ACTION_VIEW for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConstants.PRIVACY_POLICY)));
            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConstants.MOREAPPS)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConstants.MOREAPPS)));
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Builds a plain-text share whose body holds a store link for this app's own
                    // package, then opens the system chooser; any exception is swallowed, so a
                    // failed share leaves the screen unchanged.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Remote Control For Airtel");
                    String shareBodyText = "\nLet me recommend you this application\n\n";
                    shareBodyText = shareBodyText + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {

                }
            }
        });
        if(isNetworkAvailable()) {
            if(RMC_SplashScreen.xnsvideo_data.get(0).check_localad){

                // This local constant has the same value as the class field, so the filter and
                // CloseReceiver's comparison use one action string.
                final String ACTION_CLOSE = "ACTION_CLOSE";

                IntentFilter f = new IntentFilter(ACTION_CLOSE);
                firstReceiver = new CloseReceiver();
                // Registered here and unregistered in onDestroy; a broadcast with this action
                // finishes the activity.
                registerReceiver(firstReceiver, f);

                // wasLaunchedBefore writes its flag on the first call, so the install count is
                // posted once per install and not on later starts.
                if (wasLaunchedBefore()) {
                } else {
                    InstallCountTask installCountTask = new InstallCountTask();
                    installCountTask.execute();


                }
                // The three list tasks each call setupAdRecycler from onPostExecute, so the grid
                // appears once success is 1 and the start list has items; since execute() uses the
                // default serial executor, the tasks run one after another in this order.
                StartAdsLoadTask startAdsLoadTask = new StartAdsLoadTask();
                startAdsLoadTask.execute();

                ExitAdsLoadTask exitAdsLoadTask = new ExitAdsLoadTask();
                exitAdsLoadTask.execute();

                InterstitialLoadTask interstitiallAdLoad = new InterstitialLoadTask();
                interstitiallAdLoad.execute();
            }

        }else {
            Toast.makeText(RMC_Start_ActivityTWO.this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Finishes this activity when a broadcast with ACTION_CLOSE arrives, so another screen can
     * close it by action string without holding a reference to it.
     */
    class CloseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("FirstReceiver", "FirstReceiver");
            String action = intent.getAction();

            if (action.equals(ACTION_CLOSE))
                finish();
        }

    }
    /**
     * Builds the grid only when the last parsed reply had success 1 and the start list has items;
     * it runs after each of the three list tasks, so it may set up the same RecyclerView up to
     * three times, each with a new adapter over arrAdDataStart.
     */
    private void setupAdRecycler() {
        boolean isAdLoaded = (success == 1 && arrAdDataStart.size() > 0);

        if (isAdLoaded) {
            ad_recycle_view = findViewById(R.id.ad_recycle_view);
            ad_recycle_view.setHasFixedSize(true);
            ad_recycle_view.setLayoutFrozen(true);
            AdAdapter adapter = new AdAdapter(mContext, arrAdDataStart);
            ad_recycle_view.setAdapter(adapter);
            // Three vertical columns, so items fill rows of three; for example 12 items take four
            // rows.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
            ad_recycle_view.setLayoutManager(layoutManager);
            ItemClickSupport.addTo(ad_recycle_view).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    // The position indexes arrAdDataStart, the same list the adapter shows, so a
                    // tapped cell maps to its package for the store link and click count.
                    openAppPage(arrAdDataStart.get(position).getAppName(), arrAdDataStart.get(position).getPackageName());
                }
            });
        } else {
            onNoAds();

        }
    }
    private void onNoAds() {

    }
    /**
     * Used by the start back mode: dismisses the loading dialog, opens RMC_Start_Activity, then
     * asks StartApp to show an ad over the new screen.
     */
    public void openStartActivityWithStartAd(){
        adprogress.dismiss();
        Intent intent = new Intent(RMC_Start_ActivityTWO.this, RMC_Start_Activity.class);
        startActivity(intent);
        StartAppAd.showAd(this);

    }
    /**
     * Builds a Custom Tabs intent by hand: a null session binder in the extras, the app's primary
     * color for the toolbar and the instant apps flag, then pins it to the com.android.chrome
     * package and opens three_url from RMC_MyApplication's config.
     */
    @SuppressLint("NewApi")
    public void openThreeUrl(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A null session binder opens a Custom Tab without a session.
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // CustomTabsIntentHolder pairs the intent with null options, which
        // ContextCompat.startActivity passes on as no start bundle.
        CustomTabsIntentHolder customTabsIntent = new CustomTabsIntentHolder(intent, null);
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.intent.setData(Uri.parse(RMC_MyApplication.xnsvideo_data.get(0).three_url));
        ContextCompat.startActivity(this, customTabsIntent.intent, customTabsIntent.options);
    }

    /**
     * Creates a new AdMob interstitial on each call, loads it and shows it once loaded. Closing
     * it, or a load failure routed through onAdClosed, dismisses the dialog and opens the main
     * screen with CLEAR_TOP.
     */
    @SuppressLint("MissingPermission")
    public void showAdmobInterstitialMain() {

         ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_InterstitialAd.setAdUnitId(AdConstants.ADMOB_INTER_AD);
        ad_InterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        ad_InterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load goes on as a closed ad does.
                onAdClosed();
            }

            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                Intent intent = new Intent(RMC_Start_ActivityTWO.this, RMC_DLFOUR_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                // The dialog is dismissed before show so it does not sit over the interstitial.
                adprogress.dismiss();

                // onAdLoaded means the ad is ready, so this branch normally shows it and the else
                // only logs.
                if (ad_InterstitialAd.isLoaded()) {
                    ad_InterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

            }

            @Override
            public void onAdLeftApplication() {
            }
        });


    }
    /**
     * Same flow as showAdmobInterstitialMain with its own ad object, used for back presses;
     * closing or failure dismisses the dialog and opens RMC_Start_Activity without CLEAR_TOP.
     */
    @SuppressLint("MissingPermission")
    public void showAdmobInterstitialStart() {

        ad_InterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        ad_InterstitialAd1.setAdUnitId(AdConstants.ADMOB_INTER_AD);
        ad_InterstitialAd1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        ad_InterstitialAd1.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load goes on as a closed ad does.
                onAdClosed();
            }

            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                Intent intent = new Intent(RMC_Start_ActivityTWO.this, RMC_Start_Activity.class);
                startActivity(intent);
            }
            @Override
            public void onAdOpened() {
            }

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
            public void onAdLeftApplication() {
            }
        });


    }
    /**
     * Starts Mobile Ads initialization, adds a new AdMob banner to ad_view_container and loads it
     * at the adaptive width from getAdSize. The size is set before loadAd, which needs it; the
     * request registers one test device id, and the listener attached afterwards takes no action.
     */
    public void setupAdmobBanner() {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this,
                new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
                    }
                });
        adContainerView = findViewById(R.id.ad_view_container);
        madView = new com.google.android.gms.ads.AdView(RMC_Start_ActivityTWO.this);
        madView.setAdUnitId(AdConstants.ADMOB_BANNER_AD);
        adContainerView.addView(madView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        com.google.android.gms.ads.AdSize adSize = getAdSize();
        madView.setAdSize(adSize);
        madView.loadAd(adRequest);
        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        };
        madView.setAdListener(adListener);
    }
    /**
     * Looks up the start button and the policy, share and more icons; setClickListeners
     * dereferences all four, so this must run before it.
     */
    public  void bindViews(){
        btnTapToStart =findViewById(R.id.lin_start1);
        policy=findViewById(R.id.policy);
        share=findViewById(R.id.share);
        more=findViewById(R.id.more);

    }
    /**
     * Same Custom Tabs intent as openThreeUrl, opening gamezop_url from RMC_MyApplication's
     * config.
     */
    public void openGamezopUrl(){

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A null session binder opens a Custom Tab without a session.
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        CustomTabsIntentHolder customTabsIntent = new CustomTabsIntentHolder(intent, null);
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.intent.setData(Uri.parse(RMC_MyApplication.xnsvideo_data.get(0).gamezop_url));
        ContextCompat.startActivity(this, customTabsIntent.intent, customTabsIntent.options);

    }
    /**
     * Reads the active network and returns true only when one exists and reports itself both
     * available and connected; an exception while querying is logged and yields false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = null;
        boolean connected = false;
        try {
            connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo nInfo = connectivityManager.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return connected;
    }

    /**
     * Handles request code 1 on API 23 and above by querying canDrawOverlays; neither outcome
     * triggers further action here.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // Check if we have permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {

                }
            }
        }
    }
    /**
     * Replaces the default back action: with a network it shows the loading dialog and branches on
     * starttwobackmode the same way the start button does, landing on RMC_Start_Activity; without
     * a network it only shows a toast, so back does not finish this screen.
     */
    @Override
    public void onBackPressed() {
        if (isNetworkAvailable()) {

            adprogress.show();

            if (RMC_MyApplication.xnsvideo_data.get(0).starttwobackmode.equals("fb")) {
                showFbBackInterstitial();

            } else if ((RMC_MyApplication.xnsvideo_data.get(0).starttwobackmode.equals("admob"))) {
                showAdmobInterstitialStart();

            }else if ((RMC_MyApplication.xnsvideo_data.get(0).starttwobackmode.equals("start"))) {
                openStartActivityWithStartAd();

            } else if (RMC_MyApplication.xnsvideo_data.get(0).starttwobackmode.equals("off")) {
                // The off mode skips any ad and opens RMC_Start_Activity straight away.
                adprogress.dismiss();
                Intent intent = new Intent(RMC_Start_ActivityTWO.this, RMC_Start_Activity.class);
                startActivity(intent);


            }
        }
        else {
            Toast.makeText(RMC_Start_ActivityTWO.this, "Connect Internet", Toast.LENGTH_LONG).show();

        }
    }
    /**
     * Sets the layout and loading dialog, binds views, then with a network chooses native and
     * banner sources and fills card images and visibility from config. mContext and activity are
     * assigned after that, before the permission check and setClickListeners, which both read
     * them; the card click listeners and a short loading dialog follow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rmc_starttwoactivity);
        adprogress = new Dialog(this, R.style.Custom);
        game1 =  findViewById(R.id.game1);
        game2 =  findViewById(R.id.game2);
        game_img1 = findViewById(R.id.game_img1);
        game_img2 = findViewById(R.id.game_img2);
        game_img3 = findViewById(R.id.game_img3);
        game_img4 = findViewById(R.id.game_img4);
        game_img5 = findViewById(R.id.game_img5);
        game_img6 = findViewById(R.id.game_img6);
        game_img7 = findViewById(R.id.game_img7);
        game_img8 = findViewById(R.id.game_img8);
        game_img9 = findViewById(R.id.game_img9);
        scrollView = findViewById(R.id.scrollView);
        // Starts the content at its top.
        scrollView.fullScroll(View.FOCUS_UP);
        AdSessionManager.adSessionActive = true;
        // The dialog's window feature, like the activity's, is requested before its own
        // setContentView below.
        adprogress.requestWindowFeature( Window.FEATURE_NO_TITLE );
        adprogress.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT) );
        adprogress.setCancelable( false );
        adprogress.setContentView( R.layout.rmc_fb_loadingdialog );
        bindViews();
        if (isNetworkAvailable()) {

            // fb, admob and start pick a source for the native slot; off hides starttwonativelay,
            // and any other value leaves it as laid out.
            if (RMC_MyApplication.xnsvideo_data.get(0).starttwonativemode.equals("fb")) {
                loadFbNativeAd();

            } else if (RMC_MyApplication.xnsvideo_data.get(0).starttwonativemode.equals("admob")) {
                loadAdmobNative();

            }else if (RMC_MyApplication.xnsvideo_data.get(0).starttwonativemode.equals("start")) {
                showStartAppNative();

            } else if (RMC_MyApplication.xnsvideo_data.get(0).starttwonativemode.equals("off")) {
                findViewById(R.id.starttwonativelay).setVisibility(View.GONE);

            }
            // The banner slot has fb, admob and off modes only; other values leave
            // starttwobannerlay as laid out with nothing loaded.
            if (RMC_MyApplication.xnsvideo_data.get(0).starttwobannermode.equals("fb")) {
                setupFbBanner();

            } else if ((RMC_MyApplication.xnsvideo_data.get(0).starttwobannermode.equals("admob"))) {
                setupAdmobBanner();

            } else if (RMC_MyApplication.xnsvideo_data.get(0).starttwobannermode.equals("off")) {
                findViewById(R.id.starttwobannerlay).setVisibility(View.GONE);

            }
            // Picasso fetches the nine square cards and two banner cards asynchronously from
            // config URLs, so the images fill in after onCreate returns.
            Picasso.with(getApplicationContext()).load(RMC_SplashScreen.xnsvideo_data.get(0).squarecard_1).into(game_img1);
            Picasso.with(getApplicationContext()).load(RMC_SplashScreen.xnsvideo_data.get(0).squarecard_2).into(game_img2);
            Picasso.with(getApplicationContext()).load(RMC_SplashScreen.xnsvideo_data.get(0).squarecard_3).into(game_img3);
            Picasso.with(getApplicationContext()).load(RMC_SplashScreen.xnsvideo_data.get(0).squarecard_4).into(game_img4);
            Picasso.with(getApplicationContext()).load(RMC_SplashScreen.xnsvideo_data.get(0).squarecard_5).into(game_img5);
            Picasso.with(getApplicationContext()).load(RMC_SplashScreen.xnsvideo_data.get(0).squarecard_6).into(game_img6);
            Picasso.with(getApplicationContext()).load(RMC_SplashScreen.xnsvideo_data.get(0).squarecard_7).into(game_img7);
            Picasso.with(getApplicationContext()).load(RMC_SplashScreen.xnsvideo_data.get(0).squarecard_8).into(game_img8);
            Picasso.with(getApplicationContext()).load(RMC_SplashScreen.xnsvideo_data.get(0).squarecard_9).into(game_img9);
            Picasso.with(getApplicationContext()).load(RMC_SplashScreen.xnsvideo_data.get(0).bannercard1).into(game1);
            Picasso.with(getApplicationContext()).load(RMC_SplashScreen.xnsvideo_data.get(0).bannercard2).into(game2);

            // Each group mode shows or hides its cards: off hides them with GONE, while gamezop,
            // qureka and three show them; the matching click listener below opens the URL for the
            // same mode.
            if (RMC_SplashScreen.xnsvideo_data.get(0).check_bannergamemode.equals("off")){
                game1.setVisibility(View.GONE);
                game2.setVisibility(View.GONE);
            }else if(RMC_SplashScreen.xnsvideo_data.get(0).check_bannergamemode.equals("gamezop")){
                game1.setVisibility(View.VISIBLE);
                game2.setVisibility(View.VISIBLE);
            }else if (RMC_SplashScreen.xnsvideo_data.get(0).check_bannergamemode.equals("qureka")){
                game1.setVisibility(View.VISIBLE);
                game2.setVisibility(View.VISIBLE);
            }else if (RMC_SplashScreen.xnsvideo_data.get(0).check_bannergamemode.equals("three")) {
                game1.setVisibility(View.VISIBLE);
                game2.setVisibility(View.VISIBLE);
            }

            // check_oddgamemode controls cards 1 to 3, check_evengamemode cards 4 to 6 and
            // check_threegamemode cards 7 to 9.
            if (RMC_SplashScreen.xnsvideo_data.get(0).check_oddgamemode.equals("off")){
                game_img1.setVisibility(View.GONE);
                game_img2.setVisibility(View.GONE);
                game_img3.setVisibility(View.GONE);
            }else if(RMC_SplashScreen.xnsvideo_data.get(0).check_oddgamemode.equals("gamezop")){
                game_img1.setVisibility(View.VISIBLE);
                game_img2.setVisibility(View.VISIBLE);
                game_img3.setVisibility(View.VISIBLE);
            }else if (RMC_SplashScreen.xnsvideo_data.get(0).check_oddgamemode.equals("qureka")){
                game_img1.setVisibility(View.VISIBLE);
                game_img2.setVisibility(View.VISIBLE);
                game_img3.setVisibility(View.VISIBLE);
            }else if (RMC_SplashScreen.xnsvideo_data.get(0).check_oddgamemode.equals("three")) {
                game_img1.setVisibility(View.VISIBLE);
                game_img2.setVisibility(View.VISIBLE);
                game_img3.setVisibility(View.VISIBLE);
            }

            if (RMC_SplashScreen.xnsvideo_data.get(0).check_evengamemode.equals("off")){
                game_img4.setVisibility(View.GONE);
                game_img5.setVisibility(View.GONE);
                game_img6.setVisibility(View.GONE);
            }else if(RMC_SplashScreen.xnsvideo_data.get(0).check_evengamemode.equals("gamezop")){
                game_img4.setVisibility(View.VISIBLE);
                game_img5.setVisibility(View.VISIBLE);
                game_img6.setVisibility(View.VISIBLE);
            }else if (RMC_SplashScreen.xnsvideo_data.get(0).check_evengamemode.equals("qureka")){
                game_img4.setVisibility(View.VISIBLE);
                game_img5.setVisibility(View.VISIBLE);
                game_img6.setVisibility(View.VISIBLE);
            }else if (RMC_SplashScreen.xnsvideo_data.get(0).check_evengamemode.equals("three")) {
                game_img4.setVisibility(View.VISIBLE);
                game_img5.setVisibility(View.VISIBLE);
                game_img6.setVisibility(View.VISIBLE);
            }

            if (RMC_SplashScreen.xnsvideo_data.get(0).check_threegamemode.equals("off")){
                game_img7.setVisibility(View.GONE);
                game_img8.setVisibility(View.GONE);
                game_img9.setVisibility(View.GONE);
            }else if(RMC_SplashScreen.xnsvideo_data.get(0).check_threegamemode.equals("gamezop")){
                game_img7.setVisibility(View.VISIBLE);
                game_img8.setVisibility(View.VISIBLE);
                game_img9.setVisibility(View.VISIBLE);
            }else if (RMC_SplashScreen.xnsvideo_data.get(0).check_threegamemode.equals("qureka")){
                game_img7.setVisibility(View.VISIBLE);
                game_img8.setVisibility(View.VISIBLE);
                game_img9.setVisibility(View.VISIBLE);
            }else if (RMC_SplashScreen.xnsvideo_data.get(0).check_threegamemode.equals("three")) {
                game_img7.setVisibility(View.VISIBLE);
                game_img8.setVisibility(View.VISIBLE);
                game_img9.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(this, "Connect Internet", Toast.LENGTH_LONG).show();

        }
        // Assigned here, after the network branch, which does not read mContext; everything below
        // relies on it.
        mContext = this;

        activity = this;
        // Asks only on API levels above 21 and only when neither permission is held.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (!hasAnyPermission()) {
                askStoragePermissions();
            }
        }
        setClickListeners();
        // Reads check_bannergamemode from RMC_MyApplication's config and opens the gamezop, qureka
        // or three URL for it; off or any other value does nothing.
        game1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {

                    if (RMC_MyApplication.xnsvideo_data.get(0).check_bannergamemode.equals("gamezop")) {
                        openGamezopUrl();

                    }else if(RMC_MyApplication.xnsvideo_data.get(0).check_bannergamemode.equals("qureka")){
                        openQurekaUrl();
                    }
                    else if(RMC_MyApplication.xnsvideo_data.get(0).check_bannergamemode.equals("three")){
                        openThreeUrl();
                    }

                }else {
                    Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Reads check_bannergamemode from RMC_SplashScreen's config and opens the same three URLs
        // by mode.
        game2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (RMC_SplashScreen.xnsvideo_data.get(0).check_bannergamemode.equals("gamezop")) {
                        openGamezopUrl();
                    }else if(RMC_SplashScreen.xnsvideo_data.get(0).check_bannergamemode.equals("qureka")){
                        openQurekaUrl();
                    }
                    else if(RMC_SplashScreen.xnsvideo_data.get(0).check_bannergamemode.equals("three")){
                        openThreeUrl();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();

                }
            }
        });

        // Cards 1 to 3 follow check_oddgamemode; the same three-way branch repeats in each card's
        // listener.
        game_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (RMC_SplashScreen.xnsvideo_data.get(0).check_oddgamemode.equals("gamezop")) {
                        openGamezopUrl();
                    }else if(RMC_SplashScreen.xnsvideo_data.get(0).check_oddgamemode.equals("qureka")){
                        openQurekaUrl();
                    }
                    else if(RMC_SplashScreen.xnsvideo_data.get(0).check_oddgamemode.equals("three")){
                        openThreeUrl();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
                }
            }
        });

        game_img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (RMC_SplashScreen.xnsvideo_data.get(0).check_oddgamemode.equals("gamezop")) {
                        openGamezopUrl();
                    }else if(RMC_SplashScreen.xnsvideo_data.get(0).check_oddgamemode.equals("qureka")){
                        openQurekaUrl();
                    }
                    else if(RMC_SplashScreen.xnsvideo_data.get(0).check_oddgamemode.equals("three")){
                        openThreeUrl();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
                }
            }
        });

        game_img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (RMC_SplashScreen.xnsvideo_data.get(0).check_oddgamemode.equals("gamezop")) {
                        openGamezopUrl();
                    }else if(RMC_SplashScreen.xnsvideo_data.get(0).check_oddgamemode.equals("qureka")){
                        openQurekaUrl();
                    }
                    else if(RMC_SplashScreen.xnsvideo_data.get(0).check_oddgamemode.equals("three")){
                        openThreeUrl();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Cards 4 to 6 follow check_evengamemode with the same branch.
        game_img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (RMC_SplashScreen.xnsvideo_data.get(0).check_evengamemode.equals("gamezop")) {
                        openGamezopUrl();
                    }else if(RMC_SplashScreen.xnsvideo_data.get(0).check_evengamemode.equals("qureka")){
                        openQurekaUrl();
                    }
                    else if(RMC_SplashScreen.xnsvideo_data.get(0).check_evengamemode.equals("three")){
                        openThreeUrl();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
                }
            }
        });

        game_img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (RMC_SplashScreen.xnsvideo_data.get(0).check_evengamemode.equals("gamezop")) {
                        openGamezopUrl();
                    }else if(RMC_SplashScreen.xnsvideo_data.get(0).check_evengamemode.equals("qureka")){
                        openQurekaUrl();
                    }
                    else if(RMC_SplashScreen.xnsvideo_data.get(0).check_evengamemode.equals("three")){
                        openThreeUrl();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
                }
            }
        });

        game_img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (RMC_SplashScreen.xnsvideo_data.get(0).check_evengamemode.equals("gamezop")) {
                        openGamezopUrl();
                    }else if(RMC_SplashScreen.xnsvideo_data.get(0).check_evengamemode.equals("qureka")){
                        openQurekaUrl();
                    }
                    else if(RMC_SplashScreen.xnsvideo_data.get(0).check_evengamemode.equals("three")){
                        openThreeUrl();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Cards 7 to 9 follow check_threegamemode with the same branch.
        game_img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (RMC_SplashScreen.xnsvideo_data.get(0).check_threegamemode.equals("gamezop")) {
                        openGamezopUrl();
                    }else if(RMC_SplashScreen.xnsvideo_data.get(0).check_threegamemode.equals("qureka")){
                        openQurekaUrl();
                    }
                    else if(RMC_SplashScreen.xnsvideo_data.get(0).check_threegamemode.equals("three")){
                        openThreeUrl();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
                }
            }
        });

        game_img8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (RMC_SplashScreen.xnsvideo_data.get(0).check_threegamemode.equals("gamezop")) {
                        openGamezopUrl();
                    }else if(RMC_SplashScreen.xnsvideo_data.get(0).check_threegamemode.equals("qureka")){
                        openQurekaUrl();
                    }
                    else if(RMC_SplashScreen.xnsvideo_data.get(0).check_threegamemode.equals("three")){
                        openThreeUrl();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
                }
            }
        });

        game_img9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (RMC_SplashScreen.xnsvideo_data.get(0).check_threegamemode.equals("gamezop")) {
                        openGamezopUrl();
                    }else if(RMC_SplashScreen.xnsvideo_data.get(0).check_threegamemode.equals("qureka")){
                        openQurekaUrl();
                    }
                    else if(RMC_SplashScreen.xnsvideo_data.get(0).check_threegamemode.equals("three")){
                        openThreeUrl();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Shows a non-cancelable progress dialog for a fixed 1500 ms; the worker thread sleeps
        // then dismisses it, and if the sleep is interrupted the dismiss call is skipped.
        final ProgressDialog dialog = ProgressDialog.show(RMC_Start_ActivityTWO.this, "Loading", "Please wait....", true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    dialog.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }//end of run
        }).start();//end of thread


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the receiver was never registered, which happens without a network or with
        // check_localad off.
        if (firstReceiver != null) {
            unregisterReceiver(firstReceiver);
        }
    }

    @Override
    protected void onPause() {
        // Tells AdSessionManager about the pause before the superclass pause; onResume mirrors it
        // with resume(this).
        AdSessionManager.pause();
        super.onPause();
    }
    /**
     * Checks the grant results in request order, storage then camera; an empty array means the
     * request was cancelled. Both grants lead to no further action here.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    }

                }
                return;
            }
        }
    }
    @Override
    protected void onResume() {
        // Passes this activity to AdSessionManager before the superclass resume.
        AdSessionManager.resume(this);
        super.onResume();
    }



    /**
     * Creates a 50 dp Audience Network banner with placement fb_starttwobannerad, adds it to
     * banner_container and loads it with a listener whose callbacks take no action.
     */
    public void setupFbBanner(){
        adViewbanner = new AdView(this, RMC_MyApplication.xnsvideo_data.get(0).fb_starttwobannerad, AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
         adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adViewbanner);

        // Request an ad
        adViewbanner.loadAd(adViewbanner.buildLoadAdConfig().withAdListener(new AdListener() {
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
                // Ad clicked callback;
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        }).build());

        adViewbanner.loadAd();



    }

    /**
     * Loads an Audience Network interstitial for fb_taptostarttwointer and shows it as soon as it
     * loads. Dismissal, or a load error routed into onInterstitialDismissed, closes the dialog and
     * opens the main screen with CLEAR_TOP; exceptions while setting up the load are swallowed.
     */
    public void showFbTapInterstitial(){
        fb_interstitialAd = new InterstitialAd(this, RMC_MyApplication.xnsvideo_data.get(0).fb_taptostarttwointer);
        try {
            fb_interstitialAd.loadAd(
                    fb_interstitialAd.buildLoadAdConfig()
                            .withAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    adprogress.dismiss();
                                    Intent intent = new Intent(RMC_Start_ActivityTWO.this, RMC_DLFOUR_MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    onInterstitialDismissed(ad);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // The dialog is dismissed before show so it does not cover the
                                    // interstitial.
                                    adprogress.dismiss();
                                    fb_interstitialAd.show();
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            })
                            .build());
            fb_interstitialAd.loadAd();
        }catch (Exception e){

        }
    }

    /**
     * Back-press variant using fb_starttwobackinter from RMC_SplashScreen's config; dismissal or
     * an error closes the dialog and opens RMC_Start_Activity without CLEAR_TOP.
     */
    public void showFbBackInterstitial(){
        fb_interstitialAd1 = new InterstitialAd(this, RMC_SplashScreen.xnsvideo_data.get(0).fb_starttwobackinter);
        try {

            fb_interstitialAd1.loadAd(
                    fb_interstitialAd1.buildLoadAdConfig()
                            .withAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    adprogress.dismiss();
                                    Intent intent = new Intent(RMC_Start_ActivityTWO.this, RMC_Start_Activity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    onInterstitialDismissed(ad);

                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    adprogress.dismiss();
                                    fb_interstitialAd1.show();
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            })
                            .build());
            fb_interstitialAd1.loadAd();

        }catch (Exception e){

        }
    }

    /**
     * Same Custom Tabs intent as openThreeUrl, opening qureka_url from RMC_MyApplication's config
     * in the com.android.chrome package.
     */
    @SuppressLint("NewApi")
    public void openQurekaUrl(){

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A null session binder opens a Custom Tab without a session.
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        CustomTabsIntentHolder customTabsIntent = new CustomTabsIntentHolder(intent, null);
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.intent.setData(Uri.parse(RMC_MyApplication.xnsvideo_data.get(0).qureka_url));
        ContextCompat.startActivity(this, customTabsIntent.intent, customTabsIntent.options);
    }

    /**
     * Only makes the startappnative container visible; it uses a local view, leaving the
     * adViewnative field untouched.
     */
    public void showStartAppNative(){
        LinearLayout adViewnative=findViewById(R.id.startappnative);
        adViewnative.setVisibility(View.VISIBLE);
    }
    /**
     * Tap-to-start variant of openStartActivityWithStartAd: dismisses the dialog, opens the main
     * screen without CLEAR_TOP and then requests a StartApp ad.
     */
    public void openMainWithStartAd(){
        adprogress.dismiss();
        startActivity(new Intent(RMC_Start_ActivityTWO.this, RMC_DLFOUR_MainActivity.class));
        StartAppAd.showAd(this);
    }


        /**
         * Moves sendClickCount off the main thread; params[0] is the clicked package name passed
         * by openAppPage.
         */
        private class ClickCountTask extends AsyncTask<String, Void, Void> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected Void doInBackground(String... params) {
                sendClickCount(params[0]);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        /**
         * Moves sendInstallCount off the main thread; started only on the first launch.
         */
        private class InstallCountTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected Void doInBackground(Void... params) {
                sendInstallCount();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

            }


        }
        /**
         * Runs loadInterstitialAds in the background; onPostExecute runs on the main thread, where
         * setupAdRecycler may touch views.
         */
        private class InterstitialLoadTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected Void doInBackground(Void... params) {
                loadInterstitialAds();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                setupAdRecycler();
            }


        }
        /**
         * Runs loadExitAds in the background, then rebuilds the grid on the main thread.
         */
        private class ExitAdsLoadTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected Void doInBackground(Void... params) {
                loadExitAds();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                setupAdRecycler();
            }


        }
        /**
         * Runs loadStartAds in the background, then rebuilds the grid on the main thread from the
         * list it just filled.
         */
        private class StartAdsLoadTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected Void doInBackground(Void... params) {
                loadStartAds();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                setupAdRecycler();
            }


        }


}
