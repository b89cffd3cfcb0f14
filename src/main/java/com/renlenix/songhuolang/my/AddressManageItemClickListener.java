/*
 * Passes a list-row tap to MyAddressManageActivity.setListViewClick with only the row position,
 * and drops the view and row id. This is a plain item listener, so it has no debouncing.
 */
package com.renlenix.songhuolang.my;

import android.view.View;
import android.widget.AdapterView;

class AddressManageItemClickListener implements AdapterView.OnItemClickListener {
  final MyAddressManageActivity$$ViewBinder binder;
  final MyAddressManageActivity activity;

  AddressManageItemClickListener(
    MyAddressManageActivity$$ViewBinder binder, MyAddressManageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void onItemClick(
    AdapterView<?> parent, View view, int position, long id
  ) {
    activity.setListViewClick(position);
  }
}
