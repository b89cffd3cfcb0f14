/*
 * Connects a BargainActivity to its layout. bind looks up the back button and the list view by id
 * and stores them in the activity's fields, and sends back-button taps to the activity's onClick.
 * unbind clears both fields.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenix.songhuolang.R;

public class BargainActivity$$ViewBinder<T extends BargainActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
    target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
    // A debouncing listener, so a burst of quick taps calls onClick once rather than finishing the
    // activity over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.bargain_listView, "field 'bargainListView'");
    target.bargainListView = finder.castView(view, R.id.bargain_listView, "field 'bargainListView'");
  }

  @Override
  public void unbind(T target) {
    target.idBack = null;
    target.bargainListView = null;
  }
}
