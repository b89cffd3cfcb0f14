/*
 * Passes a click on the message icon to SortFragment.setMessageClick; the debouncing base drops
 * clicks that arrive too close together.
 */
package com.renlenix.songhuolang.sort;

class MessageClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SortFragment$$ViewBinder binder;
  final SortFragment target;

  MessageClickListener(SortFragment$$ViewBinder binder, SortFragment target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(
    android.view.View view
  ) {
    target.setMessageClick(view);
  }
}
