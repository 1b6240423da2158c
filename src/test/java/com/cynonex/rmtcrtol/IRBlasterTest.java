/*
 * Tests the IRBlaster client under Robolectric. installQuickSet registers the QuickSet package,
 * the com.uei.control service and its intent filter, and routes binds for the IControl and ISetup
 * descriptors to a QuickSetServiceStandIn object. Events records each callback as a short string.
 * The tests check the install request when QuickSet is absent, sending, stopping and device-added
 * broadcasts once ready, and that sessions stay closed without a token.
 */
package com.cynonex.rmtcrtol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import app.control.ipc.ISetup;
import app.control.ipc.IControl;
import app.control.ipc.QuickSetServiceStandIn;
import app.init.IRBlaster;
import app.init.IRBlasterCallback;
import app.init.ResourceInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The QuickSet IR blaster client, bound to the QuickSet service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IRBlasterTest {

    /** Installs QuickSet and its control service as a phone that has them, answering binds with the stand-in. */
    static QuickSetServiceStandIn installQuickSet() {
        PackageInfo qremote = new PackageInfo();
        qremote.packageName = "com.lge.qremote";
        shadowOf(TestSupport.app().getPackageManager()).installPackage(qremote);
        ComponentName service = new ComponentName("com.uei.control", "com.uei.control.Service");
        shadowOf(TestSupport.app().getPackageManager()).addServiceIfNotPresent(service);
        // The intent filter makes the service resolvable by the IControl.DESCRIPTOR action, not
        // just by its component name.
        shadowOf(TestSupport.app().getPackageManager()).addIntentFilterForService(service, new IntentFilter(IControl.DESCRIPTOR));
        QuickSetServiceStandIn quickSet = new QuickSetServiceStandIn();
        // Binds are answered per intent: an intent with this action and component gets
        // quickSet.control and the ISetup one gets quickSet.setup, so both binders come from the
        // same object.
        shadowOf(TestSupport.app()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(IControl.DESCRIPTOR).setComponent(service), service, quickSet.control);
        shadowOf(TestSupport.app()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ISetup.DESCRIPTOR).setComponent(service), service, quickSet.setup);
        return quickSet;
    }

    /**
     * Callbacks may arrive off the test thread, so adding and checking events are synchronized on
     * the instance.
     */
    static class Events implements IRBlasterCallback {
        final List<String> seen = new ArrayList<>();

        @Override
        public synchronized void onReady() {
            seen.add("ready");
        }

        @Override
        public synchronized void onDeviceAdded(int deviceId) {
            seen.add("device " + deviceId);
        }

        @Override
        public synchronized void onError(int errorCode) {
            seen.add("error " + errorCode);
        }

        @Override
        public synchronized void onLearnIRCompleted(int status) {
            seen.add("learned " + status);
        }

        synchronized boolean has(String event) {
            return seen.contains(event);
        }
    }

    @Test
    public void missingQuickSetAsksForItsInstall() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With nothing installed, create returns null and a service start is requested with
        // packagename com.lge.qremote and type download.
        assertFalse(IRBlaster.checkAvailable(activity));
        assertNull(IRBlaster.create(activity, new Events()));
        Intent request = shadowOf(TestSupport.app()).getNextStartedService();
        assertEquals("com.lge.qremote", request.getStringExtra("packagename"));
        assertEquals("download", request.getStringExtra("type"));
    }

    @Test
    public void readyBlasterSendsPatternsAndReportsAddedDevices() throws Exception {
        QuickSetServiceStandIn quickSet = installQuickSet();
        Events events = new Events();
        IRBlaster blaster = IRBlaster.create(TestSupport.app(), events);
        TestSupport.idleUntil(() -> events.has("ready"));

        assertEquals(0, blaster.sendIRPattern(38000, new int[]{9000, 4500, 560}));
        // quickSet.sent holds each sent array with the frequency first, so 38000 with {9000, 4500,
        // 560} arrives as [38000, 9000, 4500, 560].
        assertEquals("[38000, 9000, 4500, 560]", Arrays.toString(quickSet.sent.get(0)));
        assertEquals(0, blaster.stopIR());
        assertEquals("Success", blaster.describeResult(0));

        TestSupport.app().sendBroadcast(new Intent("com.lge.qremote.action.DeviceAdded").putExtra("openSdkDeviceId", 7));
        // A broadcast without openSdkDeviceId must add no device event, so after both broadcasts
        // exactly one event starting with "device" is seen.
        TestSupport.app().sendBroadcast(new Intent("com.lge.qremote.action.DeviceAdded"));
        TestSupport.idleUntil(() -> events.has("device 7"));
        assertEquals(1, events.seen.stream().filter(e -> e.startsWith("device")).count());
    }

    @Test
    public void withoutTheTokenSessionsStayLocked() throws Exception {
        installQuickSet();
        Events events = new Events();
        IRBlaster blaster = IRBlaster.create(TestSupport.app(), events);
        TestSupport.idleUntil(() -> events.has("ready"));
        // Without a token no session opens: ensureValidSession is false, the id stays 0 and
        // getSetupResult is 1, which ErrorMessages calls no result.
        assertFalse(blaster.ensureValidSession());
        assertEquals(0, blaster.getSessionId());
        assertEquals(1, blaster.getSetupResult());
        assertTrue(events.seen.stream().noneMatch(e -> e.startsWith("error") || e.startsWith("learned")));

        // The token lookup also runs on a thread without a context class loader.
        String[] token = {"not looked up"};
        Thread lookup = new Thread(() -> token[0] = new ResourceInitializer().getToken());
        // getToken must return null on a thread whose context class loader is null; if it threw,
        // token[0] would keep its initial text and assertNull would fail.
        lookup.setContextClassLoader(null);
        lookup.start();
        lookup.join();
        assertNull(token[0]);
    }
}
