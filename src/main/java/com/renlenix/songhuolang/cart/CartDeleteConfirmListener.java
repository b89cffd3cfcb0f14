/*
 * Handles the positive button of the delete confirmation dialog: it asks the fragment to upload a
 * delete for the item at the stored position, then lowers the activity's cart count badge by one.
 */
package com.renlenix.songhuolang.cart;

import android.content.DialogInterface;

import com.renlenix.songhuolang.MainActivity;

class CartDeleteConfirmListener implements DialogInterface.OnClickListener {
  final CartFragmentHandler handler;
  final int position;

  CartDeleteConfirmListener(CartFragmentHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    String url = "http://shop-api.example/api/shopcart/delete-user-shopcart-goods";
    handler.fragment.uploadCartItem(0, position, url);

    ((MainActivity) handler.fragment.getActivity()).reduceCartNum();
  }
}
