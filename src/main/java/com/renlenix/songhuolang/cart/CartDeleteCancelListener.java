/*
 * Closes the delete confirmation dialog when its negative button is pressed, leaving the cart item
 * and its count unchanged.
 */
package com.renlenix.songhuolang.cart;

import android.content.DialogInterface;

class CartDeleteCancelListener implements DialogInterface.OnClickListener {

  final CartFragmentHandler handler;

  CartDeleteCancelListener(CartFragmentHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
