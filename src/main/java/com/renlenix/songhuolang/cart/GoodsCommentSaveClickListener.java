/*
 * Routes a debounced click on the comment screen's save view to the same
 * GoodsCommentActivity.onClick that the other bound view uses, passing the view along.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsCommentSaveClickListener extends DebouncingOnClickListener {
  final GoodsCommentActivity$$ViewBinder binder;
  final GoodsCommentActivity activity;

  GoodsCommentSaveClickListener(GoodsCommentActivity$$ViewBinder binder, GoodsCommentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
