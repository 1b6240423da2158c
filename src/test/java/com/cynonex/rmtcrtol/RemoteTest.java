/*
 * Drives the set-top remote screen under Robolectric and checks what reaches each infrared path.
 * setUp registers a fresh ConsumerIrServiceStandIn under the "consumer_ir" binder name before any
 * activity is built, so every test reads the patterns the platform emitter received from its sent
 * list. The open helpers choose a remote by writing its name under "CableRemote" in the
 * "spwremote" preferences before the activity is created, and the screen shows that name as its
 * title. The last three tests change the static Build manufacturer and SDK level to send codes
 * through the HTC, IrDA and LG paths, and restoreDevice puts both values back after each test.
 */
package com.cynonex.rmtcrtol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.IConsumerIrService;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import vendor.color.picker.ColorWheel;

/** The remote sends the bundled codes through the phone's emitter; theme, favourite, back, ad slot. */
@RunWith(RobolectricTestRunner.class)
public class RemoteTest {
    /**
     * Recreated before each test, so its sent list starts empty; each element is one transmitted
     * pattern with the frequency first.
     */
    private ConsumerIrServiceStandIn emitter;
    /**
     * JUnit builds a new instance for each test, so these two fields hold the device values from
     * before that test overrode them.
     */
    private final String maker = Build.MANUFACTURER;
    private final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        emitter = new ConsumerIrServiceStandIn();
        // "consumer_ir" is the name under which the platform's ConsumerIrManager looks up its
        // service, so the remote's sends land in emitter.
        ShadowServiceManager.addBinderService("consumer_ir", IConsumerIrService.class, emitter);
    }

    @After
    public void restoreDevice() {
        // Runs after every test, pass or fail, so an HTC, LG or old-SDK override can't leak into
        // the tests that follow.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", maker);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /**
     * The default runs the splash first, which stores the served config in
     * RMC_SplashScreen.xnsvideo_data before the remote is built.
     */
    static RMC_DLFOUR_SetTop_Remote open(String remoteName) {
        return open(remoteName, true);
    }

    /**
     * Passing false is for callers that have already run the splash themselves, such as the IrDA
     * test, which lowers SDK_INT only after its splash.
     */
    static RMC_DLFOUR_SetTop_Remote open(String remoteName, boolean splash) {
        if (splash) {
            TestSupport.runSplash();
        }
        // commit() writes synchronously, so the choice is saved before setup() creates the
        // activity that reads it.
        TestSupport.app().getSharedPreferences("spwremote", 0).edit().putString("CableRemote", remoteName).commit();
        return Robolectric.buildActivity(RMC_DLFOUR_SetTop_Remote.class).setup().get();
    }

    @Test
    public void buttonsSendTheBundledCodesInMicroseconds() {
        // POWER of each remote: decimal cycles at 38000 Hz, and Pronto with carrier word 006D.
        int[][] power = {{38000, 9000, 4500}, {38028, 9019, 4496}};
        // Index r pairs each remote's name with its expected POWER prefix; imageButton1 is the
        // POWER key on both.
        String[] names = {"Airtel Cable1", "Generic Cable2"};
        for (int r = 0; r < names.length; r++) {
            emitter.sent.clear();
            RMC_DLFOUR_SetTop_Remote remote = open(names[r]);
            assertEquals(names[r], remote.getTitle().toString());
            remote.findViewById(R.id.imageButton1).performClick();
            remote.findViewById(R.id.imageButton30).performClick();
            remote.findViewById(R.id.imageButton32).performClick();
            assertEquals(3, emitter.sent.size());
            // Only the frequency and the first on/off pair are compared. For Generic Cable2, 343
            // cycles at 38028 Hz is 9019.7 us and 171 cycles is 4496.7 us, which appear as 9019
            // and 4496.
            assertEquals(Arrays.toString(power[r]), Arrays.toString(Arrays.copyOf(emitter.sent.get(0), 3)));
            // imageButton30 and imageButton32 must send different patterns, so wiring both keys to
            // one code fails here.
            assertNotEquals(Arrays.toString(emitter.sent.get(1)), Arrays.toString(emitter.sent.get(2)));
        }
    }

    @Test
    public void buttonWithoutACodeSendsNothing() {
        RMC_DLFOUR_SetTop_Remote remote = open("Airtel Cable1");
        View unknown = new View(remote);
        unknown.setTag("NOT_A_BUTTON");
        // onClick is handed a bare view whose tag names no code of this remote; nothing may reach
        // the emitter and no exception may escape.
        remote.onClick(unknown);
        assertTrue(emitter.sent.isEmpty());
    }

    @Test
    public void themeOkSetsAndSavesTheColourAndCancelChangesNothing() {
        RMC_DLFOUR_SetTop_Remote remote = open("Airtel Cable1");
        View background = remote.findViewById(R.id.layout1);

        remote.findViewById(R.id.themes).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ColorWheel wheel = find(dialog.getWindow().getDecorView(), ColorWheel.class);
        // Child 3 of the wheel is the fourth swatch; the dialog's OK button is pressed only after
        // that choice.
        wheel.getChildAt(3).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The test waits for the dialog to close before reading the background and preferences.
        TestSupport.idleUntil(() -> !dialog.isShowing());
        // The expected colour is read from the wheel's own palette at the clicked index, so the
        // test does not depend on the palette's values.
        int picked = wheel.getAllColors()[3];
        assertEquals(picked, ((ColorDrawable) background.getBackground()).getColor());
        assertEquals(picked, remote.getSharedPreferences("sp", 0).getInt("color", 0));

        remote.findViewById(R.id.themes).performClick();
        AlertDialog cancelled = ShadowAlertDialog.getLatestAlertDialog();
        // The second round picks child 5 and then presses Cancel; the background and the saved
        // "color" must both still hold the first pick.
        find(cancelled.getWindow().getDecorView(), ColorWheel.class).getChildAt(5).performClick();
        cancelled.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idleUntil(() -> !cancelled.isShowing());
        assertEquals(picked, ((ColorDrawable) background.getBackground()).getColor());
        assertEquals(picked, remote.getSharedPreferences("sp", 0).getInt("color", 0));
    }

    @Test
    public void favouriteStoresTheRemote() {
        RMC_DLFOUR_SetTop_Remote remote = open("Generic Cable2");
        View favourite = null;
        // The Fav button is found by its text among the touchable views. If several match, the
        // last one wins; if none matches, performClick throws a NullPointerException.
        for (View button : remote.getWindow().getDecorView().getTouchables()) {
            if (button instanceof Button && ((Button) button).getText().toString().equals("Fav")) {
                favourite = button;
            }
        }
        favourite.performClick();
        // The favourite is saved under "Cablefav", a separate key from the "CableRemote" choice
        // that open() writes.
        assertEquals("Generic Cable2", remote.getSharedPreferences("spwremote", 0).getString("Cablefav", null));
    }

    @Test
    public void backReturnsToTheListInEveryMode() throws Exception {
        // Each ad mode runs once with ads filling, and "fb" and "admob" run once more without
        // fill; only the first word is served, so "fb no fill" serves "fb".
        for (String mode : new String[]{"fb", "admob", "start", "off", "fb no fill", "admob no fill"}) {
            TestSupport.reset();
            TestSupport.noFill(mode.endsWith("no fill"));
            TestSupport.serve("remoteactbackmode", mode.split(" ")[0]);
            open("Airtel Cable1").onBackPressed();
            // The start is polled for rather than checked at once, so a start that happens after
            // onBackPressed returns still counts.
            TestSupport.idleUntil(() -> TestSupport.started(RMC_DLFOUR_MainActivity.class));
        }
    }

    @Test
    public void smallNativeAdFillsItsSlotByMode() throws Exception {
        TestSupport.serve("remotesmallnativemode", "admob");
        RMC_DLFOUR_SetTop_Remote admob = open("Airtel Cable1");
        // In admob mode the template view must become visible.
        TestSupport.idleUntil(() -> admob.findViewById(R.id.my_template).getVisibility() == View.VISIBLE);

        TestSupport.reset();
        TestSupport.serve("remotesmallnativemode", "fb");
        RMC_DLFOUR_SetTop_Remote fb = open("Airtel Cable1");
        ViewGroup slot = fb.findViewById(R.id.native_banner_ad_container);
        // In fb mode the ad is added as a child of the banner container rather than shown through
        // a fixed view.
        TestSupport.idleUntil(() -> slot.getChildCount() > 0);

        TestSupport.reset();
        // After reset no small native mode is served, and the whole small-ad row must be GONE as
        // soon as the screen is set up.
        assertEquals(View.GONE, open("Airtel Cable1").findViewById(R.id.remotesmalllayout).getVisibility());
    }

    @Test
    public void htcBelowApi23SendsCyclesThroughHtcIr() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HTC");
        // HTC below API 23 must bypass the platform emitter and send through remote.mCIR.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        RMC_DLFOUR_SetTop_Remote remote = open("Airtel Cable1");
        remote.findViewById(R.id.imageButton1).performClick();
        // The HTC path takes cycles, not microseconds: 9000 us × 38000 Hz = 342 cycles, and 4500
        // us gives 171.
        assertEquals("[38000, 342, 171]", Arrays.toString(Arrays.copyOf(remote.mCIR.sent.get(0), 3)));
        assertTrue(emitter.sent.isEmpty());
    }

    @Test
    public void belowApi19SendsTheConvertedStringToIrda() {
        TestSupport.runSplash();
        // SDK_INT is lowered only after the splash, so the splash runs at the normal level and
        // open(…, false) does not run it again.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 18);
        RMC_DLFOUR_SetTop_Remote remote = open("Generic Cable2", false);
        IrdaServiceStandIn irda = new IrdaServiceStandIn();
        ((ShadowContextImpl) Shadow.extract(remote.getBaseContext())).setSystemService("irda", irda);
        remote.findViewById(R.id.imageButton1).performClick();
        assertEquals(1, irda.sent.size());
        // The IrDA string is the frequency followed by cycle counts, joined by commas: 9019 us at
        // 38028 Hz is 342.97 cycles, sent as 343.
        assertTrue(irda.sent.get(0).startsWith("38028,343,171,21,21,"));
    }

    @Test
    public void lgBelowApi23SendsMicrosecondsThroughTheIrBlaster() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "LGE");
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        // QuickSet is installed and the activity is built directly, not through open(), so the LG
        // path can bind to it while starting; mIR_ready is polled because that binding completes
        // later.
        app.control.ipc.QuickSetServiceStandIn quickSet = IRBlasterTest.installQuickSet();
        TestSupport.runSplash();
        ActivityController<RMC_DLFOUR_SetTop_Remote> screen = Robolectric.buildActivity(RMC_DLFOUR_SetTop_Remote.class).setup();
        RMC_DLFOUR_SetTop_Remote remote = screen.get();
        TestSupport.idleUntil(() -> remote.mIR_ready);
        remote.findViewById(R.id.imageButton1).performClick();
        // Unlike the HTC path, the LG blaster receives microseconds, the same values the platform
        // emitter gets.
        assertEquals("[38000, 9000, 4500]", Arrays.toString(Arrays.copyOf(quickSet.sent.get(0), 3)));
        assertTrue(emitter.sent.isEmpty());
        // Leaving the remote lets go of the QuickSet services and the device-added receiver.
        screen.destroy();
        assertTrue(shadowOf(TestSupport.app()).getBoundServiceConnections().isEmpty());
        assertTrue(shadowOf(TestSupport.app()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.intentFilter.hasAction("com.lge.qremote.action.DeviceAdded")));
    }

    /**
     * Searches depth first, starting with the root itself, and returns the first view of the
     * requested type, or null when the tree holds none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
