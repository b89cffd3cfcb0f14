/*
 * Dialog button handler that shows the loading dialog and then POSTs the current order's id and
 * this listener's status to the order status endpoint, leaving the reply to ChangeStatusCallback,
 * which closes that dialog.
 */
package com.renlenix.songhuolang.cart;

import android.content.DialogInterface;

import org.xutils.http.HttpMethod;

class ChangeStatusClickListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    final String status;

    ChangeStatusClickListener(OrderDetailActivity activity, String status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.activityHelper.showDataDialog();
        // The path is built from activity.order, which OrderDetailCallback sets, so the order
        // detail must have loaded before this button can act.
        activity.httpClient.getJson(HttpMethod.POST,
                "http://shop.example/api/order/change-order-status/order_id/" +
                        activity.order.getId() +
                        "/status/" +
                        status,
                new ChangeStatusCallback(this));

    }
}
