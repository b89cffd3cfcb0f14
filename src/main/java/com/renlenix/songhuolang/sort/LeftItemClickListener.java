/*
 * Forwards a tap on the left category list to SortFragment.setLeftItemClick with the tapped
 * position; the parent, view and row id are not used.
 */
package com.renlenix.songhuolang.sort;

class LeftItemClickListener implements android.widget.AdapterView.OnItemClickListener {
  final SortFragment$$ViewBinder binder;
  final SortFragment target;

  LeftItemClickListener(SortFragment$$ViewBinder binder, SortFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void onItemClick(
    android.widget.AdapterView<?> parent,
    android.view.View view,
    int position,
    long id
  ) {
    target.setLeftItemClick(position);
  }
}
