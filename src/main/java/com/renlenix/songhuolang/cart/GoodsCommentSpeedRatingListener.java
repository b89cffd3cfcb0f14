/*
 * Copies each rating change of the watched bar onto the activity's orderCommentSpeed bar, whether
 * or not fromUser is set, so both bars show the same value.
 */
package com.renlenix.songhuolang.cart;

import android.widget.RatingBar;

class GoodsCommentSpeedRatingListener implements RatingBar.OnRatingBarChangeListener {

  final GoodsCommentActivity activity;

  GoodsCommentSpeedRatingListener(GoodsCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    activity.orderCommentSpeed.setRating(rating);
  }
}
