/*
 * Checks the cart controls on goods rows in four screens' lists and on a reused row in the cart
 * tab, measuring each step in the carts array of backend.Backend's state. main() logs in a fresh
 * user, gives that user cart lines at shop 1 that are already at their stock, and opens
 * MainActivity. rowJobs then runs add, plus and two minus taps on row 0, checks that a plus on the
 * full row 1 is refused, and opens row 0's detail. Each test passes the resource ids its adapter
 * uses, so one helper covers grids and lists alike.
 */
package com.renlenix.songhuolang;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.goods.GoodsDetailActivity;
import com.renlenix.songhuolang.index.BargainActivity;
import com.renlenix.songhuolang.index.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The add, plus, minus and open jobs of the goods rows, in each list adapter as its screen uses it. */
@RunWith(RobolectricTestRunner.class)
public class ListRowsTest {
    /**
     * Set by main() and read by inCart, so main() must run before any inCart call.
     */
    private String uid;

    /** The quantity of a goods in this user's cart at the stand-in. */
    private int inCart(String gid) {
        // Reads under the same lock that main() uses to write. The first matching line wins, and a
        // goods with no line reads as 0.
        synchronized (backend.Backend.state()) {
            for (Object o : backend.Backend.state().getJSONArray("carts")) {
                JSONObject line = (JSONObject) o;
                if (uid.equals(line.getString("userId")) && gid.equals(line.getString("goodsId"))) return line.getIntValue("num");
            }
        }
        return 0;
    }

    /** A fresh user whose cart holds these goods (id, quantity, ...) at shop 1, then MainActivity. */
    private MainActivity main(Object... cart) throws Exception {
        AppTests.shopChosen();
        uid = AppTests.loggedIn();
        synchronized (backend.Backend.state()) {
            JSONArray carts = backend.Backend.state().getJSONArray("carts");
            // Arguments come in pairs of id then quantity; for example, main("103", 50) adds one
            // line for goods 103 with num 50. An odd count fails on cart[i + 1].
            for (int i = 0; i < cart.length; i += 2) {
                carts.add(new JSONObject().fluentPut("userId", uid).fluentPut("shopId", "1")
                        .fluentPut("goodsId", cart[i]).fluentPut("num", cart[i + 1]));
            }
        }
        MainActivity main = AppTests.open(MainActivity.class);
        // Waiting for the recommend section makes sure the home lists have loaded before any row
        // is read.
        assertTrue(AppTests.shows(main.findViewById(R.id.layout_recommend)));
        return main;
    }

    private static View row(AdapterView<?> list, int position) {
        // Idling first lets updates left pending by the last tap redraw the list before a child is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String badge(Activity main) {
        // The badge layout is hidden when there is nothing to show, and a hidden badge is reported
        // as an empty string.
        return main.findViewById(R.id.layout_cart_num).isShown() ? AppTests.text(main, R.id.index_cart_num) : "";
    }

    /**
     * On row 0 (goods gid, not in the cart): add, plus, minus, minus, each checked in the row, the
     * stand-in's cart and (when the screen has it) the tab's badge; plus on row 1 (goods full, at its
     * stock) toasts; a tap on row 0's open view shows the goods detail. ids: add, plus, minus,
     * quantity, open.
     */
    private void rowJobs(Activity screen, AdapterView<?> list, String gid, String full, int stock, boolean badged, int... ids) throws Exception {
        // The quantity after each tap: add gives 1, plus 2, minus 1 and minus 0. buttons pairs
        // each tap with its id, with minus used twice.
        int[] quantities = {1, 2, 1, 0};
        int[] buttons = {ids[0], ids[1], ids[2], ids[2]};
        for (int i = 0; i < 4; i++) {
            HomeTabTest.click(row(list, 0).findViewById(buttons[i]));
            int expected = quantities[i];
            assertTrue(Loopers.idleUntil(() -> inCart(gid) == expected, 8000));
            // The add button must be visible only when the goods has left the cart, that is,
            // exactly when the quantity is 0.
            assertEquals(expected == 0, row(list, 0).findViewById(ids[0]).isShown());
            if (expected > 0) assertEquals(String.valueOf(expected), text(row(list, 0), ids[3]));
            // Only screens that carry the tab bar have a badge, which is what badged selects.
            if (badged) assertEquals(expected == 0 ? "" : String.valueOf(expected), badge(screen));
        }
        // Row 1's goods was put in the cart at its stock by main(), so one more plus must give a
        // toast and leave the quantity unchanged.
        assertEquals(String.valueOf(stock), text(row(list, 1), ids[3]));
        HomeTabTest.click(row(list, 1).findViewById(ids[1]));
        assertEquals("超出库存!", AppTests.toast());
        assertEquals(stock, inCart(full));

        HomeTabTest.click(row(list, 0).findViewById(ids[4]));
        // The open view starts GoodsDetailActivity with the row's goods id as the goods_id extra.
        assertEquals(gid, AppTests.next(screen, GoodsDetailActivity.class).getIntent().getStringExtra("goods_id"));
    }

    @Test
    public void homeSpecialOfferGridRows() throws Exception {
        // Goods 103 is given its stock of 50, and row 0 of the bargain grid is goods 101, which
        // starts outside the cart.
        MainActivity main = main("103", 50);
        AdapterView<?> grid = main.findViewById(R.id.index_gridview_bargain);
        rowJobs(main, grid, "101", "103", 50, true, R.id.item_goods_no_cart_add, R.id.item_goods_add,
                R.id.item_goods_subtract, R.id.item_goods_cart_num, R.id.item_goods_image);
    }

    @Test
    public void homeRecommendedListRows() throws Exception {
        MainActivity main = main("117", 10);
        AdapterView<?> list = main.findViewById(R.id.recommend_listView);
        rowJobs(main, list, "105", "117", 10, true, R.id.cart_add, R.id.cart_plus, R.id.cart_reduce, R.id.cart_num, R.id.layout_cart);
    }

    @Test
    public void specialOffersScreenRows() throws Exception {
        MainActivity main = main("103", 50);
        HomeTabTest.click(main.findViewById(R.id.layout_index_bargain));
        BargainActivity bargain = AppTests.next(main, BargainActivity.class);
        AdapterView<?> list = bargain.findViewById(R.id.bargain_listView);
        assertTrue(Loopers.idleUntil(() -> list.getCount() == 4, 8000));
        rowJobs(bargain, list, "101", "103", 50, false, R.id.cart_add, R.id.cart_plus, R.id.cart_reduce, R.id.cart_num, R.id.layout_cart);
    }

    @Test
    public void searchGridRows() throws Exception {
        MainActivity main = main("107", 30);
        HomeTabTest.click(main.findViewById(R.id.index_search));
        SearchActivity search = AppTests.next(main, SearchActivity.class);
        ((TextView) search.findViewById(R.id.index_search_text)).setText("橙");
        HomeTabTest.click(search.findViewById(R.id.search_button));
        AdapterView<?> grid = search.findViewById(R.id.search_gridview);
        assertTrue(Loopers.idleUntil(() -> grid.getCount() == 2, 8000));
        rowJobs(search, grid, "101", "107", 30, false, R.id.item_goods_no_cart_add, R.id.item_goods_add,
                R.id.item_goods_subtract, R.id.item_goods_cart_num, R.id.item_goods_image);
    }

    @Test
    public void aReusedCartRowActsOnTheGoodsItShows() throws Exception {
        // Eleven goods, 101 to 111, each with quantity 1; the test scrolls to reach the last of
        // them.
        Object[] cart = new Object[22];
        for (int i = 0; i < 11; i++) {
            cart[2 * i] = String.valueOf(101 + i);
            cart[2 * i + 1] = 1;
        }
        MainActivity main = main(cart);
        // The tab, not a recommended row of the same id.
        HomeTabTest.click(main.findViewById(R.id.index_bottom_tab).findViewById(R.id.layout_cart));
        ListView list = main.findViewById(R.id.cart_listview);
        assertTrue(Loopers.idleUntil(() -> list.getCount() == 11, 8000));
        assertEquals("鲜榨橙汁", text(row(list, 0), R.id.cart_title));
        while (list.getLastVisiblePosition() < 10) list.scrollListBy(list.getHeight() / 2);
        // The loop above scrolled half a height at a time until position 10 became visible. Early
        // rows have left the screen by then, so this row's view can be a reused one.
        View last = row(list, 10);
        assertEquals("酸梅汤", text(last, R.id.cart_title));
        HomeTabTest.click(last.findViewById(R.id.cart_plus));
        // The plus must raise only goods 111, the one the row shows, while 101 to 110 stay at 1.
        assertTrue(Loopers.idleUntil(() -> inCart("111") == 2, 8000));
        for (int i = 101; i < 111; i++) assertEquals(1, inCart(String.valueOf(i)));
    }
}
