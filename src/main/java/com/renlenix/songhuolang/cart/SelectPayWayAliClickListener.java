/*
 * Forwards a debounced tap on the layoutPayAli row to SelectPayWayActivity.onClick, which picks
 * its action by the id of the view passed in.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPayWayAliClickListener extends DebouncingOnClickListener {
  final SelectPayWayActivity$$ViewBinder binder;
  final SelectPayWayActivity activity;

  SelectPayWayAliClickListener(SelectPayWayActivity$$ViewBinder binder, SelectPayWayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
