/*
 * Opens OrderDetailActivity for a row of UnpaidOrderAdapter, passing the order id under the key
 * orderId through the adapter's AppHelper. bindItem attaches it to the whole order item.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

import com.renlenix.songhuolang.bean.Order;
import com.renlenix.songhuolang.cart.OrderDetailActivity;

class OrderDetailClickListener implements View.OnClickListener {
    final Order order;
    final UnpaidOrderAdapter adapter;

    OrderDetailClickListener(UnpaidOrderAdapter unpaidOrderAdapter, Order order) {
        this.adapter = unpaidOrderAdapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        this.adapter.dialog.startCommonActivity(OrderDetailActivity.class, "orderId", this.order.getId());
    }
}
