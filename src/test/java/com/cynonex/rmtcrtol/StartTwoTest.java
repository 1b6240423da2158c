/*
 * Tests start two: its start tap and back press in every served ad mode, the privacy, more-apps
 * and share links, the game cards and the cross-promotion grid. Each screen is built after
 * TestSupport.fetchConfigs, and the URLs it opens are checked against the local server's port. The
 * grid test follows one app's click count through the server's replies in two.result, then opens a
 * second start two to check that the install is posted only on first launch.
 */
package com.cynonex.rmtcrtol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start two's tap to start, back, links, game cards and cross-promotion grid. */
@RunWith(RobolectricTestRunner.class)
public class StartTwoTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private static RMC_Start_ActivityTWO open() {
        TestSupport.fetchConfigs();
        return Robolectric.buildActivity(RMC_Start_ActivityTWO.class).setup().get();
    }

    @Test
    public void tapToStartOpensTheSetTopListInEveryMode() throws Exception {
        // The first word of each entry is served as the mode; entries ending in "no fill" also
        // make the ad loads fail.
        for (String mode : new String[]{"fb", "admob", "start", "off", "fb no fill", "admob no fill"}) {
            TestSupport.reset();
            TestSupport.noFill(mode.endsWith("no fill"));
            TestSupport.serve("taptostarttwomode", mode.split(" ")[0]);
            RMC_Start_ActivityTWO two = open();
            // lin_start1 is the start tap; it must reach the set-top list, polled for because an
            // ad may come first.
            two.findViewById(R.id.lin_start1).performClick();
            TestSupport.idleUntil(() -> TestSupport.started(RMC_DLFOUR_MainActivity.class));
        }
    }

    @Test
    public void backReturnsToStartOneInEveryMode() throws Exception {
        for (String mode : new String[]{"fb", "admob", "start", "off", "fb no fill", "admob no fill"}) {
            TestSupport.reset();
            TestSupport.noFill(mode.endsWith("no fill"));
            TestSupport.serve("starttwobackmode", mode.split(" ")[0]);
            RMC_Start_ActivityTWO two = open();
            // Back must return to start one in every mode, no-fill runs included.
            two.onBackPressed();
            TestSupport.idleUntil(() -> TestSupport.started(RMC_Start_Activity.class));
        }
    }

    @Test
    public void linksOpenTheServedPagesAndShareOffersTheStoreLink() {
        RMC_Start_ActivityTWO two = open();
        String base = "http://127.0.0.1:" + TestSupport.port;
        two.findViewById(R.id.policy).performClick();
        // Policy and more-apps open the URLs served by the local server, read from the next
        // started intent.
        assertEquals(base + "/privacy", shadowOf(TestSupport.app()).getNextStartedActivity().getDataString());
        two.findViewById(R.id.more).performClick();
        assertEquals(base + "/moreapps", shadowOf(TestSupport.app()).getNextStartedActivity().getDataString());
        two.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(TestSupport.app()).getNextStartedActivity();
        // Share starts a chooser; the actual send intent sits in its EXTRA_INTENT, and its text
        // must carry the Play Store link for this package.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.cynonex.rmtcrtol"));
    }

    @Test
    public void gameCardsOpenTheirModesUrlInACustomTab() {
        RMC_Start_ActivityTWO two = open();
        String base = "http://127.0.0.1:" + TestSupport.port;
        // Cards and URLs pair by index; game1 and game_img1 both open the gamezop page.
        int[] cards = {R.id.game1, R.id.game_img1, R.id.game_img4, R.id.game_img7};
        String[] urls = {"/games/gamezop", "/games/gamezop", "/games/qureka", "/games/three"};
        for (int i = 0; i < cards.length; i++) {
            two.findViewById(cards[i]).performClick();
            Intent tab = shadowOf(TestSupport.app()).getNextStartedActivity();
            // Each card must open its page in Chrome as a custom tab.
            assertEquals("com.android.chrome", tab.getPackage());
            assertEquals(base + urls[i], tab.getDataString());
        }
        ImageView card = two.findViewById(R.id.game_img1);
        // The card image loads asynchronously, so its drawable is polled for.
        TestSupport.idleUntil(() -> card.getDrawable() != null);
    }

    @Test
    public void crossPromotionGridShowsServedAppsAndCountsClicksAndTheFirstInstall() {
        RMC_Start_ActivityTWO two = open();
        RecyclerView grid = two.findViewById(R.id.ad_recycle_view);
        TestSupport.idleUntil(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        // The served list has 12 apps, and the adapter shows all of them.
        assertEquals(12, grid.getAdapter().getItemCount());
        // The first launch posts the install; the server answers its new count.
        TestSupport.idleUntil(() -> two.result.matches("\\{\"success\":1,\"count\":\\d+}"));

        // The first card's name must match the first entry of arrAdDataStart, the list the adapter
        // is built from.
        View first = grid.getChildAt(0);
        assertEquals(two.arrAdDataStart.get(0).getAppName(),
                ((TextView) first.findViewById(R.id.appname)).getText().toString());
        ImageView icon = first.findViewById(R.id.appicon);
        TestSupport.idleUntil(() -> icon.getDrawable() != null);

        String clicked = two.arrAdDataStart.get(0).getPackageName();
        first.performClick();
        Intent store = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals("market://details?id=" + clicked, store.getDataString());
        TestSupport.idleUntil(() -> two.result.equals("{\"success\":1,\"count\":1}"));
        first.performClick();
        TestSupport.idleUntil(() -> two.result.equals("{\"success\":1,\"count\":2}"));

        // A second start two must not post the install again, so its result stays empty.
        RMC_Start_ActivityTWO again = Robolectric.buildActivity(RMC_Start_ActivityTWO.class).setup().get();
        RecyclerView secondGrid = again.findViewById(R.id.ad_recycle_view);
        TestSupport.idleUntil(() -> secondGrid.getAdapter() != null);
        assertEquals("", again.result);
    }
}
