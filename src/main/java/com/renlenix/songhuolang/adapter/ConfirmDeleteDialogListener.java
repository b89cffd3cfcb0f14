/*
 * Confirm button of the delete-order dialog: it sends a GET request with the order number appended
 * to the delete path. DeleteOrderCallback removes the order from the list only when the server
 * answers with code 200.
 */
package com.renlenix.songhuolang.adapter;

import android.content.DialogInterface;

import org.xutils.http.HttpMethod;

class ConfirmDeleteDialogListener implements DialogInterface.OnClickListener {
    final DeleteOrderClickListener parent;

    ConfirmDeleteDialogListener(DeleteOrderClickListener deleteOrderClickListener) {
        this.parent = deleteOrderClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.parent.owner.http.getJson(HttpMethod.GET, "http://shop-api.example/api/order/delete-order/order_num/" + this.parent.order.getOrderNum(), new DeleteOrderCallback(this));
    }
}
