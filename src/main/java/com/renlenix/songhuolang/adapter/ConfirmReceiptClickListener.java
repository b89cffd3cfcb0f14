/*
 * Asks the user to confirm receipt of an order. It hands status "3" to the shared confirm dialog,
 * which posts it only if the user confirms.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

import com.renlenix.songhuolang.bean.Order;

class ConfirmReceiptClickListener implements View.OnClickListener {
    final Order order;
    final UnpaidOrderAdapter adapter;

    ConfirmReceiptClickListener(UnpaidOrderAdapter unpaidOrderAdapter, Order order) {
        this.adapter = unpaidOrderAdapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        this.adapter.showConfirmDialog("您确定收到商品?", "3", this.order);
    }
}
