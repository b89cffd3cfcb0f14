/*
 * Forwards a debounced tap to the cart fragment's no-argument onClick; the
 * DebouncingOnClickListener base class filters out rapid repeated clicks before doClick runs.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartFragmentClickListener extends DebouncingOnClickListener {
  final CartFragment$$ViewBinder binder;
  final CartFragment fragment;

  CartFragmentClickListener(CartFragment$$ViewBinder binder, CartFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick();
  }
}
