/*
 * ScrollView that reports its scroll offset and each gesture's start and end to an optional
 * ScrollViewCallbacks. A down event seen in onInterceptTouchEvent marks the next scroll as the
 * first and the gesture as dragging, and remembers the offset at that moment. onScrollChanged
 * reports each new offset with those flags, then clears firstScroll. An up or cancel in
 * onTouchEvent ends dragging and reports the direction by comparing the last offset with the one
 * saved at the down event.
 */
package com.renlenix.songhuolang.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 把滚动位置和手指按下、抬起报给ScrollViewCallbacks的ScrollView
 */
public class MyScrollView extends ScrollView {
    private ScrollViewCallbacks callbacks;
    /**
     * True from a down event until the first scroll report after it.
     */
    private boolean firstScroll;
    /**
     * True from a down event until up or cancel.
     */
    private boolean dragging;
    /**
     * Last reported vertical offset, kept even when no callbacks are set.
     */
    private int prevScrollY;
    /**
     * Offset at the most recent down event; the baseline for the release direction.
     */
    private int downScrollY;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewCallbacks(ScrollViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (callbacks != null) {
            callbacks.onScrollChanged(t, firstScroll, dragging);
            // Cleared after reporting, so only the first scroll after a down event carries true.
            firstScroll = false;
        }
        prevScrollY = t;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (callbacks != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // 按下时记下位置，下一次滚动算作第一次
            firstScroll = dragging = true;
            // The down event is taken in intercept because that method also sees downs whose
            // touches land on a child view.
            downScrollY = prevScrollY;
            callbacks.onDownMotionEvent();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (callbacks != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    // A larger final offset means the content was scrolled further down: pressing
                    // at 100 and releasing at 250 gives UP, 250 to 100 gives DOWN, and an equal
                    // offset gives STOP.
                    callbacks.onUpOrCancelMotionEvent(prevScrollY > downScrollY ? ScrollState.UP
                            : prevScrollY < downScrollY ? ScrollState.DOWN : ScrollState.STOP);
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
