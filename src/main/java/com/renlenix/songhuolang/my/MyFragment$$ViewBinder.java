/*
 * Connects MyFragment's views when ButterKnife.bind is given the fragment and its inflated layout.
 * Four display views (head, name, tel and myTime) are only cast into fields. Ten clickable views
 * each get a listener that forwards to the single onClick method, which tells them apart by view
 * id. unbind nulls all fourteen fields.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenix.songhuolang.R;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // source is the inflated root view passed to ButterKnife.bind. Every id here must exist inside
    // the fragment's layout, or findRequiredView fails with the quoted description.
    target.head = finder.castView(finder.findRequiredView(source, R.id.my_head, "field 'head'"), R.id.my_head, "field 'head'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.my_name, "field 'name'"), R.id.my_name, "field 'name'");
    target.tel = finder.castView(finder.findRequiredView(source, R.id.my_num, "field 'tel'"), R.id.my_num, "field 'tel'");
    // The same view is both stored in a field and given a listener, so it is looked up once into
    // the shared local.
    view = finder.findRequiredView(source, R.id.my_layout_edit, "field 'myLayout' and method 'onClick'");
    target.myLayout = finder.castView(view, R.id.my_layout_edit, "field 'myLayout'");
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The clicked view is passed through so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // Each remaining clickable view repeats the same find, cast and forward steps under its own
    // id.
    view = finder.findRequiredView(source, R.id.my_layout_order, "field 'orderLayout' and method 'onClick'");
    target.orderLayout = finder.castView(view, R.id.my_layout_order, "field 'orderLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_layout_coupon, "field 'couponLayout' and method 'onClick'");
    target.couponLayout = finder.castView(view, R.id.my_layout_coupon, "field 'couponLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_layout_get_goods_address, "field 'addressLayout' and method 'onClick'");
    target.addressLayout = finder.castView(view, R.id.my_layout_get_goods_address, "field 'addressLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_layout_apply_open_store, "field 'applyLayout' and method 'onClick'");
    target.applyLayout = finder.castView(view, R.id.my_layout_apply_open_store, "field 'applyLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_layout_contacts_server, "field 'contactsLayout' and method 'onClick'");
    target.contactsLayout = finder.castView(view, R.id.my_layout_contacts_server, "field 'contactsLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_layout_feedback, "field 'feedbackLayout' and method 'onClick'");
    target.feedbackLayout = finder.castView(view, R.id.my_layout_feedback, "field 'feedbackLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_layout_about_us, "field 'aboutLayout' and method 'onClick'");
    target.aboutLayout = finder.castView(view, R.id.my_layout_about_us, "field 'aboutLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_layout_join_us, "field 'joinLayout' and method 'onClick'");
    target.joinLayout = finder.castView(view, R.id.my_layout_join_us, "field 'joinLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The exit button also shares onClick; its case shows the logout confirmation.
    view = finder.findRequiredView(source, R.id.my_exit, "field 'exit' and method 'onClick'");
    target.exit = finder.castView(view, R.id.my_exit, "field 'exit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // myTime is bound last and gets no listener; refreshUserInfo writes the working hours into it.
    target.myTime = finder.castView(finder.findRequiredView(source, R.id.my_time, "field 'myTime'"), R.id.my_time, "field 'myTime'");
  }

  /**
   * Only the fields are cleared; listeners already set on the views stay in place.
   */
  @Override public void unbind(T target) {
    target.head = null;
    target.name = null;
    target.tel = null;
    target.myLayout = null;
    target.orderLayout = null;
    target.couponLayout = null;
    target.addressLayout = null;
    target.applyLayout = null;
    target.contactsLayout = null;
    target.feedbackLayout = null;
    target.aboutLayout = null;
    target.joinLayout = null;
    target.exit = null;
    target.myTime = null;
  }
}
