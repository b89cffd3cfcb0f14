/*
 * Robolectric tests that drive the order-confirmation screen from a filled cart through address
 * choice, delivery time, coupon choice and placing the order, then check the screen and the order
 * stored in backend.Backend.state(). Each test starts with a chosen shop and a logged-in user.
 * Every step follows one pattern: click, idle the main Looper, take the Intent the screen started,
 * and build the next Activity from it. The order screen only shows the result of a child screen
 * after its controller is paused and resumed. The static helpers are shared with PayTest, which
 * needs an already placed order to reach the pay screen.
 */
package com.renlenix.songhuolang;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.cart.OrdersDetermineActivity;
import com.renlenix.songhuolang.cart.SelectPayWayActivity;
import com.renlenix.songhuolang.my.MyAddressManageActivity;
import com.renlenix.songhuolang.my.MyCouponActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order screen: address, delivery time, coupon, placing the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderPlacingTest {
    /**
     * User id from AppTests.loggedIn, sent with every cart, address and coupon call so they act on
     * this user's data.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        // Runs before the login, so the user is logged in with a shop already chosen.
        AppTests.shopChosen();
        uid = AppTests.loggedIn();
    }

    static void click(View view) {
        // performClick alone may leave posted work queued; idling the main Looper runs it, so
        // started Activities, toasts and view changes are visible to the next assertion.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the given one started last, kept with its controller (for pause and resume). */
    static <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
        // getNextStartedActivity removes the Intent from the shadow's queue, so each call returns
        // the next one; the class-name check fails the test if another screen was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the Activity through create, start and resume, so its views are laid out
        // and ready to be read or clicked.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** An address of the user at the stand-in (the address screens are another issue's jobs). */
    static void addAddress(String uid) throws Exception {
        // Non-ASCII fields are URL-encoded for the query string; pickAddress later shows this
        // address as name, two tabs, community and address joined, as asserted in
        // placeAnOrderFromTheCart.
        AppTests.get("http://shop.example/api/postarea/add/version/1/os/1", "user_id=" + uid + "&name=" + URLEncoder.encode("张三", "UTF-8")
                + "&phone=13800138001&community=" + URLEncoder.encode("科技园小区", "UTF-8") + "&address=" + URLEncoder.encode("3栋101", "UTF-8"));
    }

    /** The user taps the first address on MyAddressManageActivity opened from the order screen. */
    static void pickAddress(ActivityController<OrdersDetermineActivity> order) throws Exception {
        click(order.get().findViewById(R.id.layout_add_community_address));
        MyAddressManageActivity pick = AppTests.next(order.get(), MyAddressManageActivity.class);
        ListView list = pick.findViewById(R.id.address_manage_listview);
        // Address rows load asynchronously, so this waits up to 8000 ms for at least one row
        // before tapping the first.
        assertTrue(Loopers.idleUntil(() -> list.getChildCount() > 0, 8000));
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Tapping a row hands the address back and finishes the list, which the assertion
        // requires.
        assertTrue(pick.isFinishing());
        // Driving onPause and onResume makes the order screen show the picked address; without it
        // the address view is not checked in its updated state.
        order.pause().resume();
    }

    /** 确定支付 on the order screen; the pay screen's Intent. */
    static Intent pay(OrdersDetermineActivity order) throws Exception {
        click(order.findViewById(R.id.order_determine_pay));
        // The order screen finishes only after the placing call answers, so this waits up to 8000
        // ms instead of reading the next Intent at once.
        assertTrue(Loopers.idleUntil(order::isFinishing, 8000));
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        return pay;
    }

    /** An order of 2 x goods 101 (4.5) placed through the order screen; the pay screen's Intent. */
    static Intent placedOrder(String uid) throws Exception {
        // Puts 2 of goods 101 in the server cart of shop 1; the "9.0" extra below is 2 x 4.5,
        // passed directly instead of going through the cart tab.
        AppTests.get("http://shop.example/api/shopcart/add-user-shopcart-goods/version/1/os/1",
                "user_id=" + uid + "&shop_id=1&goods_id=101&num=2");
        addAddress(uid);
        ActivityController<OrdersDetermineActivity> order = Robolectric.buildActivity(OrdersDetermineActivity.class,
                new Intent(AppTests.app(), OrdersDetermineActivity.class).putExtra("totalPrice", "9.0")).setup();
        pickAddress(order);
        return pay(order.get());
    }

    static JSONObject order(String orderNum) {
        // Linear scan of the stored orders by order_num; returns null when none matches, so
        // callers reading its fields fail with a NullPointerException.
        for (Object o : backend.Backend.state().getJSONArray("orders")) {
            if (orderNum.equals(((JSONObject) o).getString("order_num"))) return (JSONObject) o;
        }
        return null;
    }

    private void receiveCoupon(String cid) throws Exception {
        AppTests.get("http://app-server.example/api/user-coupon/receive-coupon-version-two/user_id/" + uid + "/cid/" + cid + "/version/1/os/1", null);
    }

    /**
     * Matches rows by the amount text in coupon_num and only looks at rows currently laid out as
     * children; the first match is clicked and the search stops.
     */
    private static void tapCoupon(MyCouponActivity coupons, String amount) {
        ListView list = coupons.findViewById(R.id.my_listview_coupon);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (amount.equals(((TextView) row.findViewById(R.id.coupon_num)).getText().toString())) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        // Reached when no laid-out row shows the amount, so a missing coupon fails the test with
        // that amount in the message.
        throw new AssertionError("no coupon of " + amount);
    }

    private static MyCouponActivity coupons(OrdersDetermineActivity order) throws Exception {
        click(order.findViewById(R.id.layout_order_coupon));
        MyCouponActivity coupons = AppTests.next(order, MyCouponActivity.class);
        ListView list = coupons.findViewById(R.id.my_listview_coupon);
        // Coupon rows load asynchronously; waiting here lets tapCoupon find them.
        assertTrue(Loopers.idleUntil(() -> list.getChildCount() > 0, 8000));
        return coupons;
    }

    @Test
    public void placeAnOrderFromTheCart() throws Exception {
        receiveCoupon("1"); // 满30减5
        receiveCoupon("2"); // 满50减10
        addAddress(uid);
        CartTabTest.buy("119"); // 花生油 35.0
        CartTabTest.buy("113"); // 天然矿泉水 2.0
        ActivityController<MainActivity> tabs = CartTabTest.cartTab();
        MainActivity main = tabs.get();
        // The tab badge shows 2 after the two goods bought above.
        assertEquals("2", AppTests.text(main, R.id.index_cart_num));
        click(main.findViewById(R.id.cart_check_out));
        ActivityController<OrdersDetermineActivity> controller = start(main, OrdersDetermineActivity.class);
        OrdersDetermineActivity order = controller.get();
        // 35.0 + 2.0 = 37.0, the total the cart passed to the order screen.
        assertEquals("37.0", AppTests.text(order, R.id.order_total_price));

        // Paying before any address is chosen only toasts; the order is not placed and the screen
        // stays open.
        click(order.findViewById(R.id.order_determine_pay));
        assertEquals("请选择收货地址!", AppTests.toast());
        pickAddress(controller);
        assertEquals("张三\t\t科技园小区3栋101", AppTests.text(order, R.id.order_address));

        click(order.findViewById(R.id.layout_order_receive));
        // The delivery-time choice opens as a PopupWindow, taken as the latest one the application
        // shadow recorded.
        PopupWindow time = shadowOf((android.app.Application) AppTests.app()).getLatestPopupWindow();
        click(time.getContentView().findViewById(R.id.receive_half_hour));
        assertEquals("半小时内送达", AppTests.text(order, R.id.order__receive_time));
        assertFalse(time.isShowing());

        MyCouponActivity coupons = coupons(order);
        // The coupon list receives the undiscounted total 37.0 in the "orderCoupon" extra.
        assertEquals("37.0", coupons.getIntent().getStringExtra("orderCoupon"));
        tapCoupon(coupons, "10");
        // The 10-off coupon needs 50 and 37.0 is below it, so it is refused with a toast and the
        // list stays open.
        assertEquals("您选择的优惠券不符合使用条件!", AppTests.toast());
        tapCoupon(coupons, "5");
        assertTrue(coupons.isFinishing());
        controller.pause().resume();
        assertEquals("满30减5", AppTests.text(order, R.id.order_coupon_num));
        // The 30-threshold coupon applies to 37.0, so the total becomes 37.0 - 5 = 32.0.
        assertEquals("32.0", AppTests.text(order, R.id.order_total_price));

        ((EditText) order.findViewById(R.id.order_remark)).setText("放门口");
        Intent pay = pay(order);
        JSONObject placed = order(pay.getStringExtra("orderNum"));
        assertEquals("32.0", pay.getStringExtra("totalPrice"));
        assertEquals(0, placed.getIntValue("status"));
        // The stored order keeps the undiscounted sum in account and the discounted one in
        // real_account, both with two decimals; status 0 with two item lines.
        assertEquals("37.00", placed.getString("account"));
        assertEquals("32.00", placed.getString("real_account"));
        assertEquals("半小时内送达", placed.getString("expect_post_time"));
        assertEquals("放门口", placed.getString("remark"));
        assertEquals(2, placed.getJSONArray("item").size());
        assertEquals(0, CartTabTest.cartNum(uid, "119"));
        // Placing the order empties the chosen goods from the cart and clears the stored
        // orderCouponId preference.
        assertEquals("", AppTests.app().getSharedPreferences("songHuoLang.xml", 0).getString("orderCouponId", ""));

        SelectPayWayActivity payWay = AppTests.open(SelectPayWayActivity.class, pay);
        assertEquals(placed.getString("order_num"), AppTests.text(payWay, R.id.pay_order_num));
        assertEquals("32.0", AppTests.text(payWay, R.id.pay_order_price));

        // back on the tabs, the emptied cart shows no badge
        tabs.pause().resume();
        // Resuming the tabs refetches the cart; the empty view is waited for before checking that
        // the badge layout is hidden.
        assertTrue(Loopers.idleUntil(() -> main.findViewById(R.id.layout_no_data).isShown(), 8000));
        assertFalse(main.findViewById(R.id.layout_cart_num).isShown());
    }

    @Test
    public void unusableCouponAndBackForgetsTheCoupon() throws Exception {
        receiveCoupon("1"); // 满30减5
        // The second coupon belongs to shop 2, so it shows only among unusable coupons for this
        // shop-1 order.
        receiveCoupon("4"); // 满40减8, for shop 2 only
        CartTabTest.buy("119");
        // Built directly with 35.1 so the discount is checked on a value that float arithmetic
        // does not represent exactly.
        Intent checkOut = new Intent(AppTests.app(), OrdersDetermineActivity.class).putExtra("totalPrice", "35.1");
        ActivityController<OrdersDetermineActivity> controller = Robolectric.buildActivity(OrdersDetermineActivity.class, checkOut).setup();
        OrdersDetermineActivity order = controller.get();

        MyCouponActivity coupons = coupons(order);
        click(coupons.findViewById(R.id.coupon_disable));
        ListView list = coupons.findViewById(R.id.my_listview_coupon);
        // After switching to the unusable tab, waits until exactly one row, the 8-off coupon, is
        // shown.
        assertTrue(Loopers.idleUntil(() -> list.getChildCount() == 1
                && "8".equals(((TextView) list.getChildAt(0).findViewById(R.id.coupon_num)).getText().toString()), 8000));
        tapCoupon(coupons, "8");
        assertEquals("您选择的优惠券已经不能使用!", AppTests.toast());
        // The unusable coupon only toasts; the list stays open and a new list is opened below.
        assertFalse(coupons.isFinishing());

        coupons = coupons(order);
        tapCoupon(coupons, "5");
        controller.pause().resume();
        // 35.1 - 5 shown as 30.1; computed in float it would read 30.099998.
        assertEquals("30.1", AppTests.text(order, R.id.order_total_price));  // a money sum, not 30.099998
        click(order.findViewById(R.id.id_back));
        assertTrue(order.isFinishing());
        order = Robolectric.buildActivity(OrdersDetermineActivity.class, checkOut).setup().get();
        assertEquals("35.1", AppTests.text(order, R.id.order_total_price));
        // After leaving with back, a fresh order screen from the same Intent shows the full 35.1
        // and no coupon id is kept in the preferences.
        assertEquals("", AppTests.app().getSharedPreferences("songHuoLang.xml", 0).getString("orderCouponId", ""));
    }
}
