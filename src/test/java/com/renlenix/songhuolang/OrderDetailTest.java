/*
 * Tests OrderDetailActivity on an order placed through OrderPlacingTest.placedOrder for a freshly
 * logged-in user, opened from its row in OrderListActivity. Tests set an order's status directly
 * in backend.Backend.state() and read it back by order number through OrderPlacingTest.order. This
 * checks both what the screen shows and what its actions change. In the statuses used here, 1
 * shows as paid, 2 follows cancelling and 3 follows confirming receipt.
 */
package com.renlenix.songhuolang;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.cart.GoodsCommentActivity;
import com.renlenix.songhuolang.cart.OrderDetailActivity;
import com.renlenix.songhuolang.cart.OrderListActivity;
import com.renlenix.songhuolang.cart.SelectPayWayActivity;
import com.renlenix.songhuolang.goods.GoodsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An order's detail: what it shows, pay, cancel, confirm receipt, reviewing its goods. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /**
     * Number of the order placed in setUp, read by each test.
     */
    private String orderNum;

    @Before
    public void setUp() throws Exception {
        AppTests.shopChosen();
        // placedOrder returns an Intent whose orderNum extra names the new order.
        orderNum = OrderPlacingTest.placedOrder(AppTests.loggedIn()).getStringExtra("orderNum");
    }

    /** The detail opened from the order's row on the list's current (or history) tab, loaded. */
    private static OrderDetailActivity detail(boolean history) throws Exception {
        OrderListActivity orders = OrderListTest.orderList();
        // Orders that are no longer current are listed under the order_disable tab.
        if (history) OrderPlacingTest.click(orders.findViewById(R.id.order_disable));
        OrderPlacingTest.click(OrderListTest.onlyRow(orders).findViewById(R.id.order_item));
        OrderDetailActivity detail = AppTests.next(orders, OrderDetailActivity.class);
        // The detail loads asynchronously, and the number text stays empty until it has.
        assertTrue(Loopers.idleUntil(() -> AppTests.text(detail, R.id.order_detail_num).length() > 0, 8000));
        return detail;
    }

    private static void answer(OrderDetailActivity detail, int button, String message) throws Exception {
        OrderPlacingTest.click(detail.findViewById(button));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        OrderPlacingTest.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // A positive answer ends with the detail finishing itself.
        assertTrue(Loopers.idleUntil(detail::isFinishing, 8000));
    }

    @Test
    public void detailOfAnUnpaidOrderPayAndCancel() throws Exception {
        // This record is fetched before acting and read again at the end, so the backend changes
        // it in place.
        JSONObject order = OrderPlacingTest.order(orderNum);
        OrderDetailActivity detail = detail(false);
        assertEquals("订单编号:" + orderNum, AppTests.text(detail, R.id.order_detail_num));
        assertEquals("未支付", AppTests.text(detail, R.id.order_detail_status));
        assertEquals("张三", AppTests.text(detail, R.id.order_detail_name));
        assertEquals("13800138001", AppTests.text(detail, R.id.order_detail_tel));
        assertEquals("科技园小区3栋101", AppTests.text(detail, R.id.order_address));
        // Total 9.00 is 2 × 4.5, with no coupon and no freight.
        assertEquals("¥9.00", AppTests.text(detail, R.id.order_detail_total_price));
        assertEquals("实际付款:¥\t9.00", AppTests.text(detail, R.id.order_detail_pay_price));
        assertEquals("¥0.00", AppTests.text(detail, R.id.order_detail_coupon));
        assertEquals("¥0.00", AppTests.text(detail, R.id.order_detail_freight));
        assertEquals("备注:", AppTests.text(detail, R.id.order_detail_remark));
        assertEquals(order.getString("order_time"), AppTests.text(detail, R.id.order_detail_time));
        assertEquals("在线支付", AppTests.text(detail, R.id.order_detail_pay_way));
        View goods = ((ListView) detail.findViewById(R.id.order_detail_listview)).getChildAt(0);
        assertEquals("鲜榨橙汁", OrderListTest.text(goods, R.id.order_detail_goods_name));
        assertEquals("2", OrderListTest.text(goods, R.id.order_detail_goods_num));
        assertEquals("¥4.5", OrderListTest.text(goods, R.id.order_detail_goods_price));
        // An unpaid order shows the pay bar, but not the review link or the receipt button.
        assertFalse(goods.findViewById(R.id.go_comment_goods).isShown());
        assertTrue(detail.findViewById(R.id.layout_order_detail_pay).isShown());
        assertFalse(detail.findViewById(R.id.order_detail_sure).isShown());

        // Paying finishes the detail and starts SelectPayWayActivity with the order number and
        // "9.00" as extras.
        OrderPlacingTest.click(detail.findViewById(R.id.order_detail_pay));
        assertTrue(detail.isFinishing());
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(orderNum, pay.getStringExtra("orderNum"));
        assertEquals("9.00", pay.getStringExtra("totalPrice"));

        // A new detail is opened because the previous one finished.
        detail = detail(false);
        answer(detail, R.id.cancel, "您确定取消订单?");
        assertEquals("订单已取消", AppTests.toast());
        assertEquals(2, order.getIntValue("status"));
    }

    @Test
    public void anOrderGoneFromTheServerClosesTheLoadingAndSaysSo() throws Exception {
        OrderListActivity orders = OrderListTest.orderList();
        // The record is removed after the list has loaded, so the row still shows but the detail's
        // request gets an error. The error toast closes the loading dialog and leaves the fields
        // empty.
        backend.Backend.state().getJSONArray("orders").remove(OrderPlacingTest.order(orderNum));
        OrderPlacingTest.click(OrderListTest.onlyRow(orders).findViewById(R.id.order_item));
        OrderDetailActivity detail = AppTests.next(orders, OrderDetailActivity.class);
        assertTrue(Loopers.idleUntil(() -> AppTests.toast() != null && AppTests.toast().startsWith("错误信息"), 8000));
        assertFalse(ConvenienceTest.loadingShown());
        assertEquals("", AppTests.text(detail, R.id.order_detail_num));
    }

    @Test
    public void confirmReceiptThenReviewAGoods() throws Exception {
        // paid: the billing stand-in answers unpaid and the app tells the backend nothing, so the test sets it
        OrderPlacingTest.order(orderNum).put("status", 1);
        // Status 1 shows as paid and hides the pay bar.
        OrderDetailActivity detail = detail(false);
        assertEquals("已付款", AppTests.text(detail, R.id.order_detail_status));
        assertFalse(detail.findViewById(R.id.layout_order_detail_pay).isShown());
        answer(detail, R.id.order_detail_sure, "您确定已收到货?");
        // After receipt is confirmed the status becomes 3 and the order leaves the current tab, so
        // the history tab is used next.
        assertEquals(3, OrderPlacingTest.order(orderNum).getIntValue("status"));

        detail = detail(true);
        assertEquals("已完成", AppTests.text(detail, R.id.order_detail_status));
        View goods = ((ListView) detail.findViewById(R.id.order_detail_listview)).getChildAt(0);
        // A completed order's goods row shows the review link. Its layout starts
        // GoodsCommentActivity with the image and item_id of the first item as extras.
        assertTrue(goods.findViewById(R.id.go_comment_goods).isShown());
        OrderPlacingTest.click(goods.findViewById(R.id.layout_order_comment));
        GoodsCommentActivity comment = AppTests.next(detail, GoodsCommentActivity.class);
        JSONObject item = OrderPlacingTest.order(orderNum).getJSONArray("item").getJSONObject(0);
        assertEquals(item.getString("image"), comment.getIntent().getStringExtra("image"));
        assertEquals(item.getString("item_id"), comment.getIntent().getStringExtra("id"));

        OrderPlacingTest.click(comment.findViewById(R.id.order_comment_save));
        // Saving with no text only gives a toast.
        assertEquals("请输入内容!", AppTests.toast());
        ((RatingBar) comment.findViewById(R.id.order_comment_server)).setRating(4);
        ((RatingBar) comment.findViewById(R.id.order_comment_speed)).setRating(5);
        ((EditText) comment.findViewById(R.id.order_comment_text)).setText("很新鲜");
        OrderPlacingTest.click(comment.findViewById(R.id.order_comment_save));
        assertTrue(Loopers.idleUntil(comment::isFinishing, 8000));
        assertEquals("评价成功", AppTests.toast());
        // The first stored review holds the ratings as float strings such as "4.0", since
        // RatingBar ratings are floats.
        JSONObject review = backend.Backend.state().getJSONArray("goodsComments").getJSONObject(0);
        assertEquals("101", review.getString("goodsId"));
        assertEquals("4.0", review.getString("serviceStar"));
        assertEquals("5.0", review.getString("postStar"));

        // The goods' own detail screen then lists the new review and hides its no-comment view.
        GoodsDetailActivity goodsDetail = AppTests.open(GoodsDetailActivity.class,
                new Intent(AppTests.app(), GoodsDetailActivity.class).putExtra("goods_id", "101"));
        ListView comments = goodsDetail.findViewById(R.id.goods_detail_listView);
        assertTrue(Loopers.idleUntil(() -> comments.getChildCount() > 0, 8000));
        assertEquals("很新鲜", OrderListTest.text(comments.getChildAt(0), R.id.goods_comment_content));
        assertFalse(goodsDetail.findViewById(R.id.goods_detail_no_comment).isShown());
    }
}
