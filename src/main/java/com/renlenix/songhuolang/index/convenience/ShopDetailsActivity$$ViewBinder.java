/*
 * ButterKnife binder for ShopDetailsActivity. bind finds twelve required views by id and casts
 * each into the matching activity field. Four of them (back, call, write comment and more) get a
 * debounced click listener that calls the activity's onClick(View) with the clicked view, so the
 * activity can switch on its id. unbind nulls all twelve fields.
 */
package com.renlenix.songhuolang.index.convenience;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenix.songhuolang.R;

public class ShopDetailsActivity$$ViewBinder<T extends ShopDetailsActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // Reused for each view that also needs a click listener.
    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
    // castView fails with an error naming the field when the view's class doesn't match the field
    // type.
    target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
    // All DebouncingOnClickListener instances share one debounce flag in ButterKnife, so a click
    // on any bound view briefly blocks clicks on the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views from here on without a listener are bound as plain fields.
    target.shopDetailHead = finder.castView(finder.findRequiredView(source, R.id.shop_detail_head, "field 'shopDetailHead'"), R.id.shop_detail_head, "field 'shopDetailHead'");
    target.shopDetailTitle = finder.castView(finder.findRequiredView(source, R.id.shop_detail_title, "field 'shopDetailTitle'"), R.id.shop_detail_title, "field 'shopDetailTitle'");
    target.shopDetailAddress = finder.castView(finder.findRequiredView(source, R.id.shop_detail_address, "field 'shopDetailAddress'"), R.id.shop_detail_address, "field 'shopDetailAddress'");
    target.shopDetailTel = finder.castView(finder.findRequiredView(source, R.id.shop_detail_tel, "field 'shopDetailTel'"), R.id.shop_detail_tel, "field 'shopDetailTel'");
    target.shopDetailRecycler = finder.castView(finder.findRequiredView(source, R.id.shop_detail_recycler, "field 'shopDetailRecycler'"), R.id.shop_detail_recycler, "field 'shopDetailRecycler'");
    target.shopDetailOther = finder.castView(finder.findRequiredView(source, R.id.shop_detail_other, "field 'shopDetailOther'"), R.id.shop_detail_other, "field 'shopDetailOther'");
    target.shopDetailCommentListView = finder.castView(finder.findRequiredView(source, R.id.shop_detail_comment_listView, "field 'shopDetailCommentListView'"), R.id.shop_detail_comment_listView, "field 'shopDetailCommentListView'");
    // The call view reaches onClick, where the activity opens a dial dialog once details are
    // loaded.
    view = finder.findRequiredView(source, R.id.shop_detail_call, "field 'shopDetailCall' and method 'onClick'");
    target.shopDetailCall = finder.castView(view, R.id.shop_detail_call, "field 'shopDetailCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The write-comment view goes through the same shared onClick(View) entry point.
    view = finder.findRequiredView(source, R.id.shop_detail_write_comment, "field 'shopDetailWriteComment' and method 'onClick'");
    target.shopDetailWriteComment = finder.castView(view, R.id.shop_detail_write_comment, "field 'shopDetailWriteComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The more button also routes into onClick(View), distinguished there by its id.
    view = finder.findRequiredView(source, R.id.shop_more, "field 'shopMore' and method 'onClick'");
    target.shopMore = finder.castView(view, R.id.shop_more, "field 'shopMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last required view; a missing no_comment id makes bind fail.
    target.noComment = finder.castView(finder.findRequiredView(source, R.id.no_comment, "field 'noComment'"), R.id.no_comment, "field 'noComment'");
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; listeners set in bind stay on the views.
    target.idBack = null;
    target.shopDetailHead = null;
    target.shopDetailTitle = null;
    target.shopDetailAddress = null;
    target.shopDetailTel = null;
    target.shopDetailRecycler = null;
    target.shopDetailOther = null;
    target.shopDetailCommentListView = null;
    target.shopDetailCall = null;
    target.shopDetailWriteComment = null;
    target.shopMore = null;
    target.noComment = null;
  }
}
