/*
 * ListView that registers itself as its own scroll listener and calls LoadMoreListener.OnMoreFresh
 * whenever scrolling comes to rest with the last row visible. The caller is expected to append
 * data, after which the next rest at the new last row fires again.
 */
package com.renlenix.songhuolang.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 滚动停在最后一行时调用LoadMoreListener.OnMoreFresh的ListView
 */
public class PullLoadMoreDataListView extends ListView implements AbsListView.OnScrollListener {
    private LoadMoreListener loadMoreListener;

    public PullLoadMoreDataListView(Context context) {
        super(context);
        // A later setOnScrollListener call replaces this one and stops the load-more call.
        setOnScrollListener(this);
    }

    public PullLoadMoreDataListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public PullLoadMoreDataListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnScrollListener(this);
    }

    public void setOnMoreDateListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // On an empty list the last visible position is -1, equal to count minus one, so the count
        // check prevents a call with nothing shown.
        if (scrollState == SCROLL_STATE_IDLE && loadMoreListener != null
                && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            loadMoreListener.OnMoreFresh();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
