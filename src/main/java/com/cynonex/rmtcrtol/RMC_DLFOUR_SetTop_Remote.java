/*
 * Shows a set-top box remote screen: it loads the saved cable remote's code table, picks one
 * infrared backend for the device when the screen is created, and on each button press looks up
 * the pressed view's tag in that table and sends the code through that backend. onCreate and
 * transmitIrPattern choose the backend with the same manufacturer and API-level tests, so the
 * objects set up in onCreate are the ones used later. Ad slots follow settings read from
 * RMC_SplashScreen.xnsvideo_data: a small native ad when the screen opens, and an interstitial on
 * back, after which RMC_DLFOUR_MainActivity is started.
 */
package com.cynonex.rmtcrtol;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.ConsumerIrManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import vendor.color.picker.ColorSelectionListener;
import vendor.color.picker.ColorWheel;
import vendor.color.picker.builder.ColorConfirmListener;
import vendor.color.picker.builder.ColorDialogBuilder;
import app.init.IRBlaster;
import app.init.IRBlasterCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RMC_DLFOUR_SetTop_Remote extends Activity
{

	/**
	 * Loaded only when back is pressed in "fb" mode. Its dismissal or load failure starts
	 * RMC_DLFOUR_MainActivity.
	 */
	private InterstitialAd fb_interstitialAd1;

	public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd1;

	private LinearLayout adView1;

	/**
	 * Kept in a field so onAdLoaded can check that the ad which arrived is the one this screen
	 * last requested.
	 */
	private NativeBannerAd nativeBannerAd;
	private NativeAdLayout nativeAdLayout;

	ImageView imageButton8, imageButton18, imageButton21, imageButton22, imageButton23, imageButton24,
	imageButton26, imageButton27, imageButton28, imageButton29, imageButton30, imageButton31, imageButton32, imageButton33,
	imageButton34, imageButton35, imageButton36, imageButton37, imageButton38;

	ImageView PowerBtn;
	ImageView MuteBtn;

	/**
	 * Maps button tags to code strings for the remote in use. It stays null if loading fails, and
	 * then every press ends in onClick's catch.
	 */
	JSONObject currentRemote = null;
	ConsumerIrManager CIR;
	Object irS;
	SharedPreferences preferences;
	Method sIR;
	/**
	 * True when ConsumerIrManager is given microsecond durations instead of carrier cycle counts.
	 * onCreate sets it for 4.4.3, 4.4.4 or API 21 and up, unless the "IRst" preference is true.
	 */
	boolean CHECK = false;
	/**
	 * Result of hasIrEmitter. In this code it only decides whether the no-emitter toast is shown.
	 */
	public boolean IRb = false;
	ImageView more;
	String defaultRemote, savedRemote, AVAIL_VERSION;
	int currentapiVersion;
	String adman;
	HtcIr mCIR;
	private IRBlaster mIR;
	/**
	 * When true, an "lge" device below API 23 skips IRBlaster and uses the ConsumerIrManager path
	 * instead.
	 */
	boolean LGIRst = false;
	ImageView themes;
	LinearLayout chlay;
	int count = 0;
	private int currentBackgroundColor;
	RelativeLayout tmpy;
	RelativeLayout themeLayout;
	LinearLayout vollay;
	LinearLayout remoteBG;

	private static Context CN;

	/**
	 * Non-cancelable loading overlay shown while the back-press interstitial loads. Each ad
	 * callback that leaves or shows an ad dismisses it first.
	 */
	private Dialog adprogress;

	String scanRemote1 = "TV 00";



	// We create a callback to use when interacting with the IR blaster

	public IRBlasterCallback mIrBlasterReadyCallback = new IRBlasterCallback() {

		@Override

		public void onReady() {

			Log.d("IR", "IRBlaster is really ready");

			// Set by IRBlaster once the LG blaster reports it can be used.
			mIR_ready = true;
		}

		@Override
		public void onLearnIRCompleted(int result) {
		}

		@Override
		public void onError(int errorCode) {

		}

		@Override
		public void onDeviceAdded(int deviceIndex) {

		}

	};

	boolean mIR_ready = false;

	RMC_TemplateView template1;

	@Override
	@SuppressLint({"NewApi", "WrongConstant"})
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rmc_dlfour_set_top_remote);
		template1 = findViewById(R.id.my_template);
		// Built here but shown only from onBackPressed. The transparent window and missing title
		// leave only the loading layout visible.
		adprogress = new Dialog(this, R.style.Custom);
		adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
		adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		adprogress.setCancelable(false);
		adprogress.setContentView(R.layout.rmc_fb_loadingdialog);
		AdSessionManager.adSessionActive = true;
		// The small native slot follows remotesmallnativemode: "fb" or "admob" loads an ad into
		// its container, "off" hides remotesmalllayout, and any other value leaves the layout as
		// inflated. With no network, no ad is requested.
		if (isNetworkAvailable()) {
			if (RMC_SplashScreen.xnsvideo_data.get(0).remotesmallnativemode.equals("fb")) {
				loadFacebookNativeBanner();
			} else if (RMC_SplashScreen.xnsvideo_data.get(0).remotesmallnativemode.equals("admob")) {
				loadAdmobNative();
			} else if (RMC_SplashScreen.xnsvideo_data.get(0).remotesmallnativemode.equals("off")) {
				View relativeLayout = findViewById(R.id.remotesmalllayout);
				relativeLayout.setVisibility(View.GONE);
			}
		} else {
			Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
		}


		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		CN = this;

		preferences = getSharedPreferences("spwremote", MODE_PRIVATE);

		// Falls back to a built-in default name when no remote has been chosen. The name is both
		// the code-table lookup key and the screen title.
		savedRemote = preferences.getString("CableRemote", "Airtel Cable1");
		boolean port1 = preferences.getBoolean("port1", false);

		// port1 locks the screen to portrait. Otherwise orientation is left to the system.
		if (port1) {

			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		}

		Log.e("XX", savedRemote);

		// Must run before any press can happen, since onClick reads currentRemote.
		loadCableRemote(savedRemote);

		AVAIL_VERSION = Build.VERSION.RELEASE;

		currentapiVersion = android.os.Build.VERSION.SDK_INT;

		adman = android.os.Build.MANUFACTURER;

		LGIRst = preferences.getBoolean("LGIRst", false);

		chlay = findViewById(R.id.chlay);

		themes = findViewById(R.id.themes);

		themeLayout = findViewById(R.id.layout1);

		vollay = findViewById(R.id.vollay);

		remoteBG = findViewById(R.id.remoteBG);

		PowerBtn = findViewById(R.id.imageButton1);

		MuteBtn = findViewById(R.id.imageButton6);

		imageButton8 = findViewById(R.id.imageButton8);

		imageButton18 = findViewById(R.id.imageButton18);

		imageButton32 = findViewById(R.id.imageButton32);

		imageButton31 = findViewById(R.id.imageButton31);

		imageButton30 = findViewById(R.id.imageButton30);

		imageButton33 = findViewById(R.id.imageButton33);

		imageButton34 = findViewById(R.id.imageButton34);

		imageButton35 = findViewById(R.id.imageButton35);

		imageButton36 = findViewById(R.id.imageButton36);

		imageButton37 = findViewById(R.id.imageButton37);

		imageButton38 = findViewById(R.id.imageButton38);

		imageButton22 = findViewById(R.id.imageButton22);

		imageButton24 = findViewById(R.id.imageButton24);

		imageButton26 = findViewById(R.id.imageButton26);

		imageButton28 = findViewById(R.id.imageButton28);

		imageButton27 = findViewById(R.id.imageButton27);

		imageButton29 = findViewById(R.id.imageButton29);

		imageButton21 = findViewById(R.id.imageButton21);

		imageButton23 = findViewById(R.id.imageButton23);

		more = findViewById(R.id.more);

		// The saved color, white until one is chosen, is the layout's and the picker's starting color.
		currentBackgroundColor = getIntSetting("color", Color.parseColor("#ffffff"));

		themeLayout.setBackgroundColor(currentBackgroundColor);

		themes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				ColorDialogBuilder.with(RMC_DLFOUR_SetTop_Remote.this)

				.setTitle("Choose color")

				.initialColor(currentBackgroundColor)

				.wheelType(ColorWheel.WheelType.FLOWER)

				.density(7)

				.setOnColorSelectedListener(new ColorSelectionListener() {


					@Override

					public void onColorSelected(int selectedColor) {}

					}).setPositiveButton("ok", new ColorConfirmListener() {


					@Override

					public void onConfirm(DialogInterface dialog,

							int selectedColor,

							Integer[] allColors) {

						saveIntSetting("color", selectedColor);

						themeLayout.setBackgroundColor(selectedColor);

					}

				}).setNegativeButton("cancel", new DialogInterface.OnClickListener() {

					@Override

					public void onClick(DialogInterface dialog, int which) {

					}

				}).build().show();

			}

		});

		// Backend choice: manufacturer "HTC" below API 23 uses HtcIr; "lge" (any case) below 23
		// with LGIRst false uses IRBlaster; everything else uses ConsumerIrManager on API 19 and
		// up. transmitIrPattern repeats these exact tests, so change both together.
		if ("HTC".equals(adman) && currentapiVersion < 23) {

			try {

				mCIR = HtcIr.create(getApplicationContext());

				mCIR.activate();

			} catch (Exception e) {

				Log.e("IR", "Error HTC IR API 19.");

				Toast.makeText(getApplicationContext(), "Error HTC IR...Your HTC has IR blaster? ", Toast.LENGTH_SHORT).show();

			}

		} else if (adman.equalsIgnoreCase("lge") && currentapiVersion < 23 && LGIRst == false) {

			mIR = null;

			// mIR stays null when no blaster is found, and that case is reported below.
			if (IRBlaster.checkAvailable(this)) {

				mIR = IRBlaster.create(this, mIrBlasterReadyCallback);

			}

			if (mIR == null) {

				Log.e("IR", "No IR Blaster in this device");

				Toast.makeText(getApplicationContext(), "Error LG IR...Your LG has IR blaster?", Toast.LENGTH_SHORT).show();

			}

		} else {

			// check for KITKAT================================

			if (currentapiVersion >= 19) {

				CIR = (ConsumerIrManager) this.getSystemService(CONSUMER_IR_SERVICE);

				try {

					IRb = CIR.hasIrEmitter();

					if (!IRb) {

						Toast.makeText(getApplicationContext(), "API: " + currentapiVersion + ", O.S: Android 4.4.2 or higher.\nMaybe your phone or tablet has not IR emitter.", Toast.LENGTH_SHORT).show();

					}

				} catch (Exception e) {

					Log.i("LL", e.toString());

				}

			}

			boolean IRst = preferences.getBoolean("IRst", false);

			// Example: on 4.4.2 (API 19) CHECK stays false and raw cycle counts are sent. On API
			// 21 CHECK becomes true unless "IRst" is saved as true.
			if ((AVAIL_VERSION.equals("4.4.3") || AVAIL_VERSION.equals("4.4.4") || currentapiVersion >= 21) && IRst == false) {

				CHECK = true;

			}

		}

		// A worker thread waits 1500 ms and then dismisses this spinner. If the thread is
		// interrupted, the dismiss is skipped and the spinner stays.
		final ProgressDialog dialog = ProgressDialog.show(this, "Loading", "Please wait....", true);

		new Thread(new Runnable() {

			public void run() {

				try {

					Thread.sleep(1500);

					dialog.dismiss();

				} catch (InterruptedException e) {

					e.printStackTrace();

				}

			}

		}).start();

	}

	private void inflateNativeBannerAd(final NativeBannerAd nativeBannerAd) {
		// Clears any views registered earlier with this ad before new ones are bound.
		nativeBannerAd.unregisterView();
		// Add the Ad view into the ad container.
		nativeAdLayout = findViewById(R.id.native_banner_ad_container);
		LayoutInflater inflater = LayoutInflater.from(this);

		// Inflate the Ad view.
		adView1 = (LinearLayout) inflater.inflate(R.layout.rmc_fb_nativebanner, nativeAdLayout, false);
		nativeAdLayout.addView(adView1);

		// Create native UI using the ad metadata.
		RelativeLayout adChoicesContainer = adView1.findViewById(R.id.ad_choices_container1);
		// The container is emptied first so only one options view ends up at index 0.
		AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
		adChoicesContainer.removeAllViews();
		adChoicesContainer.addView(adOptionsView, 0);

		TextView nativeAdTitle = adView1.findViewById(R.id.native_ad_title);
		TextView nativeAdSocialContext = adView1.findViewById(R.id.native_ad_social_context);
		TextView sponsoredLabel = adView1.findViewById(R.id.native_ad_sponsored_label);
		MediaView nativeAdIconView = adView1.findViewById(R.id.native_icon_view);
		Button nativeAdCallToAction = adView1.findViewById(R.id.native_ad_call_to_action);

		// Set the Text.
		nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
		// INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
		// to action.
		nativeAdCallToAction.setVisibility(
		nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
		nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
		sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

		// Register the Title and CTA button to listen for clicks.
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		// Only the title and the button take clicks. The icon view is passed as the ad's media
		// view.
		nativeBannerAd.registerViewForInteraction(adView1, nativeAdIconView, clickableViews);
	}

	private void loadCableRemote(String cableName) {

		preferences = getSharedPreferences("spwremote", MODE_PRIVATE);

		try {

			// The code table returned for the "cablecodes/" folder holds an entry under cableName,
			// which is the tag-to-code map. On any failure currentRemote keeps its previous value
			// and the title is not set.
			currentRemote = RemoteCodes.load(cableName, "cablecodes/").getJSONObject(cableName);

			setTitle(cableName);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onPause() {
		AdSessionManager.pause();
		super.onPause();
	}
	@Override
	protected void onResume() {
		AdSessionManager.resume(this);
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// mIR is created only on the "lge" path, so it is null on every other device.
		if (mIR != null) {
			mIR.release();
		}
		super.onDestroy();
	}

	public void loadAdmobNative() {

		// Requests one unified native ad and shows it in template1 with default TemplateStyles.
		// template1 is made visible only when an ad arrives, so a failed load leaves it as laid
		// out.
		new com.google.android.gms.ads.AdLoader.Builder(this, AdConstants.ADMOB_NATIVE_AD)

		.forUnifiedNativeAd(new com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

			@SuppressLint("NewApi")
			@Override

			public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {

				// Show the ad.

				template1.setVisibility(View.VISIBLE);

				TemplateStyles styles = new TemplateStyles.Builder().build();

				template1.setStyles(styles);

				template1.setNativeAd(unifiedNativeAd);
			}

			}).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

	}

	public void loadFacebookNativeBanner() {

		// Instantiate a NativeBannerAd object.
		nativeBannerAd = new NativeBannerAd(this, RMC_SplashScreen.xnsvideo_data.get(0).fb_remotesmallnativead);

		// Create a listener for the native banner ad

		NativeAdListener nativeAdListener = new NativeAdListener() {

			@Override
			public void onMediaDownloaded(Ad ad) {
				// Native ad finished downloading all assets
			}


			@Override
			public void onError(Ad ad, AdError adError) {
				// Native ad failed to load
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Check if nativeBannerAd instance matches the currently loaded ad
				if (nativeBannerAd == null || nativeBannerAd != ad) {
					return;
				}

				inflateNativeBannerAd(nativeBannerAd);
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
	nativeBannerAd.loadAd(
	nativeBannerAd.buildLoadAdConfig()
				.withAdListener(nativeAdListener)
				.build()
	);
	}

	/**
	 * Reads from the "sp" preference file, which is separate from the "spwremote" file holding
	 * remote choices. i is returned when key is absent.
	 */
	public int getIntSetting(String key, int i) {

		SharedPreferences settings = getSharedPreferences("sp", MODE_PRIVATE);

		return settings.getInt(key, i);

	}

	/**
	 * Returns true only when an active network exists and reports both available and connected.
	 * Any exception is logged and counts as offline.
	 */
	public boolean isNetworkAvailable() {

		try {

			ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

			if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {

				return true;

			}

		} catch (Exception e) {

			Log.e("Connectivity Exception", e.getMessage());

		}

		return false;

	}

	public void loadFacebookInterstitial() {

		// Instantiate an InterstitialAd object.

		fb_interstitialAd1 = new InterstitialAd(this, RMC_SplashScreen.xnsvideo_data.get(0).fb_remoteactbackinter);

		try

		{

			// Set listeners for the Interstitial Ad

			// Load the ad

			fb_interstitialAd1.loadAd(fb_interstitialAd1.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {

						@Override
						public void onInterstitialDisplayed(Ad ad) {
						}

						// Closing the ad, and through onError any load failure, hides the overlay
						// and starts RMC_DLFOUR_MainActivity. The user leaves this screen whether
						// or not an ad was seen.
						@Override
						public void onInterstitialDismissed(Ad ad) {

							adprogress.dismiss();

							Intent intent = new Intent(RMC_DLFOUR_SetTop_Remote.this, RMC_DLFOUR_MainActivity.class);

							startActivity(intent);

						}

						@Override
						public void onError(Ad ad, AdError adError) {

							// A failed load goes on as a closed ad does.
							onInterstitialDismissed(ad);

						}

						@Override
						public void onAdLoaded(Ad ad) {

							// The overlay is hidden before the full-screen ad is shown.
							adprogress.dismiss();

							fb_interstitialAd1.show();

						}

						@Override
						public void onAdClicked(Ad ad) {
						}

						@Override
						public void onLoggingImpression(Ad ad) {

							// Ad impression logged callback

						}
						}).build());

			fb_interstitialAd1.loadAd();

		} catch (Exception e) {

		}

	}

	@SuppressLint("MissingPermission")
	public void loadAdmobInterstitial() {

		ad_InterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);

		ad_InterstitialAd1.setAdUnitId(AdConstants.ADMOB_INTER_AD);

		ad_InterstitialAd1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		ad_InterstitialAd1.setAdListener(new com.google.android.gms.ads.AdListener() {

			@Override
			public void onAdClosed() {

				adprogress.dismiss();

				Intent intent = new Intent(RMC_DLFOUR_SetTop_Remote.this, RMC_DLFOUR_MainActivity.class);

				startActivity(intent);

			}

			@Override

			public void onAdFailedToLoad(int errorCode) {

				// A failed load is treated as a closed ad, so the user still moves on to
				// RMC_DLFOUR_MainActivity.
				onAdClosed();

			}

			@Override

			public void onAdLeftApplication() {

			}

			@Override
			public void onAdLoaded() {

				adprogress.dismiss();

				if (ad_InterstitialAd1.isLoaded())

				{

					//Show Interstitial ads

					ad_InterstitialAd1.show();

				} else

				{

					Log.d("TAG", "The interstitial wasn't loaded yet.");

				}

			}

			@Override

			public void onAdOpened() {

			}

			@Override
			public void onAdClicked() {

			}

			});

	}

	/**
	 * commit writes synchronously and returns whether the write succeeded.
	 */
	public boolean saveIntSetting(String key, int value) {

		SharedPreferences settings = getSharedPreferences("sp", MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();

		editor.putInt(key, value);

		return editor.commit();

	}

	/**
	 * Stores the remote shown on this screen as the cable favorite in "spwremote". It takes a View
	 * so it can act as a click handler.
	 */
	public void Addfav(View v) {

		SharedPreferences.Editor editor = preferences.edit();

		editor.putString("Cablefav", savedRemote);

		editor.commit();
	}

	/**
	 * Path for devices below API 19. It looks up the "irda" system service and calls its
	 * write_irsend(String) by reflection with the whole pattern string. Any failure, including a
	 * missing service or method, is logged and shown as a toast.
	 */
	public void transmitIrsend(String pattern) {

		try {

			irS = getSystemService("irda");

			Class irdaClass = irS.getClass();

			sIR = irdaClass.getMethod("write_irsend", String.class);

			sIR.invoke(irS, pattern);

		} catch (Exception e) {

			e.printStackTrace();

			Log.e("Sam IR ", "Error transmitting...");

			Toast.makeText(getApplicationContext(), "IR ???", Toast.LENGTH_SHORT).show();

		}

	}

	@Override
	public void onBackPressed() {

		// Back never calls super. The screen is left only by starting RMC_DLFOUR_MainActivity once
		// an ad closes or fails to load, or right away when mode is "off". With no network, back
		// only shows a toast.
		if (isNetworkAvailable()) {

			adprogress.show();

			if (RMC_SplashScreen.xnsvideo_data.get(0).remoteactbackmode.equals("fb")) {

				loadFacebookInterstitial();

			} else if (RMC_SplashScreen.xnsvideo_data.get(0).remoteactbackmode.equals("admob")) {

				loadAdmobInterstitial();

			} else if (RMC_SplashScreen.xnsvideo_data.get(0).remoteactbackmode.equals("start")) {

				showStartAppAd();

			} else if (RMC_SplashScreen.xnsvideo_data.get(0).remoteactbackmode.equals("off")) {

				adprogress.dismiss();

				Intent intent = new Intent(RMC_DLFOUR_SetTop_Remote.this, RMC_DLFOUR_MainActivity.class);

				startActivity(intent);

			}

		} else {

			Toast.makeText(RMC_DLFOUR_SetTop_Remote.this, "Connect Internet", Toast.LENGTH_LONG).show();

		}

	}

	/**
	 * Sends one code. The pattern is a comma list: the first value is the carrier frequency in Hz
	 * and the rest are on/off durations. For example, "38000,342,171,21" gives frequency 38000 and
	 * the array {342,171,21}. Strings starting with "0000 " are converted from Pronto form first.
	 * A null pattern sends nothing, but the vibration still happens because it runs before the
	 * null check.
	 */
	@SuppressLint("WrongConstant")

	public void transmitIrPattern(String pattern) {

		AppHelper.prepareIr(this);

		Vibrator mVibrator;

		mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		// A 40 ms buzz on every press.
		mVibrator.vibrate(40);

		preferences.getBoolean("vib", false); // Vibration setting

		if (pattern != null) {

			if (pattern.startsWith("0000 ")) {

				pattern = RemoteCodes.convertPronto(pattern);

			}

			// A non-numeric part makes parseInt throw. Nothing here catches that, so it reaches
			// the caller; onClick only prints it.
			String[] parts = pattern.split(",");

			int frequency = Integer.parseInt(parts[0]);

			int[] patternArray = new int[parts.length - 1];

			for (int i = 0; i < parts.length - 1; i++) {

				patternArray[i] = Integer.parseInt(parts[i + 1]);

			}

			// Same tests as onCreate, so the branch taken matches the backend set up there.
			if ("HTC".equals(adman) && currentapiVersion < 23) {

				try {

					mCIR.transmit(frequency, patternArray);

				} catch (Exception e) {

					e.printStackTrace();

					Log.e(" IR ", "Error HTC IR transmitting.");

					Toast.makeText(getApplicationContext(), "Error HTC IR transmitting.Your HTC has IR blaster ?", Toast.LENGTH_SHORT).show();

				}

			} else if (adman.equalsIgnoreCase("lge") && currentapiVersion < 23 && LGIRst == false) {

				try {

					// convert carrier cycle counts to microseconds
					for (int i = 0; i < patternArray.length; i++) {

						// Example: 21 cycles at 38000 Hz gives 1000000 × 21 / 38000 ≈ 552.6, which
						// is truncated to 552 µs. Float math keeps large counts from overflowing
						// an int product.
						patternArray[i] = (int) (1000000f * patternArray[i] / frequency);

					}

					mIR.sendIRPattern(frequency, patternArray);

				} catch (Exception e) {

					e.printStackTrace();

					Log.e(" IR ", "Error LGE IR transmitting.");

					Toast.makeText(getApplicationContext(), "Error LG IR transmitting...", Toast.LENGTH_SHORT).show();

				}

			} else if (currentapiVersion >= 19) {

				try {

					// Without CHECK, the cycle counts go to ConsumerIrManager unchanged.
					if (CHECK) {

						// convert carrier cycle counts to microseconds
						for (int i = 0; i < patternArray.length; i++) {

							patternArray[i] = (int) (1000000f * patternArray[i] / frequency);

						}

					}

					// onCreate sets CIR on every device that reaches this branch, since both
					// places use the same manufacturer and API 19 tests.
					CIR.transmit(frequency, patternArray);

				} catch (Exception e) {

					e.printStackTrace();

					Log.e(" IR ", "Error IR transmitting.");

					Toast.makeText(getApplicationContext(), " IR ? ", Toast.LENGTH_SHORT).show();

				}

			} else {

				transmitIrsend(pattern);

			}

		}

	}

	/**
	 * Click handler for remote buttons: each view's tag names a key in currentRemote, and that
	 * key's value is the code to send. A view with no tag, a tag with no matching key, or a null
	 * currentRemote throws and is only printed, so the press sends nothing.
	 */
	public void onClick(View v) {

		try {

			transmitIrPattern(currentRemote.getString(v.getTag().toString()));

		} catch (Exception e) {

			e.printStackTrace();

		}

	}


	/**
	 * Starts RMC_DLFOUR_MainActivity first and then shows the StartApp ad. Unlike the "fb" and
	 * "admob" modes, this path does not wait for an ad to load.
	 */
	public void showStartAppAd() {
		adprogress.dismiss();

		Intent intent = new Intent(RMC_DLFOUR_SetTop_Remote.this, RMC_DLFOUR_MainActivity.class);

		startActivity(intent);

		StartAppAd.showAd(this);

	}

}
