/*
 * Forwards a debounced click to AddAddressActivity.setSaveClick and passes the clicked view
 * unchanged. Rapid repeat taps are dropped before doClick runs, so the save handler does not fire
 * twice in a burst.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAddressSaveClickListener extends DebouncingOnClickListener {
  final AddAddressActivity$$ViewBinder binder;
  final AddAddressActivity activity;

  AddAddressSaveClickListener(
    AddAddressActivity$$ViewBinder binder, AddAddressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.setSaveClick(view);
  }
}
