/*
 * Binds the order list screen's back button, two tab radio buttons, the radio group and the list
 * view to the activity's fields. Only the back button gets a listener, a debouncing one that calls
 * the no-argument onClick(). bind fails through findRequiredView if any id is absent from source.
 * unbind nulls all five fields so the activity stops holding the views.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renlenix.songhuolang.R;

// Generated code from Butter Knife. Do not modify!
public class OrderListActivity$$ViewBinder<T extends com.renlenix.songhuolang.cart.OrderListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
    target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The activity's onClick takes no parameter, so the clicked view p0 is dropped here.
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.order_able, "field 'orderAble'");
    target.orderAble = finder.castView(view, R.id.order_able, "field 'orderAble'");
    view = finder.findRequiredView(source, R.id.order_disable, "field 'orderDisable'");
    target.orderDisable = finder.castView(view, R.id.order_disable, "field 'orderDisable'");
    view = finder.findRequiredView(source, R.id.order_radiogroup, "field 'orderRadiogroup'");
    target.orderRadiogroup = finder.castView(view, R.id.order_radiogroup, "field 'orderRadiogroup'");
    view = finder.findRequiredView(source, R.id.order_listview, "field 'orderListview'");
    target.orderListview = finder.castView(view, R.id.order_listview, "field 'orderListview'");
  }

  /**
   * The radio group's checked-change listener is set by the activity itself, not by this binder,
   * so it is not cleared here.
   */
  @Override public void unbind(T target) {
    target.idBack = null;
    target.orderAble = null;
    target.orderDisable = null;
    target.orderRadiogroup = null;
    target.orderListview = null;
  }
}
