package com.renlenix.songhuolang.my;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item clicks pass just the position to setmListViewClick, with no debouncing.
 */
class CouponItemClickListener implements AdapterView.OnItemClickListener {
  final MyCouponActivity$$ViewBinder binder;
  final MyCouponActivity activity;

  CouponItemClickListener(
    MyCouponActivity$$ViewBinder binder, MyCouponActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void onItemClick(
    AdapterView<?> p0, View p1, int p2, long p3
  ) {
    activity.setmListViewClick(p2);
  }
}
