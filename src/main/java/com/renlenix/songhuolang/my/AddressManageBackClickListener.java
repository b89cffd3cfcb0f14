/*
 * Forwards a debounced click to MyAddressManageActivity.onClick with the clicked view.
 * AddressManageAddClickListener shares that method, each passing the view it was attached to.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressManageBackClickListener extends DebouncingOnClickListener {
  final MyAddressManageActivity$$ViewBinder binder;
  final MyAddressManageActivity activity;

  AddressManageBackClickListener(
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
