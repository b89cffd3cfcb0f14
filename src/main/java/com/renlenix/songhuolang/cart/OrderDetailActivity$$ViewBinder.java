/*
 * Binds the order-detail screen's views to the activity's fields and sends clicks on the back,
 * pay, confirm-receipt and cancel views to the activity's single onClick(View). bind looks up each
 * id inside source through Finder.findRequiredView, which fails with the quoted description if the
 * layout lacks that id, and then castView converts the view to the field's declared type. Each
 * click listener is a Butter Knife DebouncingOnClickListener, so rapid repeated taps do not reach
 * onClick repeatedly. unbind nulls the same eighteen fields that bind assigns, so the activity no
 * longer holds the views after unbinding.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renlenix.songhuolang.R;

// Generated code from Butter Knife. Do not modify!
public class OrderDetailActivity$$ViewBinder<T extends com.renlenix.songhuolang.cart.OrderDetailActivity> implements ViewBinder<T> {
  /**
   * Runs once per bind, after the activity's layout has been inflated, because every lookup
   * searches the views already inside source.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string appears only in the failure message when the id is missing, so it
    // names both the field and the method that depend on this view.
    view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
    target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
    // The listener is attached to the same view just assigned to idBack, and it passes the clicked
    // view on so onClick can tell the four buttons apart by id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Plain fields from here on get no listener; only ids that appear in the activity's @OnClick
    // list receive one.
    view = finder.findRequiredView(source, R.id.order_detail_num, "field 'orderDetailNum'");
    target.orderDetailNum = finder.castView(view, R.id.order_detail_num, "field 'orderDetailNum'");
    view = finder.findRequiredView(source, R.id.order_detail_status, "field 'orderDetailStatus'");
    target.orderDetailStatus = finder.castView(view, R.id.order_detail_status, "field 'orderDetailStatus'");
    view = finder.findRequiredView(source, R.id.order_detail_name, "field 'orderDetailName'");
    target.orderDetailName = finder.castView(view, R.id.order_detail_name, "field 'orderDetailName'");
    view = finder.findRequiredView(source, R.id.order_detail_tel, "field 'orderDetailTel'");
    target.orderDetailTel = finder.castView(view, R.id.order_detail_tel, "field 'orderDetailTel'");
    view = finder.findRequiredView(source, R.id.order_address, "field 'orderAddress'");
    target.orderAddress = finder.castView(view, R.id.order_address, "field 'orderAddress'");
    view = finder.findRequiredView(source, R.id.order_detail_listview, "field 'orderDetailListview'");
    target.orderDetailListview = finder.castView(view, R.id.order_detail_listview, "field 'orderDetailListview'");
    view = finder.findRequiredView(source, R.id.order_detail_pay_way, "field 'orderDetailPayWay'");
    target.orderDetailPayWay = finder.castView(view, R.id.order_detail_pay_way, "field 'orderDetailPayWay'");
    view = finder.findRequiredView(source, R.id.order_detail_total_price, "field 'orderDetailTotalPrice'");
    target.orderDetailTotalPrice = finder.castView(view, R.id.order_detail_total_price, "field 'orderDetailTotalPrice'");
    view = finder.findRequiredView(source, R.id.order_detail_freight, "field 'orderDetailFreight'");
    target.orderDetailFreight = finder.castView(view, R.id.order_detail_freight, "field 'orderDetailFreight'");
    view = finder.findRequiredView(source, R.id.order_detail_coupon, "field 'orderDetailCoupon'");
    target.orderDetailCoupon = finder.castView(view, R.id.order_detail_coupon, "field 'orderDetailCoupon'");
    view = finder.findRequiredView(source, R.id.order_detail_pay_price, "field 'orderDetailPayPrice'");
    target.orderDetailPayPrice = finder.castView(view, R.id.order_detail_pay_price, "field 'orderDetailPayPrice'");
    view = finder.findRequiredView(source, R.id.order_detail_time, "field 'orderDetailTime'");
    target.orderDetailTime = finder.castView(view, R.id.order_detail_time, "field 'orderDetailTime'");
    view = finder.findRequiredView(source, R.id.order_detail_remark, "field 'orderDetailRemark'");
    target.orderDetailRemark = finder.castView(view, R.id.order_detail_remark, "field 'orderDetailRemark'");
    // The pay, confirm-receipt and cancel buttons each get their own listener, but all of them
    // call the same target.onClick.
    view = finder.findRequiredView(source, R.id.order_detail_pay, "field 'orderDetailPay' and method 'onClick'");
    target.orderDetailPay = finder.castView(view, R.id.order_detail_pay, "field 'orderDetailPay'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_detail_sure, "field 'orderDetailSure' and method 'onClick'");
    target.orderDetailSure = finder.castView(view, R.id.order_detail_sure, "field 'orderDetailSure'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // layoutPay is bound but has no click handler; the activity can use it to show or hide the pay
    // area as a group.
    view = finder.findRequiredView(source, R.id.layout_order_detail_pay, "field 'layoutPay'");
    target.layoutPay = finder.castView(view, R.id.layout_order_detail_pay, "field 'layoutPay'");
  }

  /**
   * Clears every reference set in bind. Listeners stay attached to the views, but once the views
   * are discarded the activity is no longer reachable through these fields.
   */
  @Override public void unbind(T target) {
    target.idBack = null;
    target.orderDetailNum = null;
    target.orderDetailStatus = null;
    target.orderDetailName = null;
    target.orderDetailTel = null;
    target.orderAddress = null;
    target.orderDetailListview = null;
    target.orderDetailPayWay = null;
    target.orderDetailTotalPrice = null;
    target.orderDetailFreight = null;
    target.orderDetailCoupon = null;
    target.orderDetailPayPrice = null;
    target.orderDetailTime = null;
    target.orderDetailRemark = null;
    target.orderDetailPay = null;
    target.orderDetailSure = null;
    target.cancel = null;
    target.layoutPay = null;
  }
}
