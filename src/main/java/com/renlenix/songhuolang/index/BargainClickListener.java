/*
 * Click listener that forwards each debounced click to BargainActivity.onClick(); the base class
 * filters rapid repeat clicks before doClick runs.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BargainClickListener extends DebouncingOnClickListener {
  final BargainActivity$$ViewBinder binder;
  final BargainActivity activity;

  BargainClickListener(BargainActivity$$ViewBinder binder, BargainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick();
  }
}
