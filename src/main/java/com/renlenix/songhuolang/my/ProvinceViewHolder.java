package com.renlenix.songhuolang.my;

import android.widget.LinearLayout;

import com.renlenix.songhuolang.frame.RoundTextView;

/**
 * Caches the row views for ProvinceAdapter so findViewById runs once per inflated row.
 */
class ProvinceViewHolder {
    RoundTextView provinceName;
    LinearLayout layout;
    /**
     * One holder is made per inflated row, and it keeps a reference to the adapter that built it.
     */
    final ProvinceAdapter adapter;
    ProvinceViewHolder(ProvinceAdapter adapter){
        this.adapter=adapter;
    }
}
