/*
 * Wires an IndexGetFreeCouponActivity to its layout. The back button and the go-look button both
 * forward taps to the activity's onClick(View). The coupon list forwards row taps to
 * setGetFreeListView with the row position. unbind clears all three fields.
 */
package com.renlenix.songhuolang.index;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenix.songhuolang.R;

public class IndexGetFreeCouponActivity$$ViewBinder<T extends IndexGetFreeCouponActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
    target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The item listener is not debounced, so every row tap, including a quick repeat, reaches
    // setGetFreeListView. Only the position p2 is passed on; the row view and row id are dropped.
    view = finder.findRequiredView(source, R.id.get_free_listView, "field 'getFreeListView' and method 'setGetFreeListView'");
    target.getFreeListView = finder.castView(view, R.id.get_free_listView, "field 'getFreeListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.setGetFreeListView(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.go_look, "field 'goLook' and method 'onClick'");
    target.goLook = finder.castView(view, R.id.go_look, "field 'goLook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.idBack = null;
    target.getFreeListView = null;
    target.goLook = null;
  }
}
