/*
 * Sends a click on the location bar to SortFragment.setLocationClick, with ButterKnife's
 * debouncing base ignoring a click that follows another too quickly.
 */
package com.renlenix.songhuolang.sort;

class LocationClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SortFragment$$ViewBinder binder;
  final SortFragment target;

  LocationClickListener(SortFragment$$ViewBinder binder, SortFragment target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(
    android.view.View view
  ) {
    target.setLocationClick(view);
  }
}
