/*
 * Forwards a click on the back button to LoadActivity.setBackClick. Its debouncing base class
 * filters rapid repeat clicks before doClick runs.
 */
package com.renlenix.songhuolang.load;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  private final LoadActivity$$ViewBinder binder;
  private final LoadActivity activity;

  BackClickListener(LoadActivity$$ViewBinder binder, LoadActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.setBackClick(view);
  }
}
