/*
 * Debounced click listener that calls ConvenienceActivity's no-argument onClick, so the clicked
 * view is not passed on; rapid repeats are dropped.
 */
package com.renlenix.songhuolang.index.convenience;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConvenienceBackClickListener extends DebouncingOnClickListener {
  final ConvenienceActivity$$ViewBinder binder;
  final ConvenienceActivity activity;

  ConvenienceBackClickListener( ConvenienceActivity$$ViewBinder binder, ConvenienceActivity activity ){
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view){
    activity.onClick();
  }
}
