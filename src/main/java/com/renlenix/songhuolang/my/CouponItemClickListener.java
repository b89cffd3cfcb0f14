/*
 * Passes a coupon-row tap to MyCouponActivity.setmListViewClick with its position. That position
 * indexes couponList, the same list CouponListCallback builds the row adapter from.
 */
package com.renlenix.songhuolang.my;

import android.view.View;
import android.widget.AdapterView;

class CouponItemClickListener implements AdapterView.OnItemClickListener {
  final MyCouponActivity$$ViewBinder binder;
  final MyCouponActivity activity;

  CouponItemClickListener(
    MyCouponActivity$$ViewBinder binder, MyCouponActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void onItemClick(
    AdapterView<?> parent, View view, int position, long id
  ) {
    activity.setmListViewClick(position);
  }
}
