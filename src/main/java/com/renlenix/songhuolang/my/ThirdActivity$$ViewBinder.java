/*
 * ButterKnife binder for ThirdActivity. bind finds the title, county list and back views in the
 * source, stores each one in the target's field, and attaches CountyItemClickListener and
 * CountyPickerBackClickListener. unbind sets those three fields back to null. findRequiredView
 * fails with the given description when a view is absent from the layout. bind must run after the
 * content view is set.
 */
package com.renlenix.songhuolang.my;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.renlenix.songhuolang.R;

public class ThirdActivity$$ViewBinder<T extends ThirdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.third_title, "field 'title'");
    target.title = finder.castView(view, R.id.third_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.listview_third, "field 'third' and method 'setThirdItemClick'");
    target.third = finder.castView(view, R.id.listview_third, "field 'third'");
    ((AdapterView<?>) view).setOnItemClickListener(new CountyItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.id_back, "field 'back' and method 'setBackClick'");
    target.back = finder.castView(view, R.id.id_back, "field 'back'");
    // The back listener goes on the uncast view found above, so any View type with this id would
    // accept it.
    view.setOnClickListener(new CountyPickerBackClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.third = null;
    target.back = null;
  }
}
