/*
 * Binds a list of strings to rows and passes each string to setAdapterImageView for the order_head
 * view.
 */
package com.renlenix.songhuolang.adapter;

import android.content.Context;

import com.renlenix.songhuolang.R;

import java.util.List;

public class OrderHeadAdapter extends GenericListAdapter<String> {
    public OrderHeadAdapter(Context context, int res, List<String> items) {
        super(context, res, items);
    }

    @Override
    protected void bindItem(AdapterViewHolder holder, String item) {
        holder.setAdapterImageView(R.id.order_head, item);
    }
}
