/*
 * Click listener for one page, holding that page's position; it reads the pager's listener at
 * click time, so a listener set after the pages were built is still used.
 */
package com.renlenix.songhuolang.frame;

import android.view.View;

/**
 * 把页面位置换成真实图片索引，报给SlidingViewPager的OnItemClickListener
 */
class ImageClickListener implements View.OnClickListener {
    final ImagePagerAdapter adapter;
    final int position;

    ImageClickListener(ImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.pager.onItemClickListener != null) {
            adapter.pager.onItemClickListener.onItemClick(adapter.pager.toRealPosition(position));
        }
    }
}
