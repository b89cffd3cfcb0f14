/*
 * Forwards a debounced click to AddAddressActivity.setBackClick and passes the clicked view
 * unchanged. The ButterKnife base class calls doClick only for clicks that are not dropped as
 * rapid repeats.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAddressBackClickListener extends DebouncingOnClickListener {
  final AddAddressActivity$$ViewBinder binder;
  final AddAddressActivity activity;

  AddAddressBackClickListener(
    AddAddressActivity$$ViewBinder binder, AddAddressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.setBackClick(view);
  }
}
