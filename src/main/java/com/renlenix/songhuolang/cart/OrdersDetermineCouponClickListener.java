/*
 * Forwards a debounced tap on the order confirmation coupon view to
 * OrdersDetermineActivity.onClick, passing the view itself, so one method serves all the screen's
 * bound buttons.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrdersDetermineCouponClickListener extends DebouncingOnClickListener {
  final OrdersDetermineActivity$$ViewBinder binder;
  final OrdersDetermineActivity activity;

  OrdersDetermineCouponClickListener(OrdersDetermineActivity$$ViewBinder binder, OrdersDetermineActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
