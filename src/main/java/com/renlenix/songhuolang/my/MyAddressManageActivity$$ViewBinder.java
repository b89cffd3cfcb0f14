/*
 * Connects MyAddressManageActivity's views to its fields and handlers when ButterKnife.bind runs
 * on the activity. bind looks up each view by id in source, casts it into the matching field, and
 * attaches a listener that forwards to the activity. unbind clears the three view fields.
 */
package com.renlenix.songhuolang.my;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenix.songhuolang.R;

public class MyAddressManageActivity$$ViewBinder<T extends MyAddressManageActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if this id is missing, so the layout must
    // contain id_back, address_manage_add and address_manage_listview.
    view = finder.findRequiredView(source, R.id.id_back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.id_back, "field 'back'");
    // Both buttons share onClick, which tells them apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_manage_add, "field 'manage' and method 'onClick'");
    target.manage = finder.castView(view, R.id.address_manage_add, "field 'manage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_manage_listview, "field 'listView' and method 'setListViewClick'");
    target.listView = finder.castView(view, R.id.address_manage_listview, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the row position is forwarded; the parent, row view and row id are dropped.
          target.setListViewClick(p2);
        }
      });
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.manage = null;
    target.listView = null;
  }
}
