/*
 * Sends a debounced click to MyFragment.onClick along with the clicked view. The view is what the
 * shared handler receives from each of the fragment's click listeners.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFragmentCouponClickListener extends DebouncingOnClickListener {
  final MyFragment$$ViewBinder binder;
  final MyFragment fragment;

  MyFragmentCouponClickListener(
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
