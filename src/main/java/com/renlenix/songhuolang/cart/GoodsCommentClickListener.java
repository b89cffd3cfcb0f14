/*
 * Routes a debounced click on a comment screen view to GoodsCommentActivity.onClick, passing the
 * clicked view unchanged so the activity can tell which control fired.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsCommentClickListener extends DebouncingOnClickListener {
  final GoodsCommentActivity$$ViewBinder binder;
  final GoodsCommentActivity activity;

  GoodsCommentClickListener(GoodsCommentActivity$$ViewBinder binder, GoodsCommentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
