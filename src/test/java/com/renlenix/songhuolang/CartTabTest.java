/*
 * Tests the cart tab of MainActivity against the cart lines kept in the backend state. Each test
 * starts with a chosen shop and a newly logged-in user and fills the cart through the goods detail
 * screen's buy button. It then opens the tab from the bottom bar and waits for either the data
 * layout or the empty layout. Each quantity tap is checked twice: right away on screen (count,
 * total, badge), then after waiting, in the backend's line for that goods. Expected totals are
 * sums of price times quantity, written with one decimal.
 */
package com.renlenix.songhuolang;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.cart.OrdersDetermineActivity;
import com.renlenix.songhuolang.goods.GoodsDetailActivity;
import com.renlenix.songhuolang.sort.SortFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart tab: its lines, total and badge, quantities, a goods, check out, the empty cart. */
@RunWith(RobolectricTestRunner.class)
public class CartTabTest {
    /**
     * User id from this test's login, used to read its cart lines.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        AppTests.shopChosen();
        uid = AppTests.loggedIn();
    }

    /** The goods detail's buy button, as the user fills the cart. */
    static void buy(String goodsId) throws Exception {
        // Opens the detail screen for the goods id and waits for a non-empty title, the sign that
        // the goods loaded, before pressing buy.
        GoodsDetailActivity detail = AppTests.open(GoodsDetailActivity.class,
                new Intent(AppTests.app(), GoodsDetailActivity.class).putExtra("goods_id", goodsId));
        assertTrue(Loopers.idleUntil(() -> AppTests.text(detail, R.id.goods_detail_title).length() > 0, 8000));
        detail.findViewById(R.id.goods_detail_buy).performClick();
        // The check expects quantity 1 afterwards, so buy suits only goods not yet in this user's
        // cart.
        String user = AppTests.app().getSharedPreferences("songHuoLang.xml", 0).getString("uId", "");
        assertTrue(Loopers.idleUntil(() -> cartNum(user, goodsId) == 1, 8000));
    }

    /** The quantity of a goods in the stand-in's cart of the user, 0 without a line. */
    static int cartNum(String user, String goodsId) {
        // Returns the num of the first line matching both the user and the goods id, compared as
        // strings.
        for (Object o : backend.Backend.state().getJSONArray("carts")) {
            JSONObject line = (JSONObject) o;
            if (user.equals(line.getString("userId")) && goodsId.equals(line.getString("goodsId"))) return line.getIntValue("num");
        }
        return 0;
    }

    /** MainActivity with the cart tab opened through the bottom bar, its list loaded. */
    static ActivityController<MainActivity> cartTab() throws Exception {
        // A new MainActivity set up through resume; the tab is chosen by clicking its bottom-bar
        // button, as a user would.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main.findViewById(R.id.index_bottom_tab).findViewById(R.id.layout_cart));
        // Either layout counts as loaded, so one helper serves both full and empty carts.
        assertTrue(Loopers.idleUntil(() -> shown(main, R.id.layout_have_data) || shown(main, R.id.layout_no_data), 8000));
        return controller;
    }

    private static boolean shown(MainActivity main, int id) {
        View view = main.findViewById(id);
        // A view absent from the current layout counts as not shown.
        return view != null && view.isShown();
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs whatever the click posted to the main looper before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Rows are matched by title rather than position, and only rows currently laid out are
     * searched.
     */
    private static View row(ListView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(text(row, R.id.cart_title))) return row;
        }
        throw new AssertionError("no cart line " + title);
    }

    private static String text(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    private static String badge(MainActivity main) {
        // An empty string when the badge container is hidden, otherwise its count text.
        return main.findViewById(R.id.layout_cart_num).isShown() ? AppTests.text(main, R.id.index_cart_num) : "";
    }

    @Test
    public void linesQuantitiesGoodsAndCheckOut() throws Exception {
        buy("113"); // 天然矿泉水 2.0, stock 3
        buy("101"); // 鲜榨橙汁 4.5
        MainActivity main = cartTab().get();
        ListView list = main.findViewById(R.id.cart_listview);
        assertEquals(2, list.getChildCount());
        View water = row(list, "天然矿泉水");
        assertEquals("2.0", text(water, R.id.cart_price));
        assertEquals("1", text(water, R.id.cart_num));
        assertTrue(Loopers.idleUntil(() -> ((ImageView) water.findViewById(R.id.cart_item_goods_head)).getDrawable() != null, 8000));
        // 2.0 + 4.5 = 6.5, and the badge counts items, one of each.
        assertEquals("6.5", AppTests.text(main, R.id.cart_total_number));
        assertEquals("2", badge(main));

        click(water.findViewById(R.id.cart_plus));
        // Waiting for the backend to reach 2 before the next tap keeps only one update in flight.
        assertTrue(Loopers.idleUntil(() -> cartNum(uid, "113") == 2, 8000));  // one update at a time, as a finger taps
        click(row(list, "天然矿泉水").findViewById(R.id.cart_plus));
        assertEquals("3", text(row(list, "天然矿泉水"), R.id.cart_num));
        // Checked right after the tap, before waiting on the backend: 3 × 2.0 + 4.5 = 10.5, and
        // the badge is 3 + 1 = 4.
        assertEquals("10.5", AppTests.text(main, R.id.cart_total_number));
        assertEquals("4", badge(main));
        assertTrue(Loopers.idleUntil(() -> cartNum(uid, "113") == 3, 8000));
        click(row(list, "天然矿泉水").findViewById(R.id.cart_plus));
        // Stock 3 is reached, so a fourth tap only toasts and the count stays.
        assertEquals("超出库存!", AppTests.toast());
        assertEquals("3", text(row(list, "天然矿泉水"), R.id.cart_num));
        click(row(list, "天然矿泉水").findViewById(R.id.cart_reduce));
        // Down from 3 to 2: 2 × 2.0 + 4.5 = 8.5, and the badge is 3.
        assertEquals("8.5", AppTests.text(main, R.id.cart_total_number));
        assertEquals("3", badge(main));
        assertTrue(Loopers.idleUntil(() -> cartNum(uid, "113") == 2, 8000));

        // minus on the last one asks first: 取消 keeps the line, 确定 deletes it and reloads
        click(row(list, "鲜榨橙汁").findViewById(R.id.cart_reduce));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定删除最后一个商品?", shadowOf(ask).getMessage().toString());
        // The negative button keeps the line, so the backend still holds 1.
        click(ask.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(1, cartNum(uid, "101"));
        click(row(list, "鲜榨橙汁").findViewById(R.id.cart_reduce));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // After the positive button the backend drops the line and the list reloads with the water
        // row alone.
        assertTrue(Loopers.idleUntil(() -> cartNum(uid, "101") == 0 && list.getChildCount() == 1, 8000));
        // Only the water remains: 2 × 2.0 = 4.0, with a badge of 2.
        assertEquals("4.0", AppTests.text(main, R.id.cart_total_number));
        assertEquals("2", badge(main));

        // A tap on the row opens the goods detail with that line's goods id.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("113", goods.getStringExtra("goods_id"));

        click(main.findViewById(R.id.cart_check_out));
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(OrdersDetermineActivity.class.getName(), order.getComponent().getClassName());
        // Check out passes the shown total to the order screen as a string extra.
        assertEquals("4.0", order.getStringExtra("totalPrice"));
    }

    @Test
    public void totalIsTheMoneySum() throws Exception {
        buy("101"); // 鲜榨橙汁 4.5
        buy("102"); // 苹果汁 9.9
        buy("113"); // 天然矿泉水 2.0
        MainActivity main = cartTab().get();
        ListView list = main.findViewById(R.id.cart_listview);
        click(row(list, "苹果汁").findViewById(R.id.cart_plus));
        click(row(list, "苹果汁").findViewById(R.id.cart_plus));
        click(row(list, "天然矿泉水").findViewById(R.id.cart_plus));
        // 3 × 9.9 + 4.5 + 2 × 2.0 = 38.2; the expected text has exactly one decimal, so any
        // floating-point residue in the shown sum would fail this.
        assertEquals("38.2", AppTests.text(main, R.id.cart_total_number));
        assertTrue(Loopers.idleUntil(() -> cartNum(uid, "102") == 3 && cartNum(uid, "113") == 2, 8000));

        // Removing the orange juice line through the dialog leaves 29.7 + 4.0 = 33.7.
        click(row(list, "鲜榨橙汁").findViewById(R.id.cart_reduce));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(Loopers.idleUntil(() -> cartNum(uid, "101") == 0 && list.getChildCount() == 2, 8000));
        assertEquals("33.7", AppTests.text(main, R.id.cart_total_number));
    }

    @Test
    public void emptyCartGoesToTheSortTab() throws Exception {
        // A new user has no cart lines, so the empty layout shows and the badge is empty.
        MainActivity main = cartTab().get();
        assertTrue(shown(main, R.id.layout_no_data));
        assertFalse(shown(main, R.id.layout_have_data));
        assertEquals("", badge(main));
        click(main.findViewById(R.id.go_look));
        // The go_look button must put a visible SortFragment in the content area and hide the
        // empty layout.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        assertTrue(shown instanceof SortFragment);
        assertTrue(shown.isVisible());
        assertFalse(shown(main, R.id.layout_no_data));
    }

    @Test
    public void noNetwork() throws Exception {
        buy("101");
        // With no active network info, opening the tab must toast and show the no-network layout
        // instead of the list.
        shadowOf((ConnectivityManager) AppTests.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = AppTests.open(MainActivity.class);
        click(main.findViewById(R.id.index_bottom_tab).findViewById(R.id.layout_cart));
        assertEquals("请连接网络!", AppTests.toast());
        assertTrue(shown(main, R.id.layout_no_net));
        assertFalse(shown(main, R.id.layout_have_data));

        // An order address is stored first, so the network is the only condition left unmet when
        // paying.
        AppTests.app().getSharedPreferences("songHuoLang.xml", 0).edit().putString("orderAddressId", "1").putString("orderAddressName", "小明").commit();
        OrdersDetermineActivity order = AppTests.open(OrdersDetermineActivity.class,
                new Intent(AppTests.app(), OrdersDetermineActivity.class).putExtra("totalPrice", "4.5"));
        // Clears the tab's earlier toast, so the next assertion sees only what the pay click
        // produced.
        ShadowToast.reset();
        click(order.findViewById(R.id.order_determine_pay));
        assertEquals("请连接网络!", AppTests.toast());
        assertFalse(order.isFinishing());
    }
}
