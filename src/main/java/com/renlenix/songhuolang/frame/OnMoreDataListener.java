/*
 * Same shape as LoadMoreListener, kept as a separate type for the grid.
 */
package com.renlenix.songhuolang.frame;

/**
 * AddFooterGridView滚动到底部时加载更多
 */
public interface OnMoreDataListener {
    void OnMoreFresh();
}
