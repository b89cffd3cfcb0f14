/*
 * Debounced view click listener that hands the clicked view to CompanyDetailActivity.onClick;
 * repeat clicks in quick succession are dropped before doClick runs.
 */
package com.renlenix.songhuolang.index.convenience;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyDetailBackClickListener extends DebouncingOnClickListener {
  final CompanyDetailActivity$$ViewBinder binder;
  final CompanyDetailActivity activity;

  CompanyDetailBackClickListener( CompanyDetailActivity$$ViewBinder binder, CompanyDetailActivity activity ){
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view){
    activity.onClick(view);
  }
}
