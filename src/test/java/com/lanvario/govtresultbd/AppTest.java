/*
 * Robolectric tests that drive the app as a user would: launch the home screen, open the tab
 * screen from its card, switch tabs, tap grid cells and check the resulting intent or loaded page.
 * launchHome feeds openTabs, chooseTab and grid find a tab's cells, tap clicks one, and openedUrl
 * reads the started intent. Fragment commits and the interstitial's close callback are queued on
 * the main looper, so tests call idle() before reading their effects.
 */
package com.lanvario.govtresultbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.lanvario.govtresultbd.Activity.EducationBoard;
import com.lanvario.govtresultbd.Activity.EducationalFragment;
import com.lanvario.govtresultbd.Activity.JobsFragment;
import com.lanvario.govtresultbd.Activity.ResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import lanvario.lanvario.govtresultbd.R;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Creates and shows the activity that the intent names, as the system would. */
    private static Activity start(Intent intent) throws Exception {
        // The intent's component class name is resolved by reflection, so any activity the app
        // starts can be built without naming its class here.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Activity launchHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent names whichever activity the manifest marks as the entry point;
        // homeOpensWithIconsCardAndBanner checks that it is Home.
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    private static Activity openTabs() throws Exception {
        Activity home = launchHome();
        home.findViewById(R.id.homeItem).performClick();
        // Clicking the card only records the intent, so the tab screen is started from it by hand.
        return start(shadowOf(home).getNextStartedActivity());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment chooseTab(Activity tabs, int tabId) {
        tabs.findViewById(tabId).performClick();
        // The fragment transaction is committed asynchronously, so the looper must run before the
        // container holds the new fragment.
        idle();
        return tabs.getFragmentManager().findFragmentById(R.id.container);
    }

    private static GridView grid(Fragment fragment) {
        return fragment.getView().findViewById(R.id.grid_view);
    }

    private static void tap(GridView grid, int position) {
        // No cell view is passed, and the position doubles as the item id, matching
        // CustomAdapter.getItemId.
        grid.performItemClick(null, position, position);
    }

    private static String openedUrl(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails unless the started activity is the web view screen, then returns the bare host and
        // path it was given.
        assertEquals(Webview_Activity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }

    @Test
    public void homeOpensWithIconsCardAndBanner() throws Exception {
        Activity home = launchHome();
        assertTrue(home instanceof Home);
        GridView grid = home.findViewById(R.id.grid_view);
        // Position 27 is the last of the 28 cells; getView with a null convert view builds a new
        // cell whose drawable source is checked.
        assertEquals(28, grid.getAdapter().getCount());
        ImageView cell = (ImageView) grid.getAdapter().getView(27, null, grid);
        assertEquals(R.drawable.weddingmakeupvideotips, shadowOf(cell.getDrawable()).getCreatedFromResId());
        assertTrue(home.findViewById(R.id.homeItem) instanceof CardView);
        assertTrue(home.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void homeCellOpensItsStoreLink() throws Exception {
        Activity home = launchHome();
        GridView grid = home.findViewById(R.id.grid_view);
        String store = "https://play.google.com/store/apps/details?id=";
        // cells and apps are parallel arrays: position 1 pairs with the first package, position 27
        // with the second.
        int[] cells = {1, 27};
        String[] apps = {"lanvario.com.bdexamresultall", "com.lanvario.weddingmakeupvideotips"};
        for (int i = 0; i < cells.length; i++) {
            tap(grid, cells[i]);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse(store + apps[i]), intent.getData());
        }
    }

    @Test
    public void homeCardStartsTabActivity() throws Exception {
        assertTrue(openTabs() instanceof TabActivity);
    }

    @Test
    public void homeBackTwiceWithinTwoSecondsExits() throws Exception {
        Activity home = launchHome();
        home.onBackPressed();
        // The first back press only warns.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // 1500 ms is inside the two-second window, so the second press finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());

        Activity late = launchHome();
        late.onBackPressed();
        // Waiting the full 2000 ms lets the window lapse, so the second press warns again instead
        // of exiting. Three toasts in all: one from the first activity and two from this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        late.onBackPressed();
        assertFalse(late.isFinishing());
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void eachTabShowsItsGrid() throws Exception {
        Activity tabs = openTabs();
        int[] tabIds = {R.id.tab_boards, R.id.tab_education, R.id.tab_jobs, R.id.tab_results};
        Class<?>[] types = {EducationBoard.class, EducationalFragment.class, JobsFragment.class, ResultFragment.class};
        int[] cells = {12, 12, 22, 22};
        // onCreate checks tab_results, so Results is showing before any tab is tapped.
        Fragment shown = tabs.getFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof ResultFragment);
        assertEquals(22, grid(shown).getAdapter().getCount());
        // The lists end on tab_results, so returning to an already visited tab also gets checked.
        // Boards and Education have 12 cells; Jobs and Results have 22.
        for (int i = 0; i < tabIds.length; i++) {
            shown = chooseTab(tabs, tabIds[i]);
            assertEquals(types[i], shown.getClass());
            assertEquals(cells[i], grid(shown).getAdapter().getCount());
        }
    }

    @Test
    public void tapShowsInterstitialThenOpensLink() throws Exception {
        Activity tabs = openTabs();
        int[] tabIds = {R.id.tab_results, R.id.tab_boards, R.id.tab_education, R.id.tab_jobs};
        // cells[t] and links[t] pair up by index: the c-th cell tapped in tab t must open
        // links[t][c].
        int[][] cells = {{2, 11}, {0, 9}, {11, 3}, {21, 13}};
        String[][] links = {
                {"eboardresults.com/app", "dperesult.teletalk.com.bd/dpe.php"},
                {"www.dhakaeducationboard.gov.bd", "bmeb.ebmeb.gov.bd"},
                {"10minuteschool.com", "www.educarnival.com"},
                {"www.ejobstudy.com", "www.jobsearch.gov.au"}};
        for (int t = 0; t < tabIds.length; t++) {
            GridView grid = grid(chooseTab(tabs, tabIds[t]));
            // Both taps in each tab expect the interstitial first, so each tap must find one
            // loaded.
            for (int c = 0; c < 2; c++) {
                tap(grid, cells[t][c]);
                // The interstitial shows first; the link opens once it is closed.
                assertNull(shadowOf(tabs).getNextStartedActivity());
                // Running the looper delivers the ad's close callback, which then starts the web
                // view activity.
                idle();
                assertEquals(links[t][c], openedUrl(tabs));
            }
        }
    }

    @Test
    public void tapWithoutLoadedInterstitialOpensAtOnce() throws Exception {
        Activity tabs = openTabs();
        GridView grid = grid(tabs.getFragmentManager().findFragmentById(R.id.container));
        // This tap shows the interstitial and uses it up. With no idle(), its close callback has
        // not run yet, so nothing has started.
        tap(grid, 0);
        tap(grid, 13);
        // The first started intent comes from the second tap (cell 13), which found no loaded ad
        // and opened at once.
        assertEquals("www.nu.ac.bd/results", openedUrl(tabs));
    }

    @Test
    public void webViewLoadsTheLinkOverHttp() throws Exception {
        Activity tabs = openTabs();
        tap(grid(tabs.getFragmentManager().findFragmentById(R.id.container)), 2);
        idle();
        WebView webView = (WebView) start(shadowOf(tabs).getNextStartedActivity()).findViewById(R.id.webview);
        assertEquals("http://eboardresults.com/app", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
