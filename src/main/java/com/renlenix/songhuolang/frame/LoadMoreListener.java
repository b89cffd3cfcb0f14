/*
 * Single no-argument callback; it can fire again each time scrolling stops at the last row.
 */
package com.renlenix.songhuolang.frame;

/**
 * PullLoadMoreDataListView滚动到底部时加载更多
 */
public interface LoadMoreListener {
    void OnMoreFresh();
}
