/*
 * Forwards a debounced click to MyFragment.onClick with the clicked view. The other MyFragment
 * click listeners call the same method, each with its own view.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFragmentAddressClickListener extends DebouncingOnClickListener {
  final MyFragment$$ViewBinder binder;
  final MyFragment fragment;

  MyFragmentAddressClickListener(
    MyFragment$$ViewBinder binder, MyFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(
    View view
  ) {
    fragment.onClick(view);
  }
}
