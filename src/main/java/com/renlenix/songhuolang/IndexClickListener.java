/*
 * Click listener for the index tab layout. It extends butterknife's debouncing listener, so
 * doClick runs only for clicks that pass the debounce, and it hands the view to
 * setIndexLayoutClick.
 */
package com.renlenix.songhuolang;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexClickListener extends DebouncingOnClickListener {
  private final MainActivity$$ViewBinder binder;
  private final MainActivity activity;

  IndexClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.setIndexLayoutClick(view);
  }
}
