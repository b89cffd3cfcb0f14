/*
 * ButterKnife binder for SecondConvenienceActivity. bind finds four required views in source,
 * casts each into the matching activity field, wires the back view to a debounced onClick() and
 * the list to onItem(position); unbind nulls the same four fields. findRequiredView fails when an
 * id is missing, so the layout must contain all four ids.
 */
package com.renlenix.songhuolang.index.convenience;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenix.songhuolang.R;

public class SecondConvenienceActivity$$ViewBinder<T extends SecondConvenienceActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // Reused for each view that also receives a listener.
    View view;
    view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
    target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.convenienceSecondTitle = finder.castView(finder.findRequiredView(source, R.id.convenience_second_title, "field 'convenienceSecondTitle'"), R.id.convenience_second_title, "field 'convenienceSecondTitle'");
    view = finder.findRequiredView(source, R.id.convenience_second_listView, "field 'convenienceSecondListView' and method 'onItem'");
    target.convenienceSecondListView = finder.castView(view, R.id.convenience_second_listView, "field 'convenienceSecondListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The raw list position is passed; the activity indexes entries with it directly.
        target.onItem(position);
      }
    });
    target.secondNo = finder.castView(finder.findRequiredView(source, R.id.second_no, "field 'secondNo'"), R.id.second_no, "field 'secondNo'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; listeners stay attached to the views.
    target.idBack = null;
    target.convenienceSecondTitle = null;
    target.convenienceSecondListView = null;
    target.secondNo = null;
  }
}
