/*
 * Scrolls the convenience page's scroll view back to its top-left corner when run, reaching the
 * view through the callback that posted it.
 */
package com.renlenix.songhuolang.index.convenience;

class ScrollToTopTask implements Runnable {
    final ConvenienceMenuCallback parent;


    ScrollToTopTask(ConvenienceMenuCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.convenienceScroll.scrollTo(0, 0);
    }
}
