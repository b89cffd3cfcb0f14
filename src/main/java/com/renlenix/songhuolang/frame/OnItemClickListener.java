/*
 * Set through SlidingViewPager.setOnItemClickListener and read at each click.
 */
package com.renlenix.songhuolang.frame;

/**
 * SlidingViewPager的图片点击监听，position是真实图片的索引
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
