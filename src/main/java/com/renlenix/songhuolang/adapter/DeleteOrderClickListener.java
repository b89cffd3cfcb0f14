/*
 * Asks for confirmation when an order's delete button is tapped in the finished-order list. "确定"
 * runs ConfirmDeleteDialogListener and "取消" runs CancelDeleteDialogListener; each keeps this
 * listener to reach the order and its adapter.
 */
package com.renlenix.songhuolang.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.renlenix.songhuolang.bean.Order;

class DeleteOrderClickListener implements View.OnClickListener {
    final Order order;
    final FinishedOrderAdapter owner;

    DeleteOrderClickListener(FinishedOrderAdapter finishedOrderAdapter, Order order) {
        this.owner = finishedOrderAdapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(this.owner.context).setTitle("删除订单")
                .setNegativeButton("确定", new ConfirmDeleteDialogListener(this)).setPositiveButton("取消", new CancelDeleteDialogListener(this)).create().show();
    }
}
