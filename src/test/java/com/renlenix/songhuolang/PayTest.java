/*
 * Robolectric tests for the pay-way screen, opened with the Intent of an order placed through
 * OrderPlacingTest.placedOrder. Each payment path starts the Alipay or WeChat screen; these finish
 * with an unpaid answer and a toast, after which the order list must show the same order unpaid,
 * on screen and as status 0 in backend.Backend.state(). Leaving the pay-way screen by the back
 * view or the system back also opens the order list.
 */
package com.renlenix.songhuolang;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.renlenix.songhuolang.cart.OrderListActivity;
import com.renlenix.songhuolang.cart.SelectPayWayActivity;
import com.renlenix.songhuolang.pay.PayActivity;
import com.renlenix.songhuolang.wxapi.WXPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The pay screen: Alipay and WeChat (the billing stand-ins answer unpaid), back to the order list. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * Pay-way Intent from the placed order; reused to open several fresh pay-way screens in one
     * test.
     */
    private Intent payWay;
    private String orderNum;

    @Before
    public void setUp() throws Exception {
        AppTests.shopChosen();
        payWay = OrderPlacingTest.placedOrder(AppTests.loggedIn());
        // Order number the list rows and backend state are compared against.
        orderNum = payWay.getStringExtra("orderNum");
    }

    /** The order list the given screen opened, showing the order still unpaid. */
    private void orderListShowsUnpaid(Activity from) throws Exception {
        OrderListActivity orders = AppTests.next(from, OrderListActivity.class);
        ListView list = orders.findViewById(R.id.order_listview);
        // The user has placed exactly one order in setUp, so the list is expected to settle at one
        // row.
        assertTrue(Loopers.idleUntil(() -> list.getChildCount() == 1, 8000));
        assertEquals("订单号:" + orderNum, ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.order_num)).getText().toString());
        assertEquals("未支付", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.order_status)).getText().toString());
        // Status 0 in backend state means the payment answer left the order unchanged.
        assertEquals(0, OrderPlacingTest.order(orderNum).getIntValue("status"));
    }

    @Test
    public void alipayAnswersUnpaid() throws Exception {
        SelectPayWayActivity select = AppTests.open(SelectPayWayActivity.class, payWay);
        OrderPlacingTest.click(select.findViewById(R.id.layout_pay_ali));
        // Choosing Alipay finishes the pay-way screen at once, before the pay screen answers.
        assertTrue(select.isFinishing());
        PayActivity pay = AppTests.next(select, PayActivity.class);
        // "9.0" is the totalPrice extra from placedOrder, 2 x 4.5 with no coupon.
        assertEquals("9.0", pay.getIntent().getStringExtra("price"));
        assertEquals(orderNum, pay.getIntent().getStringExtra("orderNum"));
        // The pay screen finishes only after the payment answer arrives, so this waits up to 8000
        // ms.
        assertTrue(Loopers.idleUntil(pay::isFinishing, 8000));
        assertEquals("支付未完成", AppTests.toast());
        orderListShowsUnpaid(pay);
    }

    @Test
    public void weChatAnswersUnpaidAndBackOpensTheOrderList() throws Exception {
        SelectPayWayActivity select = AppTests.open(SelectPayWayActivity.class, payWay);
        OrderPlacingTest.click(select.findViewById(R.id.layout_pay_wx));
        WXPayActivity pay = AppTests.next(select, WXPayActivity.class);
        assertEquals(orderNum, pay.getIntent().getStringExtra("orderNum"));
        assertTrue(Loopers.idleUntil(pay::isFinishing, 8000));
        assertEquals("支付未完成", AppTests.toast());
        orderListShowsUnpaid(pay);

        // A new pay-way screen is opened from the same Intent for each way of leaving it, so each
        // check starts from a fresh screen.
        select = AppTests.open(SelectPayWayActivity.class, payWay);
        OrderPlacingTest.click(select.findViewById(R.id.id_back));
        assertTrue(select.isFinishing());
        orderListShowsUnpaid(select);
        select = AppTests.open(SelectPayWayActivity.class, payWay);
        // System back is checked separately from the on-screen back view; both finish the screen
        // and open the order list.
        select.onBackPressed();
        assertTrue(select.isFinishing());
        orderListShowsUnpaid(select);
    }
}
