/*
 * Per touch gesture: one down call, scroll reports with the first one flagged, then up or cancel.
 */
package com.renlenix.songhuolang.frame;

/**
 * MyScrollView的滚动回调
 */
public interface ScrollViewCallbacks {
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
