/*
 * Base list adapter: subclasses supply only bindItem. getView gets a view holder for the layout
 * and position, binds the item at that position and returns the holder's view. The data list is
 * held by reference, so a subclass that adds or changes items in it changes what the list shows
 * after notifyDataSetChanged.
 */
package com.renlenix.songhuolang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class GenericListAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> data;
    private int layoutId;
    private LayoutInflater inflater;

    // Fills the recycled row held by the view holder with the given item.
    protected abstract void bindItem(AdapterViewHolder holder, T item);

    public GenericListAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.data.size() == 0 ? 0 : this.data.size();
    }

    @Override
    public Object getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves, so they shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterViewHolder holder = AdapterViewHolder.get(this.context, convertView, parent, this.layoutId, position);
        bindItem(holder, this.data.get(position));
        return holder.getmConvertView();
    }
}
