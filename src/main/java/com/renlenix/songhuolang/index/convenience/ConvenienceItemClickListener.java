/*
 * List item click listener that passes only the clicked position to ConvenienceActivity.Item,
 * dropping the parent, view and row id.
 */
package com.renlenix.songhuolang.index.convenience;

import android.view.View;
import android.widget.AdapterView;

class ConvenienceItemClickListener implements AdapterView.OnItemClickListener {
  final ConvenienceActivity$$ViewBinder binder;
  final ConvenienceActivity activity;

  ConvenienceItemClickListener( ConvenienceActivity$$ViewBinder binder, ConvenienceActivity activity ){
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View itemView, int position, long id){
    activity.Item(position);
  }
}
