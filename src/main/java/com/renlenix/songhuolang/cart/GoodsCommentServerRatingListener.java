/*
 * Copies each rating change of the watched bar onto the activity's orderCommentServer bar, whether
 * or not fromUser is set, so both bars show the same value.
 */
package com.renlenix.songhuolang.cart;

import android.widget.RatingBar;

class GoodsCommentServerRatingListener implements RatingBar.OnRatingBarChangeListener {

  final GoodsCommentActivity activity;

  GoodsCommentServerRatingListener(GoodsCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    activity.orderCommentServer.setRating(rating);
  }
}
