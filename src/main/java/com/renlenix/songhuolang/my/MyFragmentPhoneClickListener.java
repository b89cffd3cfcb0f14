/*
 * Sends a debounced click, with its view, to MyFragment.onClick. That method is shared by all of
 * the fragment's click listeners.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFragmentPhoneClickListener extends DebouncingOnClickListener {
  final MyFragment$$ViewBinder binder;
  final MyFragment fragment;

  MyFragmentPhoneClickListener(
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
