/*
 * Moves the owning SlidingViewPager forward one page per message, then posts an empty message with
 * code 8000 to pager.handler after scrollInterval, so each tick schedules the next one.
 */
package com.renlenix.songhuolang.frame;

import android.os.Handler;
import android.os.Message;

class AutoScrollHandler extends Handler {
    final SlidingViewPager pager;

    AutoScrollHandler(SlidingViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message msg) {
        // The index is bumped before setCurrentItem so that the pager and currentIndex agree on
        // the new page.
        pager.currentIndex++;
        pager.viewPager.setCurrentItem(pager.currentIndex);
        pager.handler.sendEmptyMessageDelayed(8000, pager.scrollInterval);
    }
}
