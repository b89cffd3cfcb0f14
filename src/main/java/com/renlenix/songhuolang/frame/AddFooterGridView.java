/*
 * GridView that can show one extra footer cell after its items and asks for more data when
 * scrolling stops at the last cell. The footer works by wrapping the adapter in FooterAdapter, so
 * addFooterView must be called before setAdapter; a later footer has no effect until setAdapter
 * runs again. The wrapper forwards change notices from the wrapped adapter and hands the footer
 * back in place of a recycled view.
 */
package com.renlenix.songhuolang.frame;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 可加尾部View的GridView，滚动停在最后一格时调用OnMoreDataListener.OnMoreFresh
 */
public class AddFooterGridView extends GridView implements AbsListView.OnScrollListener {
    private OnMoreDataListener moreDataListener;
    private View footerView;

    public AddFooterGridView(Context context) {
        super(context);
        // The grid is its own scroll listener; a later setOnScrollListener call replaces it and
        // stops the load-more call.
        setOnScrollListener(this);
    }

    public AddFooterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public AddFooterGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnScrollListener(this);
    }

    public void setOnMoreDateListener(OnMoreDataListener moreDataListener) {
        this.moreDataListener = moreDataListener;
    }

    /**
     * 尾部View排在所有条目之后，在之后设置的Adapter里生效
     */
    public void addFooterView(View footerView) {
        this.footerView = footerView;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Only wraps when there is both a footer and an adapter, so setAdapter(null) still clears
        // the grid.
        super.setAdapter(footerView == null || adapter == null ? adapter : new FooterAdapter(adapter));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount here is the grid's count, footer included: with 10 items and a footer it is 11,
        // and the call fires when position 10 is last visible. On an empty grid the last visible
        // position is -1, which equals count minus one, so the count check stops a call there.
        if (scrollState == SCROLL_STATE_IDLE && moreDataListener != null
                && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            moreDataListener.OnMoreFresh();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * 在原Adapter的条目后面多出一格放尾部View，原Adapter刷新时一起刷新
     */
    private class FooterAdapter extends BaseAdapter {
        private final ListAdapter adapter;

        FooterAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            // Forwarding keeps the grid's count in step; without it the grid would keep showing
            // the old number of cells after the wrapped adapter changes.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            // One extra position for the footer.
            return adapter.getCount() + 1;
        }

        @Override
        public Object getItem(int position) {
            // The footer position has no data item, so it returns null.
            return position < adapter.getCount() ? adapter.getItem(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            // The footer reports IGNORE_ITEM_VIEW_TYPE so the grid does not keep it for reuse as
            // another type.
            return position < adapter.getCount() ? adapter.getItemViewType(position) : IGNORE_ITEM_VIEW_TYPE;
        }

        @Override
        public boolean isEnabled(int position) {
            // The footer cell can never be clicked or selected.
            return position < adapter.getCount() && adapter.isEnabled(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 列表变长后尾部View可能被当作可复用的View传回来，不能交给原Adapter
            return position < adapter.getCount() ? adapter.getView(position, convertView == footerView ? null : convertView, parent) : footerView;
        }
    }
}
