/*
 * Exercises the set-top list screen, which is always opened after TestSupport.fetchConfigs. The
 * tap and back tests run every served mode, no-fill runs included, and poll for the next screen
 * because its start need not be immediate. The native-ad test checks which ad layout each mode
 * inflates into its slot.
 */
package com.cynonex.rmtcrtol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list of bundled set-top boxes, its taps, back press and ad slots. */
@RunWith(RobolectricTestRunner.class)
public class SetTopListTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private static RMC_DLFOUR_MainActivity open() {
        TestSupport.fetchConfigs();
        return Robolectric.buildActivity(RMC_DLFOUR_MainActivity.class).setup().get();
    }

    @Test
    public void tapStoresTheRemoteAndOpensItInEveryMode() throws Exception {
        // Same mode pattern as the other screens: the first word is served, and a "no fill" suffix
        // makes the ad loads fail.
        for (String mode : new String[]{"fb", "admob", "start", "off", "fb no fill", "admob no fill"}) {
            TestSupport.reset();
            TestSupport.noFill(mode.endsWith("no fill"));
            TestSupport.serve("listitemclickmode", mode.split(" ")[0]);
            RMC_DLFOUR_MainActivity list = open();
            GridView grid = list.findViewById(R.id.list1);
            // Two remotes are bundled; position 1 is Generic Cable2.
            assertEquals(2, grid.getAdapter().getCount());
            assertEquals("Generic Cable2", grid.getAdapter().getItem(1));
            // The click passes a null view, position 1 and id 1, so the handler must work from the
            // position alone.
            grid.performItemClick(null, 1, 1);
            TestSupport.idleUntil(() -> TestSupport.started(RMC_DLFOUR_SetTop_Remote.class));
            // The tapped name is saved under "CableRemote", the key the remote screen reads at
            // start.
            assertEquals("Generic Cable2",
                    list.getSharedPreferences("spwremote", 0).getString("CableRemote", null));
        }
    }

    @Test
    public void backReturnsToStartTwoInEveryMode() throws Exception {
        for (String mode : new String[]{"fb", "admob", "start", "off", "fb no fill", "admob no fill"}) {
            TestSupport.reset();
            TestSupport.noFill(mode.endsWith("no fill"));
            TestSupport.serve("mainbackpressmode", mode.split(" ")[0]);
            open().onBackPressed();
            TestSupport.idleUntil(() -> TestSupport.started(RMC_Start_ActivityTWO.class));
        }
    }

    @Test
    public void nativeSlotsInflateTheirAdLayouts() throws Exception {
        TestSupport.serve("mainnativemode", "fb");
        RMC_DLFOUR_MainActivity fb = open();
        NativeAdLayout fbSlot = fb.findViewById(R.id.native_ad_container);
        TestSupport.idleUntil(() -> fbSlot.getChildCount() > 0);
        // The fb slot must receive an inflated layout that carries the call-to-action view.
        assertTrue(fbSlot.getChildAt(0).findViewById(R.id.native_ad_call_to_action) != null);

        // Reset between the two runs so the admob screen does not see the fb mode served before
        // it.
        TestSupport.reset();
        TestSupport.serve("mainnativemode", "admob");
        RMC_DLFOUR_MainActivity admob = open();
        LinearLayout admobSlot = admob.findViewById(R.id.native_main_container_setc);
        TestSupport.idleUntil(() -> admobSlot.getChildCount() > 0);
        // The admob slot's first child must be the Google native ad view itself.
        assertTrue(admobSlot.getChildAt(0) instanceof UnifiedNativeAdView);
    }
}
