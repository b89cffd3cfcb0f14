/*
 * Applies the quantity buttons for one cart row: message what 0 decrements and what 1 increments,
 * with arg1 giving the row index into the fragment's cartItems. Each accepted change updates the
 * local item first, uploads it with flag 1, refreshes the totals and redraws the list.
 */
package com.renlenix.songhuolang.cart;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

class CartFragmentHandler extends Handler {
  final CartFragment fragment;

  CartFragmentHandler(CartFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    int mPosition = msg.arg1;
    switch (msg.what) {
      case 0:
        int sum = fragment.cartItems.get(mPosition).getNum();
        // A decrement never goes below 1: a count of 2 becomes 1 and is uploaded, while a count of
        // exactly 1 opens a dialog offering deletion instead.
        if (sum >= 2) {
          fragment.cartItems.get(mPosition).setNum(sum - 1);
          String url = "http://shop-api.example/api/shopcart/add-user-shopcart-goods";
          fragment.uploadCartItem(1, mPosition, url);
          fragment.updateTotal();
          fragment.cartAdapter.notifyDataSetChanged();
        } else if (sum == 1) {
            new AlertDialog.Builder(fragment.getActivity())
                    .setMessage("您确定删除最后一个商品?")
                    .setPositiveButton("确定", new CartDeleteConfirmListener(this, mPosition))
                    .setNegativeButton("取消", new CartDeleteCancelListener(this)).show();
        }
        break;
      case 1:
        sum = fragment.cartItems.get(mPosition).getNum();
        // An increment stops at stock: with stock 5, a count of 4 becomes 5, while a count of 5
        // shows an over-stock toast and nothing is sent.
        if (sum < fragment.cartItems.get(mPosition).getStock()) {
          fragment.cartItems.get(mPosition).setNum(sum + 1);
          fragment.updateTotal();
          String url = "http://shop-api.example/api/shopcart/add-user-shopcart-goods";
          fragment.uploadCartItem(1, mPosition, url);
          fragment.cartAdapter.notifyDataSetChanged();
        } else {
          fragment.common.showToast("超出库存!");
        }
        break;
    }
  }
}
