/*
 * Connects MyCouponActivity's views when ButterKnife.bind runs on it. The radio group, its two
 * buttons and the coupon list are cast into fields. List taps forward the row position to
 * setmListViewClick, and back clicks call onClick. unbind nulls all five fields.
 */
package com.renlenix.songhuolang.my;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenix.songhuolang.R;

public class MyCouponActivity$$ViewBinder<T extends MyCouponActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // group, able and disable get no listener here; MyCouponActivity attaches the group's
    // checked-change listener itself in InitView.
    target.group = finder.castView(finder.findRequiredView(source, R.id.coupon_radiogroup, "field 'group'"), R.id.coupon_radiogroup, "field 'group'");
    target.able = finder.castView(finder.findRequiredView(source, R.id.coupon_able, "field 'able'"), R.id.coupon_able, "field 'able'");
    target.disable = finder.castView(finder.findRequiredView(source, R.id.coupon_disable, "field 'disable'"), R.id.coupon_disable, "field 'disable'");
    // The same view is both stored in a field and given an item listener, so it is looked up once
    // into the shared local.
    view = finder.findRequiredView(source, R.id.my_listview_coupon, "field 'mListView' and method 'setmListViewClick'");
    target.mListView = finder.castView(view, R.id.my_listview_coupon, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.setmListViewClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
    target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
    // DebouncingOnClickListener drops a click that follows another too closely. The view argument
    // is discarded because onClick takes none.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.group = null;
    target.able = null;
    target.disable = null;
    target.mListView = null;
    target.idBack = null;
  }
}
