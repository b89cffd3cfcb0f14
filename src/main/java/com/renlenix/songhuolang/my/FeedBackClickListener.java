/*
 * Forwards a debounced click to MyFeedBackActivity.onClick. That method takes no view argument, so
 * the clicked view is dropped.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackClickListener extends DebouncingOnClickListener {
  final MyFeedBackActivity$$ViewBinder binder;
  final MyFeedBackActivity activity;

  FeedBackClickListener(
    MyFeedBackActivity$$ViewBinder binder, MyFeedBackActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onClick();
  }
}
