package com.renlenix.songhuolang.adapter;

import android.widget.ImageView;

import com.renlenix.songhuolang.frame.RoundTextView;

/**
 * Plain holder caching the tab views of one row so they are looked up only once.
 */
class TabViewHolder {
    RoundTextView firstTab;
    ImageView firstIcon;
    RoundTextView fourthTab;
    RoundTextView secondTab;
    ImageView secondIcon;
    RoundTextView thirdTab;
    ImageView thirdIcon;

    TabViewHolder() {
    }
}
