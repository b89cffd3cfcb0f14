/*
 * Item click listener that forwards just the clicked position to ConvenienceActivity.Item; parent,
 * view and row id are not used.
 */
package com.renlenix.songhuolang.index.convenience;

import android.view.View;
import android.widget.AdapterView;

class ConvenienceItemSelectListener implements AdapterView.OnItemClickListener {
  final ConvenienceActivity$$ViewBinder binder;
  final ConvenienceActivity activity;

  ConvenienceItemSelectListener( ConvenienceActivity$$ViewBinder binder, ConvenienceActivity activity ){
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View itemView, int position, long id){
    activity.Item(position);
  }
}
