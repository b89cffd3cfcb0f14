/*
 * Plain click handler with no debouncing that closes MyFeedBackActivity on any click.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

class FeedBackFinishClickListener implements View.OnClickListener {
  final MyFeedBackActivity activity;

  FeedBackFinishClickListener(MyFeedBackActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(
    View view
  ) {
    activity.finish();
  }
}
