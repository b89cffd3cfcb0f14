package com.renlenix.songhuolang.sort;

/**
 * Not debounced; every item click reaches the fragment with just the position.
 */
class LeftItemClickListener implements android.widget.AdapterView.OnItemClickListener {
  final SortFragment$$ViewBinder binder;
  final SortFragment target;

  LeftItemClickListener(SortFragment$$ViewBinder binder, SortFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void onItemClick(
    android.widget.AdapterView<?> p0,
    android.view.View p1,
    int p2,
    long p3
  ) {
    target.setLeftItemClick(p2);
  }
}
