/*
 * Opens OrderDetailActivity for a finished order, passing its id under the key orderId through the
 * adapter's AppHelper, the same way OrderDetailClickListener does.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

import com.renlenix.songhuolang.bean.Order;
import com.renlenix.songhuolang.cart.OrderDetailActivity;

class FinishedOrderClickListener implements View.OnClickListener {
    final Order order;
    final FinishedOrderAdapter adapter;

    FinishedOrderClickListener(FinishedOrderAdapter finishedOrderAdapter, Order order) {
        this.adapter = finishedOrderAdapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        this.adapter.dialog.startCommonActivity(OrderDetailActivity.class, "orderId", this.order.getId());
    }
}
