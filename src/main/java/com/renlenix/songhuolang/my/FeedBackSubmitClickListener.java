/*
 * Forwards a debounced click to MyFeedBackActivity.setSumbitClick with the clicked view. The
 * debounce keeps a quick double tap from reaching the submit handler twice.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackSubmitClickListener extends DebouncingOnClickListener {
  final MyFeedBackActivity$$ViewBinder binder;
  final MyFeedBackActivity activity;

  FeedBackSubmitClickListener(
    MyFeedBackActivity$$ViewBinder binder, MyFeedBackActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.setSumbitClick(view);
  }
}
