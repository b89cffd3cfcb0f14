/*
 * Keeps SlidingViewPager's looping illusion working. When scrolling stops on one of the two extra
 * edge pages, it jumps without animation to the matching real page. On each selection it updates
 * pager.currentIndex, the value AutoScrollHandler increments, and passes the mapped real position
 * to updateSelection.
 */
package com.renlenix.songhuolang.frame;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener
{
    final SlidingViewPager pager;

    PageChangeListener(SlidingViewPager pager) {
        this.pager = pager;
    }

    /**
     * Example with 3 images: the adapter reports 5 pages, so count is 3. Idle on page 0 jumps to
     * page 3, and idle on page 4 jumps to page 1. The jump waits for the idle state so that a
     * running swipe animation is not cut off.
     */
    @Override
    public void onPageScrollStateChanged(int state)
    {
        // state的状态有三个，0表示什么都没做，1正在滑动，2正在滑向最终位置
        if (state == ViewPager.SCROLL_STATE_IDLE)
        {
            // 当前设置为第几张图片
            int currentItem = pager.viewPager.getCurrentItem();

            // 获取显示轮播图的个数
            int count = pager.viewPager.getAdapter().getCount() - 2;
            //已经到第0张了
            if (currentItem == 0)
            {
                // 把ViewPager无动画切换到倒数第二张图片
                pager.viewPager.setCurrentItem(count, false);
            }
            else if (currentItem == count + 1)
            {
                // 把ViewPager无动画切换到第一张图片
                pager.viewPager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position) {
        // The modulus is the adapter's page count in the non-single mode, so an index that is
        // already in range stays unchanged.
        if (pager.isNetworkImage) {
            // 重新设置当前索引
            pager.currentIndex = position % (pager.imageUrls.size() + 2);
        } else {
            // 重新设置当前索引
            pager.currentIndex = position % (pager.imageResIds.size() + 2);
        }

        pager.updateSelection(pager.toRealPosition(pager.currentIndex));
    }
}
