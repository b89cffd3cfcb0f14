/*
 * Wires GoodsCommentActivity's seven views. bind looks up each required id in the source and casts
 * the view into the target's field. Only the back and save buttons get click listeners, built from
 * this binder and the target. The rating bars, text box, image and speed layout are only stored.
 * unbind nulls the same seven fields.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renlenix.songhuolang.R;

public class GoodsCommentActivity$$ViewBinder<T extends GoodsCommentActivity> implements ViewBinder<T> {
	@Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
    target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
    view.setOnClickListener(
      new GoodsCommentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.order_comment_save, "field 'orderCommentSave' and method 'onClick'");
    target.orderCommentSave = finder.castView(view, R.id.order_comment_save, "field 'orderCommentSave'");
    view.setOnClickListener(
      new GoodsCommentSaveClickListener(this, target));
    // Each cast must match the field's declared type, so a view type changed in the layout needs
    // the field type changed too.
    view = finder.findRequiredView(source, R.id.order_comment_image, "field 'orderCommentImage'");
    target.orderCommentImage = finder.castView(view, R.id.order_comment_image, "field 'orderCommentImage'");
    view = finder.findRequiredView(source, R.id.order_comment_server, "field 'orderCommentServer'");
    target.orderCommentServer = finder.castView(view, R.id.order_comment_server, "field 'orderCommentServer'");
    view = finder.findRequiredView(source, R.id.order_comment_speed, "field 'orderCommentSpeed'");
    target.orderCommentSpeed = finder.castView(view, R.id.order_comment_speed, "field 'orderCommentSpeed'");
    view = finder.findRequiredView(source, R.id.order_comment_text, "field 'orderCommentText'");
    target.orderCommentText = finder.castView(view, R.id.order_comment_text, "field 'orderCommentText'");
    view = finder.findRequiredView(source, R.id.layout_speed, "field 'layoutSpeed'");
    target.layoutSpeed = finder.castView(view, R.id.layout_speed, "field 'layoutSpeed'");
  }

  /**
   * After the fields are cleared, the activity holds no view references, and bind must run again
   * before they are used.
   */
  @Override public void unbind(T target) {
    target.idBack = null;
    target.orderCommentSave = null;
    target.orderCommentImage = null;
    target.orderCommentServer = null;
    target.orderCommentSpeed = null;
    target.orderCommentText = null;
    target.layoutSpeed = null;
  }
}
