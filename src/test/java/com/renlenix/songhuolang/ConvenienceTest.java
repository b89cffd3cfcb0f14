/*
 * Tests the services page reached from the home tab and the provider list of one service, editing
 * the backend's "providers" array in place for the paging and failure cases. services opens the
 * page with a shop chosen; providers goes one step further, tapping a grid item and waiting for
 * either a loaded list or the empty view. The static helpers click, row and loadingShown are also
 * used by other test classes. Tests that change the backend state restore it in finally, so later
 * tests see the original providers.
 */
package com.renlenix.songhuolang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.frame.PullLoadMoreDataListView;
import com.renlenix.songhuolang.index.convenience.ConvenienceActivity;
import com.renlenix.songhuolang.index.convenience.SecondConvenienceActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The services page from the home tab, a service's providers, paging and a call from a row. */
@RunWith(RobolectricTestRunner.class)
public class ConvenienceTest {

    /**
     * Clicks, then runs all work posted to the main looper, so its effects are visible to the next
     * assertion.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home tab's convenience button, with a shop chosen. */
    static ConvenienceActivity services() throws Exception {
        AppTests.shopChosen();
        // Touch mode keeps ListView from marking any row as selected, as on a finger-driven
        // device.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);  // a finger, no selected row
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to 5 seconds for the home tab's services button to exist in the view tree.
        assertTrue(Loopers.idleUntil(() -> main.findViewById(R.id.index_bianmin) != null, 5000));
        click(main.findViewById(R.id.index_bianmin));
        return AppTests.next(main, ConvenienceActivity.class);
    }

    /** A menu item of the services page, then its providers' first page. */
    static SecondConvenienceActivity providers(int item) throws Exception {
        ConvenienceActivity menu = services();
        GridView grid = menu.findViewById(R.id.convenience_server_gridView);
        // The grid needs more children than the index, so that getChildAt(item) returns a view.
        assertTrue(Loopers.idleUntil(() -> grid.getChildCount() > item, 8000));
        grid.performItemClick(grid.getChildAt(item), item, item);
        SecondConvenienceActivity second = AppTests.next(menu, SecondConvenienceActivity.class);
        ListView list = second.findViewById(R.id.convenience_second_listView);
        // The wait ends on a list with more than one child (rows plus the footer) or on the empty
        // view, without asserting which; the caller checks.
        Loopers.idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 1 || second.findViewById(R.id.second_no).isShown(), 8000);
        return second;
    }

    static String row(ListView list, int row, int id) {
        // The row index counts laid-out children from the first visible row, not adapter
        // positions.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    static void scrollToEnd(PullLoadMoreDataListView list) {
        // Moves to the last adapter position, which is the footer, then reports an idle scroll
        // state by calling onScrollStateChanged directly, because setSelection does not fire
        // scroll-state changes.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** A finger's tap on a row of a list, as the touch reaches it. */
    static void tap(ListView list, View row) {
        // The tap lands at the row's centre in list coordinates, and the up event comes 50 ms
        // after the down, well short of a long press.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advancing the clock by one second lets any delayed click handling run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static boolean loadingShown() {
        // Only the latest dialog is checked, so a loading dialog counts as shown only if no other
        // dialog opened after it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void servicesPageShowsPicturesAndBothMenus() throws Exception {
        ConvenienceActivity menu = services();
        GridView grid = menu.findViewById(R.id.convenience_server_gridView);
        ViewGroup dots = (ViewGroup) ((ViewGroup) menu.findViewById(R.id.convenience_viewpager)).getChildAt(1);
        // Five menu items and two picture dots, where the dots are the second child of the picture
        // container.
        assertTrue(Loopers.idleUntil(() -> grid.getChildCount() == 5 && dots.getChildCount() == 2, 8000));
        assertEquals("家政保洁", ((TextView) grid.getChildAt(0).findViewById(R.id.convenience_menu_top)).getText().toString());
        assertEquals("日常保洁 深度清洁", ((TextView) grid.getChildAt(0).findViewById(R.id.convenience_menu_bottom)).getText().toString());

        // The recommend button switches to the second grid and hides the first.
        click(menu.findViewById(R.id.convenience_recommend));
        GridView recommended = menu.findViewById(R.id.convenience_recommend_gridView);
        assertTrue(Loopers.idleUntil(() -> recommended.getChildCount() == 3, 8000));
        assertFalse(grid.isShown());
        assertEquals("鲜花绿植", ((TextView) recommended.getChildAt(2).findViewById(R.id.convenience_menu_top)).getText().toString());
        recommended.performItemClick(recommended.getChildAt(2), 2, 2);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // The third recommended item is passed on as serverId "4" and type "2", both string
        // extras.
        assertEquals("4", intent.getStringExtra("serverId"));
        assertEquals("2", intent.getStringExtra("type"));
        assertFalse(loadingShown());
    }

    @Test
    public void withoutNetworkTheServicesPageShowsNoNet() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) AppTests.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ConvenienceActivity menu = services();
        // Without a network the page shows its no-network layout instead of the scroll content.
        assertTrue(menu.findViewById(R.id.layout_no_net).isShown());
        assertFalse(menu.findViewById(R.id.convenience_scroll).isShown());
    }

    @Test
    public void providerRowShowsItsDetailsAndCallsIt() throws Exception {
        SecondConvenienceActivity second = providers(0);
        ListView list = second.findViewById(R.id.convenience_second_listView);
        assertEquals("家政保洁", AppTests.text(second, R.id.convenience_second_title));
        assertEquals("洁净家政服务有限公司", row(list, 0, R.id.two_title));
        assertEquals("南山区科技园南区", row(list, 0, R.id.two_address));
        assertNotNull(list.getChildAt(0).findViewById(R.id.two_star).getBackground());
        assertFalse(loadingShown());

        click(list.getChildAt(0).findViewById(R.id.two_call));
        MyTabTest.calls(second, "联系商家:", "0755-26101001");
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndTheLastPageEndsIt() throws Exception {
        AppTests.shopChosen();
        JSONArray providers = backend.Backend.state().getJSONArray("providers");
        List<Object> added = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            JSONObject p = providers.getJSONObject(0).clone();
            p.put("providerId", "90" + i);
            p.put("title", "保洁" + i);
            added.add(p);
        }
        providers.addAll(added);
        try {
            SecondConvenienceActivity second = providers(0);
            PullLoadMoreDataListView list = second.findViewById(R.id.convenience_second_listView);
            // The first page shows 10 rows plus the footer; after the next page the count is 12,
            // so this service has 11 providers in all.
            assertEquals(10 + 1, list.getCount());  // the first page and the footer
            // a row recycled for a provider without reviews drops the stars it showed
            View rated = list.getChildAt(0);
            assertNotNull(rated.findViewById(R.id.two_star).getBackground());
            // Reusing the rated row as convertView for position 1, a provider without reviews,
            // must clear the star background.
            assertNull(list.getAdapter().getView(1, rated, list).findViewById(R.id.two_star).getBackground());
            scrollToEnd(list);
            assertTrue(Loopers.idleUntil(() -> list.getCount() == 11 + 1, 8000));
            assertFalse(loadingShown());
            // Selecting position 10 brings the eleventh row into view; its child index is that
            // position minus the first visible position.
            list.setSelection(10);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("保洁10", row(list, 10 - list.getFirstVisiblePosition(), R.id.two_title));

            // A second scroll to the end finds no further page: the no-more view shows in the
            // footer and the count stays at 12.
            scrollToEnd(list);
            View noMore = second.findViewById(R.id.layout_no_data);
            assertTrue(AppTests.shows(noMore));
            assertTrue(list.isShown());
            assertFalse(second.findViewById(R.id.second_no).isShown());
            assertEquals(11 + 1, list.getCount());
            assertFalse(loadingShown());
            // the "no more" row is no item: a tap on it does nothing
            View footer = list.getChildAt(list.getChildCount() - 1);
            assertEquals(noMore, footer.findViewById(R.id.layout_no_data));
            // A touch tap rather than performItemClick, so the list itself decides whether the
            // footer counts as an item.
            tap(list, footer);
            assertNull(shadowOf(second).getNextStartedActivity());
        } finally {
            // Restores the shared providers array even when an assertion fails.
            providers.removeAll(added);
        }
    }

    @Test
    public void aServiceWithoutProvidersShowsNoneAndAFailedLoadToastsTheError() throws Exception {
        AppTests.shopChosen();
        JSONObject state = backend.Backend.state();
        JSONArray providers = state.getJSONArray("providers");
        // Swaps in an empty array, so service 1 has no providers; the original array is kept for
        // the finally block.
        state.put("providers", new JSONArray());
        try {
            SecondConvenienceActivity second = providers(1);
            assertTrue(second.findViewById(R.id.second_no).isShown());
            assertFalse(loadingShown());
            // the stand-in fails (HTTP 500) while it has no provider list at all
            state.remove("providers");
            // A new screen from a copy of the same Intent loads again, and its toast must start
            // with the error code.
            second = AppTests.open(SecondConvenienceActivity.class, new Intent(second.getIntent()));
            assertTrue(Loopers.idleUntil(() -> AppTests.toast() != null && AppTests.toast().startsWith("错误码:500"), 8000));
            assertFalse(loadingShown());
        } finally {
            state.put("providers", providers);
        }
    }
}
