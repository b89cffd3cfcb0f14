/*
 * Forwards a debounced tap on the order detail sure view to OrderDetailActivity.onClick, passing
 * the view itself, so one method serves all the screen's bound buttons.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailSureClickListener extends DebouncingOnClickListener {
  final OrderDetailActivity$$ViewBinder binder;
  final OrderDetailActivity activity;

  OrderDetailSureClickListener(OrderDetailActivity$$ViewBinder binder, OrderDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
