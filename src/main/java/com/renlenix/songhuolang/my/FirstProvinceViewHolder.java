package com.renlenix.songhuolang.my;

import android.widget.LinearLayout;

import com.renlenix.songhuolang.frame.RoundTextView;

/**
 * Caches the row views for FirstProvinceAdapter so findViewById runs once per inflated row.
 */
class FirstProvinceViewHolder {
    RoundTextView provinceName;
    LinearLayout layout;
    final FirstProvinceAdapter adapter;
    FirstProvinceViewHolder(FirstProvinceAdapter adapter){
        this.adapter=adapter;
    }
}
