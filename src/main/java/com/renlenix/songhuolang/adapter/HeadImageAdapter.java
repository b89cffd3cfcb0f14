/*
 * RecyclerView adapter that loads a list of image URLs with Picasso. The type given at
 * construction picks both the row layout and which HeadImageViewHolder image view is used: 0 for
 * the company detail head, any other value for the order head.
 */
package com.renlenix.songhuolang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.renlenix.songhuolang.R;

import java.util.List;

public class HeadImageAdapter extends RecyclerView.Adapter<HeadImageViewHolder> {
    private Context context;
    /**
     * Holds the holder that onCreateViewHolder created most recently.
     */
    HeadImageViewHolder holder;
    int type;
    private List<String> urls;

    public HeadImageAdapter(Context context, List<String> urls, int type) {
        this.urls = urls;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return this.urls.size();
    }

    @Override
    public void onBindViewHolder(HeadImageViewHolder holder, int position) {
        // This must test type the same way the holder's constructor does, because only the
        // matching image view is looked up and the other one stays null.
        if (this.type == 0) {
            Picasso.with(this.context).load(this.urls.get(position)).into(holder.companyHead);
        } else {
            Picasso.with(this.context).load(this.urls.get(position)).into(holder.orderHead);
        }
    }

    @Override
    public HeadImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.type == 0) {
            this.holder = new HeadImageViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.listview_item_recycler_item_company_detail_head, parent, false));
        } else {
            this.holder = new HeadImageViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.listview_item_one_head, parent, false));
        }
        return this.holder;
    }
}
