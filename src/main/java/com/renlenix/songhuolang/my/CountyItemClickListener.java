package com.renlenix.songhuolang.my;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards a county-row tap to ThirdActivity.setThirdItemClick. The row position indexes the same
 * sublist that CountyAdapter was built from. ThirdActivity$$ViewBinder attaches this listener to
 * listview_third.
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
    AdapterView<?> parent, View view, int position, long id
  ) {
    activity.setThirdItemClick(position);
  }
}
