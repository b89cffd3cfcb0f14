/*
 * Forwards a debounced click to MyAddressManageActivity.onClick with the clicked view.
 * AddressManageBackClickListener calls the same method with its own view.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressManageAddClickListener extends DebouncingOnClickListener {
  final MyAddressManageActivity$$ViewBinder binder;
  final MyAddressManageActivity activity;

  AddressManageAddClickListener(
    MyAddressManageActivity$$ViewBinder binder, MyAddressManageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onClick(view);
  }
}
