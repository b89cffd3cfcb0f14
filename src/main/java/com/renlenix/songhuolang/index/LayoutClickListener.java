/*
 * Debounced click listener for the location address layout; each accepted click calls
 * setLayoutClick, which starts MainActivity and finishes LocationAddressActivity.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LayoutClickListener extends DebouncingOnClickListener {
  final LocationAddressActivity$$ViewBinder binder;
  final LocationAddressActivity activity;

  LayoutClickListener(LocationAddressActivity$$ViewBinder binder, LocationAddressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.setLayoutClick();
  }
}
