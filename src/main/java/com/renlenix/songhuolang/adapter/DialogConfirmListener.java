/*
 * Positive-button handler for the order confirm dialog: it shows the loading dialog and POSTs the
 * order id and the chosen status in the request path. The status depends on which button opened
 * the dialog ("2" from cancel, "3" from confirm receipt). ChangeOrderStatusCallback reads order
 * back from this listener to remove it.
 */
package com.renlenix.songhuolang.adapter;

import android.content.DialogInterface;

import com.renlenix.songhuolang.bean.Order;

import org.xutils.http.HttpMethod;

class DialogConfirmListener implements DialogInterface.OnClickListener {
    final Order order;
    final String status;
    final UnpaidOrderAdapter adapter;

    DialogConfirmListener(UnpaidOrderAdapter unpaidOrderAdapter, Order order, String status) {
        this.adapter = unpaidOrderAdapter;
        this.order = order;
        this.status = status;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.adapter.dialog.showDataDialog();
        this.adapter.http.getJson(HttpMethod.POST, "http://delivery.example/api/order/change-order-status/order_id/" + this.order.getId() + "/status/" + this.status, new ChangeOrderStatusCallback(this));
    }
}
