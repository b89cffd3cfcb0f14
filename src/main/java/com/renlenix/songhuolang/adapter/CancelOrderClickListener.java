/*
 * Asks for confirmation before cancelling an order. It hands status "2" to the shared confirm
 * dialog, which sends it to the server only if the user confirms.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

import com.renlenix.songhuolang.bean.Order;

class CancelOrderClickListener implements View.OnClickListener {
    final Order order;
    final UnpaidOrderAdapter adapter;

    CancelOrderClickListener(UnpaidOrderAdapter unpaidOrderAdapter, Order order) {
        this.adapter = unpaidOrderAdapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        this.adapter.showConfirmDialog("您确定取消订单", "2", this.order);
    }
}
