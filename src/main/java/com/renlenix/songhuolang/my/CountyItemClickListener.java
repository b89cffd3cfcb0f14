package com.renlenix.songhuolang.my;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards the position, which must lie inside the third-level list built in onCreate.
 */
class CountyItemClickListener implements AdapterView.OnItemClickListener {
  final ThirdActivity$$ViewBinder binder;
  final ThirdActivity activity;

  CountyItemClickListener(
    ThirdActivity$$ViewBinder binder, ThirdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void onItemClick(
    AdapterView<?> p0, View p1, int p2, long p3
  ) {
    activity.setThirdItemClick(p2);
  }
}
