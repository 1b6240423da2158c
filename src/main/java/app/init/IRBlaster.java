package app.init;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.content.res.Resources.NotFoundException;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.Html;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import app.control.ipc.IControl;
import app.control.ipc.IControlService;
import app.control.ipc.ILearnIRStatusCallback;
import app.control.ipc.IRDevice;
import app.control.ipc.ISetup;
import app.control.ipc.ISetupReadyCallback;

/**
 * Client for the QuickSet IR blaster control and setup services.
 */


public class IRBlaster {

	/**
	 * Compatibility String for IR Blaster support
	 * 
	 * @deprecated
	 */

	@Deprecated
	public static final String IRBLASTER = "android.hardware.irblaster"; //$NON-NLS-1$
	/**
	 * Permission for IR blaster
	 * 
	 * @deprecated
	 */
	@Deprecated
	public static final String IRBLASTER_PERM = "android.hardware.IRBLASTERpermission";

	protected static final String INTENT_ACTION_DEVICE_ADDED = "com.lge.qremote.action.DeviceAdded";
	protected static final String RES_DEV_ID = "openSdkDeviceId";
	private static final String sQremotePckgName = "com.lge.qremote";

	private final int DEFAULT_IR_DURATION = 300;
	private final int MAX_DEVICES_TO_STORE = 24;
	/**
	 * Session status from checkSession that makes ensureValidSession request a new session.
	 */
	private static final int INVALID_SESSION = 6;
	/**
	 * Session status from checkSession that makes ensureValidSession activate the blaster.
	 */
	private static final int QUICKSETSERVICESNOTACTIVATED = -1;
	private static final String TAG = "IRBlaster";
	private static final int MAXRETRIES = 3;

	private static final String UEICONTROLSERVICENAME = "com.uei.control.Service";
	private static String UEICONTROLPACKAGE_CURRENT;

	ServiceConnection mControlServiceConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName className, IBinder service) {

			if (sLog) {
				Log.d(TAG, "IControl Connected");
			}

			mIControl = new IControl(service);
			mIControlConnected = true;
			try {
				mIControl.registerCallback(mIControlCallback);
			} catch (RemoteException e) {
				Log.e(TAG, e.getMessage());
				e.printStackTrace();
			}

		}

		// Rebinding comes first. The new onServiceConnected is delivered later on the main thread,
		// so clearing the fields below cannot overwrite the new connection.
		public void onServiceDisconnected(ComponentName className) {
			reconnectServices();
			if (sLog) {
				Log.d(TAG, "IControl disconnected");
			}
			mIControl = null;
			mIControlConnected = false;
		}
	};

	protected BroadcastReceiver mDeviceAddedReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			// -1 marks a missing ID extra. A null intent is ignored.
			int addedDeviceId = -1;
			if (intent != null) {
				addedDeviceId = intent.getIntExtra(RES_DEV_ID, -1);
				if (addedDeviceId != -1) {
					Log.i(TAG, "Broadcast received, added device ID broad = " + addedDeviceId);
					if (mIRBlasterCallback != null) {
						mIRBlasterCallback.onDeviceAdded(addedDeviceId);
					} else {
						Log.e(TAG, "IRBlasterCallback is not registered.");
					}
				} else {
					Log.e(TAG, "Broadcast received, wrong device ID.");
				}
			}
		}

	};

	/** Context stored from the constructor of the class */
	protected Context mContext;

	private IRDevice[] mDevices = null;

	/**
	 * IRBlaster callback interface
	 * Contains 4 different methods:
	 * 
	 * 		onReady()
	 * 		onError(int errorCode)
	 * 		onDeviceAdded(int deviceID)
	 * 		onLearnIRCompleted(int errorCode)
	 */
	protected IRBlasterCallback mIRBlasterCallback;
	/** The binder to the IControl service interface */
	protected volatile IControl mIControl;

	IControlService mIControlCallback = new IControlService() {
		public IBinder asBinder() {
			return null;
		}
	};
	/** Flag for IControl service connection status */
	protected volatile boolean mIControlConnected = false;

	private boolean mIControlInit = false;

	/** Flag for logging */
	protected static boolean sLog = true;

	ILearnIRStatusCallback mILearnIRStatusCallback = new ILearnIRStatusCallback.Stub() {

		public void learnIRReady(int statusCode) throws RemoteException {
		}

		// Runs on a binder thread, not the main thread, and assumes a callback has been set.
		public void learnIRCompleted(int statusCode) throws RemoteException {
			if (sLog) {
				Log.d(TAG, "learnIRCompleted  ReadyCallback...");
			}
			mIRBlasterCallback.onLearnIRCompleted(statusCode);
		}
	};

	private ISetupReadyCallback mIServicesReadyCallback = new ISetupReadyCallback.Stub() {

		@Override
		public void setupReady(int statusCode) {
			try {
				if (sLog) {
					Log.d(TAG, "QS SDK Services callback: StatusCode = " + statusCode);
				}

				// After mapping, 0 means success; any other value is reported as an error.
				int pluginStatus = StatusMapper.map(statusCode);
				if (mIRBlasterCallback != null && pluginStatus != 0) {
					mIRBlasterCallback.onError(pluginStatus);
				}
				boolean activateResult = activateBlaster();
				mLastResult = getSetupResult();

				if (sLog) {
					Log.d(TAG, "Activate quicksetservices " + activateResult + " : " + mLastResult);
				}

				mQSServicesReady = true;

				if (sLog) {
					Log.d(TAG, "Unregistering ISetupReadyCallback...");
				}
				mISetup.unregisterReadyCallback(mIServicesReadyCallback);
				if (sLog) {
					Log.d(TAG, "HW ready callback unregistered.");
				}
				waitForReady();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}

	};

	/** Flag for ISetup service connection status */
	private volatile boolean mISetupConnected = false;
	private ServiceConnection mSetupServiceConnection = new ServiceConnection() {

		// The session ID is fetched before the ready callback is registered, so setupReady already
		// has a session to activate against.
		public void onServiceConnected(ComponentName className, IBinder service) {

			if (sLog) {
				Log.d(TAG, "Connect setup service...");
			}
			try {
				mISetup = new ISetup(service);
				mISetupConnected = true;
				mSessionId = getSessionId();
				mLastResult = getSetupResult();
				if (sLog) {
					Log.i(TAG, "Setup service session ID obtained [" + mSessionId + "].");
				}

				mISetup.registerReadyCallback(mIServicesReadyCallback);

				if (sLog) {
					Log.d(TAG, "HW ready callback registered.");
				}
			} catch (Exception e) {
				if (sLog) {
					Log.d(TAG, e.toString());
				}
			}
		}

		public void onServiceDisconnected(ComponentName className) {
			if (sLog) {
				Log.d(TAG, "ISetup disconnected.");
			}
			mISetup = null;
			mISetupConnected = false;
			mQSServicesReady = false;
		}
	};
	/**
	 * The binder to the ISetup service interface.
	 */
	protected volatile ISetup mISetup;

	/** Result code of the last operation */
	protected int mLastResult = 1;

	/**
	 * Provides the token used to activate the setup service.
	 */
	protected ResourceInitializer mMoreFuncsInitializer = null;
	private volatile boolean mQSServicesReady = false;
	private int mRetries = 0;
	private SparseArray<String> mRoomsMap = null; 

	/**
	 * Current setup service session ID.
	 */
	protected long mSessionId = 0;
	private boolean mHasValidSession;

	/**
	 * This constructor should not be used from application code.
	 * Please, use IRBlaster.create(Context context, IRBlasterCallback irBlasterCallback) method instead.
	 */
	@Deprecated
	public IRBlaster() {
		Log.d(TAG, "IRBlaster()");
	}

	protected IRBlaster(Context context, IRBlasterCallback callback) {
		if (sLog) {
			Log.d(TAG, "IRBlaster(context, callback)");
		}
		// The initializer must exist before init binds the services, because session checks and
		// activation read its token.
		mContext = context;
		mMoreFuncsInitializer = new ResourceInitializer();
		this.init(callback);
	}

	/**
	 * Conditionally creates an IRBlaster object. If QuickSet or its control package is not present on the system,
	 * the IRBlaster will not be initiated.
	 * 
	 * @param context
	 *            	The application space object context.
	 * @param callback
	 *            	An IRBlasterCallback to notify the caller about SDK events. 
	 *            	See {@link app.init.IRBlasterCallback} for more info.
	 * @return
	 *          Returns an IRBlaster object if QuickSet is present on the system,
	 *          otherwise it returns null.
	 */
	public static IRBlaster create(Context context, IRBlasterCallback callback) {
		if (checkAvailable(context)) {
			return new IRBlaster(context, callback);
		}

		return null;
	}

	@SuppressLint("WrongConstant")
	private void showPolicyToast() {
		Resources appRes = null;
		try {
			appRes = mContext.getPackageManager().getResourcesForApplication(sQremotePckgName);
		} catch (NameNotFoundException e1) {
			if (sLog) {
				Log.w(TAG, sQremotePckgName + " package can not be found, string resources won't be extracted.");
			}
		}

		if (appRes != null) {
			// getIdentifier returns 0 when the resource name is not found in that package.
			int id = appRes.getIdentifier("ir_3rdapp_mdm_policy", "string", sQremotePckgName);
			if (id != 0) {
				try {
					String resValue = appRes.getString(id);
					if (resValue != null) {
						if (sLog) {
							Log.i(TAG, "The resource is obtained : " + resValue);
						}
						Toast.makeText(mContext, resValue, Toast.LENGTH_SHORT).show();
					} else {
						if (sLog) {
							Log.w(TAG, "The resource string for IR policy is not found.");
						}
					}
				} catch (NotFoundException e) {
					if (!sLog) {
						return;
					}
				}
				Log.i(TAG, "This resource ID for IR policy is not found : " + id);
			} else {
				if (sLog) {
					Log.i(TAG, "The resource with " + "ir_3rdapp_mdm_policy" + " name is not found.");
				}
			}
		}
	}

	private boolean activateBlaster() {
		boolean result = false;
		try {
			if (ensureValidSession()) {
				result = mISetup.activate(mMoreFuncsInitializer.getToken());
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	protected static String getControlPackageName() {
		return UEICONTROLPACKAGE_CURRENT;
	}

	protected static String getControlServiceName() {
		return UEICONTROLSERVICENAME;
	}

	private void reconnectServices() {
		bindServices2(mContext);
		waitForReady();
	}

	private boolean isControlConnected() {
		if ((mIControl != null) && mIControlConnected) {
			return true;
		}
		return false;
	}

	private static boolean isPackageDisabled(Context context, String packageName) {
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
			if (!appInfo.enabled) {
				return true;
			}
		} catch (NameNotFoundException e) {
		}
		return false;
	}

	/**
	 * Polls on a background thread every 50 ms for up to 10 seconds, calling onReady once when
	 * both services are connected, setup has reported ready and stopIR has returned 0. On timeout,
	 * or if an exception leaves the loop, neither onReady nor onError is called.
	 * mIRBlasterCallback must be set by then, because it is not null-checked here.
	 */
	private void waitForReady() {
		new Thread() {
			public void run() {
				long startTimeMs = System.currentTimeMillis();
				boolean controlPackageRegistered = false;

				try {
					mContext.getPackageManager().getPackageInfo(getControlPackageName(), PackageManager.GET_ACTIVITIES);
					controlPackageRegistered = true;
				} catch (NameNotFoundException e) {
				}

				if (controlPackageRegistered) {

					try {
						// While setup is unbound the registration waits for setupReady, which starts
						// another waitForReady once setup is bound; registering now would rebind.
						if (mISetup != null) {
							registerLearnIRCallback();
						}

						while ((System.currentTimeMillis() - startTimeMs) < 10 * 1000) {

							if (sLog) {
								Log.d(TAG, "Setup service ready [" + mQSServicesReady + "] and connected [" + mISetupConnected + "].");
								Log.d(TAG, "Control service connected [" + mIControlConnected + "] and initialized [" + mIControlInit + "].");
							}

							if (stopIR() == 0) {
								mIControlInit = true;
							}

							if (mISetupConnected && mIControlConnected && mQSServicesReady && mIControlInit) {
								mIRBlasterCallback.onReady();
								break;
							} else {
								sleep(50);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					if (sLog) {
						Log.e(TAG, "No IR blaster SDK found.");
					}
				}

			}
		}.start();

	}

	public void init(IRBlasterCallback callback) {

		// The callback is set before binding so the connection callbacks can already reach it.
		setIRBlasterCallback(callback);

		bindServices2(mContext);


		IntentFilter filter = new IntentFilter();

		filter.addAction(INTENT_ACTION_DEVICE_ADDED);

		mContext.registerReceiver(mDeviceAddedReceiver, filter);
	}

	/**
	 * Unregisters the device-added receiver and unbinds both services. Call it when the context
	 * given to create is destroyed.
	 */
	public void release() {
		mContext.unregisterReceiver(mDeviceAddedReceiver);
		mContext.unbindService(mControlServiceConnection);
		mContext.unbindService(mSetupServiceConnection);
	}

	private static boolean isPackageInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Method for checking IR Blaster availability of the device.
	 * Requests download or enabling of QuickSet if it is missing or disabled.
	 * 
	 * @param context
	 *            The activity or application context of the caller.
	 * @return
	 *            'true' - if device is compatible with IR Blaster SDK.
	 *             'false' - otherwise
	 */
	public static boolean checkAvailable(Context context) {

		// A missing or disabled package only triggers an install or enable request and returns
		// false, so the caller has to call again once it is available. isPackageDisabled treats a
		// missing package as enabled, which is why the installed check comes first.
		if (!isPackageInstalled(context, sQremotePckgName)) {
			Intent i = new Intent("com.lge.appbox.commonservice.update");
			i.setComponent(new ComponentName("com.lge.appbox.client", "com.lge.appbox.service.AppBoxCommonService"));
			i.putExtra("packagename", sQremotePckgName);
			i.putExtra("type", "download");
			context.startService(i);
			return false;
		} else if (isPackageDisabled(context, sQremotePckgName)) {
			Intent i = new Intent("com.lge.appbox.commonservice.update");
			i.setComponent(new ComponentName("com.lge.appbox.client", "com.lge.appbox.service.AppBoxCommonService"));
			i.putExtra("packagename", sQremotePckgName);
			i.putExtra("type", "enable");
			context.startService(i);
			return false;
		}

		// Stored in a static field that getControlPackageName and bindServices2 depend on, so this
		// must run before binding. The deprecated no-argument constructor never sets it.
		UEICONTROLPACKAGE_CURRENT = ControlPackageLocator.locate(context);
		if (UEICONTROLPACKAGE_CURRENT != null) {
			return true;
		}

		// Showing a dialog needs a context that can host windows, such as an Activity.
		if (!(context instanceof Activity)) {
			return false;
		}

		String deviceType = Build.MODEL;

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(deviceType);
		builder.setMessage(Html.fromHtml("<b>QuickSetSDK is not installed</b>")).setCancelable(false)
				.setPositiveButton(Html.fromHtml("<b>OK</b>"), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		AlertDialog dialog = builder.create();
		dialog.show();
		return false;

	}

	/**
	 * Set user's implementation of IRBlasterCallback to IRBlaster service.
	 * 
	 * @param callback
	 *            An IRBlasterCallback to notify the caller about SDK events. 
	 *            See {@link app.init.IRBlasterCallback} for more info.
	 */
	public void setIRBlasterCallback(IRBlasterCallback callback) {
		mIRBlasterCallback = callback;
	}

	/**
	 * Registers the client application as a valid listener for learnIR.
	 * When learning completes, IRBlasterCallback.onLearnIRCompleted(int errorCode) will be called with the result.
	 * 
	 * @throws RemoteException
	 *            On failure of IPC call.
	 */
	public void registerLearnIRCallback() throws RemoteException {
		if (ensureValidSession()) {
			mISetup.registerLearnCallback(mILearnIRStatusCallback);
		}
	}

	/**
	 * Method for sending IR pattern.
	 * 
	 * @param freq
	 *            IR frequency.
	 * @param pattern
	 *            IR pattern.
	 * @return 
	 * 			  An error code.
	 */
	public int sendIRPattern(int freq, int[] pattern) {
		try {
			// mIControl is not null-checked, so this must only be called after onReady.
			mLastResult = StatusMapper.map(mIControl.sendPattern(freq, pattern));
			// 18: sending blocked by the device IR policy
			if (mLastResult == 18) {
				showPolicyToast();
			}
			Log.d(TAG, "Send IR Pattern: " + mLastResult + " - " + ErrorMessages.getMessage(mLastResult));
		} catch (RemoteException e) {
			// 1 is the result used throughout this class when no result came back from the
			// service.
			mLastResult = 1;
			e.printStackTrace();
		}
		return mLastResult;
	}

	/**
	 * Stops IR sending.
	 * 
	 * @return The result code.
	 */
	public int stopIR() {
		// Returns 1 while the control service is unbound. waitForReady uses a 0 result from here
		// as its sign that control is initialized.
		mLastResult = 1;
		try {
			if (isControlConnected()) {
				mLastResult = mIControl.stop();
				mLastResult = StatusMapper.map(mLastResult);
			}
			if (sLog) {
				Log.d(TAG, "IR stopped, result: " + describeResult(mLastResult));
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			Log.e(TAG, "Stop IR failed: " + e.getMessage());
		}
		return mLastResult;

	}

	/**
	 * Binds to the IControl and ISetup services.
	 * 
	 * @param context
	 *            Context for binding to the services;
	 */
	public void bindServices2(Context context) {

		// The binder is cleared before rebinding so isControlConnected reports false until
		// onServiceConnected runs again. Both bindings target the same service class; only the
		// action tells the two interfaces apart.
		mIControl = null;
		Intent intent = new Intent("com.uei.control.IControl");
		intent.setClassName(getControlPackageName(), getControlServiceName());
		context.bindService(intent, mControlServiceConnection, Context.BIND_AUTO_CREATE);

		mISetup = null;
 		Intent intent2 = new Intent("com.uei.control.ISetup");
		intent2.setClassName(getControlPackageName(), getControlServiceName());
		context.bindService(intent2, mSetupServiceConnection, Context.BIND_AUTO_CREATE);

		if (sLog) {
			Log.d(TAG, "IRBlaster bindServices() ");
		}
	}

	public int getSetupResult() {
		int result = 1;
		try {
			if (ensureValidSession()) {
				result = mISetup.getResult();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Get the description of an error code.
	 * 
	 * @param errorCode
	 *            An error code
	 * @return A string representing the description of an error code.
	 */
	public String describeResult(int errorCode) {
		return ErrorMessages.getMessage(errorCode);
	}

	public long getSessionId() throws RemoteException {
		long token = 0;
		if (ensureValidSession()) {
			token = mISetup.newSession();
		}
		return token;
	}

	/**
	 * Every call starts by clearing mHasValidSession, so a failed check never leaves an earlier
	 * true behind. Without a token, or while ISetup is unbound, it returns false instead of
	 * throwing. Status 0 is a valid session; each branch below either repairs the session,
	 * returns, or throws RemoteException.
	 */
	public boolean ensureValidSession() throws RemoteException {
		mHasValidSession = false;

		if (sLog) {
			Log.d(TAG, "has ValidSession() start");
		}

		if (mMoreFuncsInitializer == null) {
			mMoreFuncsInitializer = new ResourceInitializer();
		}
		if (mMoreFuncsInitializer == null || mMoreFuncsInitializer.getToken() == null) {
			if (sLog) {
				Log.w(TAG, "Additional functionalities are not initialized to support setup operations.");
			}
			return mHasValidSession;
		}

		if (mISetup == null) {
			reconnectServices();
			return false;
		}

		int sessionStatus = mISetup.checkSession(mSessionId);
		if (sessionStatus == 0) {
			mHasValidSession = true;
		} else {
			if (sLog) {
				Log.e(TAG, "Invalid session result: " + sessionStatus);
			}
			switch (sessionStatus) {
				// A renewed session ID of 0 means no session was issued, so it is treated as not
				// ready.
				case INVALID_SESSION:
					if (sLog) {
						Log.i(TAG, "Renew setup session.");
					}
					mSessionId = mISetup.newSession();
					if (mSessionId != 0) {
						mHasValidSession = true;
					} else {
						throw new RemoteException("IRBlaster not ready");
					}
					break;
				// This branch returns true directly and leaves mHasValidSession false.
				case QUICKSETSERVICESNOTACTIVATED:
					boolean activated = mISetup.activate(mMoreFuncsInitializer.getToken());
					if (activated) {
						if (sLog) {
							Log.d(TAG, "Blaster activated.");
						}
						return true;
					} else {
						if (sLog) {
							Log.e(TAG, "Failed to activate blaster. ");
						}
					}
					throw new RemoteException("IRBlaster not ready");
				// Retries sleep one second on the calling thread each, so up to three seconds in
				// total. mRetries is cleared only when the limit is reached, so the count carries
				// over between calls that end in a valid session.
				case 9:
					// retry a limited number of times before giving up
					if (mRetries < MAXRETRIES) {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						mRetries++;
						return ensureValidSession();
					} else {
						mRetries = 0;
						throw new RemoteException("IRBlaster not ready");
					}

				default:
					throw new RemoteException("IRBlaster not ready");
			}
		}


		return mHasValidSession;
	}
}
