/*
 * Routes a click on the search icon to SortFragment.setSearchClick, through a debouncing base that
 * drops rapid repeated clicks.
 */
package com.renlenix.songhuolang.sort;

class SearchClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SortFragment$$ViewBinder binder;
  final SortFragment target;

  SearchClickListener(SortFragment$$ViewBinder binder, SortFragment target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(
    android.view.View view
  ) {
    target.setSearchClick(view);
  }
}
