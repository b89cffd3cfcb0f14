/*
 * Debounced click handler that ThirdActivity$$ViewBinder attaches to the id_back image. It calls
 * ThirdActivity.setBackClick, which finishes the activity and clears the saved city data.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountyPickerBackClickListener extends DebouncingOnClickListener {
  final ThirdActivity$$ViewBinder binder;
  final ThirdActivity activity;

  CountyPickerBackClickListener(
    ThirdActivity$$ViewBinder binder, ThirdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.setBackClick(view);
  }
}
