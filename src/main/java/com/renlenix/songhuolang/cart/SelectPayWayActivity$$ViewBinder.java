/*
 * Binds SelectPayWayActivity's views from its layout. Each required view is looked up, cast and
 * stored in the matching field, and the three clickable views each get a debouncing listener that
 * calls the activity's onClick. unbind clears the same five fields, so the activity no longer
 * holds the views.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renlenix.songhuolang.R;

public class SelectPayWayActivity$$ViewBinder<T extends SelectPayWayActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
    target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
    view.setOnClickListener(new SelectPayWayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_pay_ali, "field 'layoutPayAli' and method 'onClick'");
    target.layoutPayAli = finder.castView(view, R.id.layout_pay_ali, "field 'layoutPayAli'");
    view.setOnClickListener(new SelectPayWayAliClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_pay_wx, "field 'layoutPayWx' and method 'onClick'");
    target.layoutPayWx = finder.castView(view, R.id.layout_pay_wx, "field 'layoutPayWx'");
    view.setOnClickListener(new SelectPayWayWxClickListener(this, target));
    // The order number and price views get no listener, because they only display the values
    // passed in the intent.
    target.payOrderNum = finder.castView(finder.findRequiredView(source, R.id.pay_order_num, "field 'payOrderNum'"), R.id.pay_order_num, "field 'payOrderNum'");
    target.payOrderPrice = finder.castView(finder.findRequiredView(source, R.id.pay_order_price, "field 'payOrderPrice'"), R.id.pay_order_price, "field 'payOrderPrice'");
  }

  @Override public void unbind(T target) {
    target.idBack = null;
    target.layoutPayAli = null;
    target.layoutPayWx = null;
    target.payOrderNum = null;
    target.payOrderPrice = null;
  }
}
