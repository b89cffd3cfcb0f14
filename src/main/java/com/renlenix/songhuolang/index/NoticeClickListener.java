/*
 * Debounced click listener for the back image on IndexNoticeActivity; each accepted click calls
 * the activity's onClick, which finishes the screen.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeClickListener extends DebouncingOnClickListener {
  final IndexNoticeActivity$$ViewBinder binder;
  final IndexNoticeActivity activity;

  NoticeClickListener(IndexNoticeActivity$$ViewBinder binder, IndexNoticeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick();
  }
}
