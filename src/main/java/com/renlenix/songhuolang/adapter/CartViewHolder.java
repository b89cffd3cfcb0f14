package com.renlenix.songhuolang.adapter;

import android.widget.ImageView;

import com.renlenix.songhuolang.frame.RoundTextView;

/**
 * Plain holder caching the views of one cart row so they are looked up only once.
 */
class CartViewHolder {
    RoundTextView title;
    ImageView goodsImage;
    RoundTextView intro;
    RoundTextView price;
    ImageView reduce;
    RoundTextView num;
    ImageView plus;

    /**
     * Sets nothing; the fields are filled after the row is inflated.
     */
    CartViewHolder() {
    }
}
