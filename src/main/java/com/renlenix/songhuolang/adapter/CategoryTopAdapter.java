/*
 * RecyclerView adapter for a row of category names. Each holder shows a name on a rounded
 * background, which switches to the selected image at the position given to setItemClick. Clicks
 * reach the registered OnRecyclerItemClickListener through CategoryTopClickListener, which reports
 * the holder's current layout position. Neither setItemClick nor setOnRecyclerItemClickListener
 * redraws anything, so a listener registered after rows are bound is attached only when those rows
 * bind again.
 */
package com.renlenix.songhuolang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Category;
import com.renlenix.songhuolang.frame.RoundTextView;

import java.util.List;

public class CategoryTopAdapter extends RecyclerView.Adapter<CategoryTopViewHolder> {
    private List<Category> items;
    OnRecyclerItemClickListener listener;
    private int selectedPosition = -1;
    private LayoutInflater inflater;

    public CategoryTopAdapter(Context context, List<Category> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CategoryTopViewHolder holder, int position) {
        holder.title.setText(this.items.get(position).getName());
        // A click handler is attached only if a listener is registered at bind time.
        if (this.listener != null) {
            holder.itemView.setOnClickListener(new CategoryTopClickListener(this, holder));
        }
        // Both branches set a background, so a reused holder drops an earlier selection.
        if (this.selectedPosition == position) {
            holder.layout.setBackgroundResource(R.mipmap.btn_rounded);
        } else {
            holder.layout.setBackgroundResource(R.mipmap.btn_rounded_nor);
        }
    }

    @Override
    public CategoryTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.listview_item_sort_top_title, parent, false);
        CategoryTopViewHolder holder = new CategoryTopViewHolder(this, view);
        holder.title = (RoundTextView) view.findViewById(R.id.top_title);
        holder.layout = (RelativeLayout) view.findViewById(R.id.top_layout);
        return holder;
    }

    public void setItemClick(int position) {
        this.selectedPosition = position;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
