/*
 * Tests OrderListActivity for a logged-in user with a shop chosen. It covers the empty list, an
 * unpaid order's row and cancelling it, a paid order's receipt and deletion, and having no
 * network. orderList, onlyRow and text are package-visible and also used by OrderDetailTest.
 * Actions go through confirm, which clicks a row button and then the dialog button labelled 确定.
 * The test then waits for the row to leave the current tab and finds it on the history tab.
 */
package com.renlenix.songhuolang;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renlenix.songhuolang.cart.OrderDetailActivity;
import com.renlenix.songhuolang.cart.OrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders: the two tabs, cancelling, confirming receipt, deleting. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    /**
     * Id from loggedIn, passed to placedOrder so orders belong to this user.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        AppTests.shopChosen();
        uid = AppTests.loggedIn();
    }

    /** The order list as the my tab opens it, with its current tab loaded. */
    static OrderListActivity orderList() throws Exception {
        OrderListActivity orders = AppTests.open(OrderListActivity.class);
        ListView list = orders.findViewById(R.id.order_listview);
        // The list counts as loaded once its adapter is set or the no-order view shows.
        assertTrue(Loopers.idleUntil(() -> list.getAdapter() != null || orders.findViewById(R.id.layout_no_order).isShown(), 8000));
        return orders;
    }

    /** The row of the only order on the shown tab. */
    static View onlyRow(OrderListActivity orders) throws Exception {
        ListView list = orders.findViewById(R.id.order_listview);
        // Waits up to 8000 ms for exactly one row; zero or several rows make it fail.
        assertTrue(Loopers.idleUntil(() -> list.isShown() && list.getChildCount() == 1, 8000));
        return list.getChildAt(0);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Counts ImageViews in a subtree by recursion; any other leaf counts 0. Example: a layout
     * holding two ImageViews and a TextView gives 2.
     */
    private static int images(View view) {
        if (view instanceof ImageView) return 1;
        int n = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) n += images(((ViewGroup) view).getChildAt(i));
        return n;
    }

    private static void showHistory(OrderListActivity orders) {
        OrderPlacingTest.click(orders.findViewById(R.id.order_disable));
    }

    /** The row's button, then the dialog's button labelled 确定. */
    private static void confirm(View row, int button, String message) {
        OrderPlacingTest.click(row.findViewById(button));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The delete dialog carries its text as the title, the others as the message.
        // String.valueOf turns the CharSequence into a String for comparison.
        assertEquals(message, String.valueOf(message.equals("删除订单") ? shadowOf(dialog).getTitle() : shadowOf(dialog).getMessage()));
        // The button labelled 确定 may be either the positive or the negative one, so both are
        // checked by their label.
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            if ("确定".equals(dialog.getButton(which).getText().toString())) OrderPlacingTest.click(dialog.getButton(which));
        }
    }

    @Test
    public void listAndCancelAnUnpaidOrder() throws Exception {
        OrderListActivity orders = orderList();
        // A new user sees the no-order view, and back finishes the list.
        assertTrue(orders.findViewById(R.id.layout_no_order).isShown());
        OrderPlacingTest.click(orders.findViewById(R.id.id_back));
        assertTrue(orders.isFinishing());

        String orderNum = OrderPlacingTest.placedOrder(uid).getStringExtra("orderNum");
        orders = orderList();
        View row = onlyRow(orders);
        assertEquals("订单号:" + orderNum, text(row, R.id.order_num));
        assertEquals("未支付", text(row, R.id.order_status));
        // The row shows 2 goods and 9.00 paid.
        assertEquals("共计2件商品\t\t\t实付款:¥\t9.00", text(row, R.id.order_information));
        // One ImageView for the single kind of goods in the order.
        assertEquals(1, images(row.findViewById(R.id.order_goods_image)));
        assertTrue(row.findViewById(R.id.order_cancel).isShown());
        assertFalse(row.findViewById(R.id.order_sure).isShown());

        confirm(row, R.id.order_cancel, "您确定取消订单");
        ListView list = orders.findViewById(R.id.order_listview);
        // A cancelled order leaves the current tab, and on history it shows as cancelled with a
        // delete button.
        assertTrue(Loopers.idleUntil(() -> list.getChildCount() == 0, 8000));
        assertEquals("订单已取消", AppTests.toast());
        assertEquals(2, OrderPlacingTest.order(orderNum).getIntValue("status"));
        showHistory(orders);
        row = onlyRow(orders);
        assertEquals("已取消", text(row, R.id.order_status));
        assertTrue(row.findViewById(R.id.order_delete).isShown());
    }

    @Test
    public void confirmReceiptThenDelete() throws Exception {
        String orderNum = OrderPlacingTest.placedOrder(uid).getStringExtra("orderNum");
        // paid: the billing stand-in answers unpaid and the app tells the backend nothing, so the test sets it
        OrderPlacingTest.order(orderNum).put("status", 1);
        // Status 1 shows as paid and hides the cancel button.
        OrderListActivity orders = orderList();
        View row = onlyRow(orders);
        assertEquals("已付款", text(row, R.id.order_status));
        assertFalse(row.findViewById(R.id.order_cancel).isShown());

        confirm(row, R.id.order_sure, "您确定收到商品?");
        ListView list = orders.findViewById(R.id.order_listview);
        assertTrue(Loopers.idleUntil(() -> list.getChildCount() == 0, 8000));
        assertEquals(3, OrderPlacingTest.order(orderNum).getIntValue("status"));
        showHistory(orders);
        row = onlyRow(orders);
        assertEquals("已完成", text(row, R.id.order_status));

        confirm(row, R.id.order_delete, "删除订单");
        assertTrue(Loopers.idleUntil(() -> list.getChildCount() == 0, 8000));
        // Deleting removes the record entirely, so order() gives null.
        assertNull(OrderPlacingTest.order(orderNum));
    }

    @Test
    public void noNetwork() throws Exception {
        // With no active network before opening, the list gives a toast and shows its no-net view.
        shadowOf((ConnectivityManager) AppTests.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        OrderListActivity orders = AppTests.open(OrderListActivity.class);
        assertEquals("请连接网络!", AppTests.toast());
        assertTrue(orders.findViewById(R.id.layout_no_net).isShown());
        // Clears recorded toasts so the detail screen's toast is checked on its own.
        ShadowToast.reset();
        AppTests.open(OrderDetailActivity.class, new Intent(AppTests.app(), OrderDetailActivity.class).putExtra("orderId", "1"));
        assertEquals("请连接网络!", AppTests.toast());
    }
}
