/*
 * Binds the order-confirmation screen's address, coupon and delivery-time rows, the price and
 * freight labels, the remark input and the pay and back buttons to the activity's fields. Five
 * views get a debouncing listener: the three rows, the pay button and the back button. Each
 * listener calls the activity's shared onClick(View), which tells them apart by view id. Each
 * lookup goes through findRequiredView, which fails with the quoted description if the layout
 * lacks the id, and castView then matches the field's declared type. unbind nulls the eleven
 * fields that bind assigns.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renlenix.songhuolang.R;

// Generated code from Butter Knife. Do not modify!
public class OrdersDetermineActivity$$ViewBinder<T extends com.renlenix.songhuolang.cart.OrdersDetermineActivity> implements ViewBinder<T> {
  /**
   * Must run after the layout is inflated into source, since each id is looked up inside it.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The address row is a layout that takes the click, while the address text is a separate view
    // bound just after it.
    view = finder.findRequiredView(source, R.id.layout_add_community_address, "field 'addressLayout' and method 'onClick'");
    target.addressLayout = finder.castView(view, R.id.layout_add_community_address, "field 'addressLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_address, "field 'address'");
    target.address = finder.castView(view, R.id.order_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.layout_order_coupon, "field 'couponLayout' and method 'onClick'");
    target.couponLayout = finder.castView(view, R.id.layout_order_coupon, "field 'couponLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_coupon_num, "field 'coupon'");
    target.coupon = finder.castView(view, R.id.order_coupon_num, "field 'coupon'");
    // The delivery-time row opens a popup in the activity, and that popup writes the chosen time
    // into receiveTime, which is bound here.
    view = finder.findRequiredView(source, R.id.layout_order_receive, "field 'timeLayout' and method 'onClick'");
    target.timeLayout = finder.castView(view, R.id.layout_order_receive, "field 'timeLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order__receive_time, "field 'receiveTime'");
    target.receiveTime = finder.castView(view, R.id.order__receive_time, "field 'receiveTime'");
    view = finder.findRequiredView(source, R.id.order_total_price, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.order_total_price, "field 'totalPrice'");
    view = finder.findRequiredView(source, R.id.order_freight_number, "field 'freight'");
    target.freight = finder.castView(view, R.id.order_freight_number, "field 'freight'");
    // remark is cast to the activity's EditText field, and the activity reads its text when it
    // builds the order request.
    view = finder.findRequiredView(source, R.id.order_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.order_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.order_determine_pay, "field 'goPay' and method 'onClick'");
    target.goPay = finder.castView(view, R.id.order_determine_pay, "field 'goPay'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back button is bound last but handled by the same onClick as the other rows.
    view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
    target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Listeners attached in bind remain on the views; only the activity's references are released
   * here.
   */
  @Override public void unbind(T target) {
    target.addressLayout = null;
    target.address = null;
    target.couponLayout = null;
    target.coupon = null;
    target.timeLayout = null;
    target.receiveTime = null;
    target.totalPrice = null;
    target.freight = null;
    target.remark = null;
    target.goPay = null;
    target.idBack = null;
  }
}
