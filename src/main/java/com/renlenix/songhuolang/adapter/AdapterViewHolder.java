/*
 * Binds one list row. get either wraps a newly inflated row or recovers the holder stored in a
 * recycled row's tag. The chained setters then write text, images, listeners, visibility,
 * backgrounds or a nested horizontal image list into the row's child views. Every setter finds its
 * view through a per-row cache, so a reused row searches its view tree at most once per id while
 * that lookup finds a view.
 */
package com.renlenix.songhuolang.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Row holder of GenericListAdapter: the row is inflated once, kept as the convertView's tag and
 * reused; the position is updated on every reuse.
 */
public class AdapterViewHolder {
    /**
     * Maps view id to child view for this row only; it lives as long as the holder, which lives as
     * long as the row.
     */
    private final SparseArray<View> mViews = new SparseArray<View>();
    private final Context mContext;
    private final View mConvertView;
    private int mPosition;

    private AdapterViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mContext = context;
        this.mPosition = position;
        // attachToRoot is false so the parent's layout params are applied while the list itself
        // adds the row.
        this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get reads this tag back on reuse; without it getTag would return null and setting
        // mPosition would throw.
        this.mConvertView.setTag(this);
    }

    /**
     * Precondition: convertView is null or a row this class inflated. For example, the first bind
     * of a slot gets null and inflates, while a later bind with that row returns the same holder.
     */
    public static AdapterViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new AdapterViewHolder(context, parent, layoutId, position);
        }
        AdapterViewHolder holder = (AdapterViewHolder) convertView.getTag();
        // The recycled row now shows another item, so its holder must report the new position.
        holder.mPosition = position;
        return holder;
    }

    public View getmConvertView() {
        return mConvertView;
    }

    public int getmPosition() {
        return mPosition;
    }

    /**
     * 通过id查找控件，查过的控件缓存起来
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked; a caller that assigns the result to the wrong view type gets a
        // ClassCastException at that assignment.
        return (T) view;
    }

    public AdapterViewHolder setAdapterText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public AdapterViewHolder setAdapterImageView(int viewId, String url) {
        ImageView imageView = getView(viewId);
        // Picasso loads asynchronously, so the image appears after this returns.
        Picasso.with(mContext).load(url).into(imageView);
        return this;
    }

    public AdapterViewHolder setAdapterClick(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public AdapterViewHolder setAdapterVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public AdapterViewHolder setAdapterWidgetBackground(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    /**
     * 横向列出订单商品的图片
     */
    public AdapterViewHolder setRecyclyAdapter(int viewId, List<String> urls) {
        RecyclerView recyclerView = getView(viewId);
        // A new layout manager and adapter are created on every call, so each bind rebuilds the
        // nested list from urls.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new HeadImageAdapter(mContext, urls, 1));
        return this;
    }
}
