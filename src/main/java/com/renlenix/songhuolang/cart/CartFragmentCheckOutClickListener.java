/*
 * Forwards a debounced tap on the cart fragment's checkout view to setCheckOutClick, passing the
 * tapped view through unchanged so the fragment receives the original view.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartFragmentCheckOutClickListener extends DebouncingOnClickListener {
  final CartFragment$$ViewBinder binder;
  final CartFragment fragment;

  CartFragmentCheckOutClickListener(CartFragment$$ViewBinder binder, CartFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.setCheckOutClick(view);
  }
}
