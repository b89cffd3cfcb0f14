/*
 * Forwards a debounced tap on an order confirmation view to OrdersDetermineActivity.onClick,
 * passing the view itself, so one method serves all the screen's bound buttons.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrdersDetermineClickListener extends DebouncingOnClickListener {
  final OrdersDetermineActivity$$ViewBinder binder;
  final OrdersDetermineActivity activity;

  OrdersDetermineClickListener(OrdersDetermineActivity$$ViewBinder binder, OrdersDetermineActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
