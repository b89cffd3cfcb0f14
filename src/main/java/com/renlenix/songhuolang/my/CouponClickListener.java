/*
 * Forwards a debounced click to MyCouponActivity.onClick. That method takes no argument, so the
 * clicked view is discarded here.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponClickListener extends DebouncingOnClickListener {
  final MyCouponActivity$$ViewBinder binder;
  final MyCouponActivity activity;

  CouponClickListener(
    MyCouponActivity$$ViewBinder binder, MyCouponActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onClick();
  }
}
