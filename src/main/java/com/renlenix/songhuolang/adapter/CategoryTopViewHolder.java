/*
 * Holds one category row for CategoryTopAdapter. onCreateViewHolder fills title and layout right
 * after construction, so they are null only inside the constructor.
 */
package com.renlenix.songhuolang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.renlenix.songhuolang.frame.RoundTextView;

public class CategoryTopViewHolder extends RecyclerView.ViewHolder {
    final CategoryTopAdapter adapter;
    RelativeLayout layout;
    RoundTextView title;

    public CategoryTopViewHolder(CategoryTopAdapter categoryTopAdapter, View itemView) {
        super(itemView);
        this.adapter = categoryTopAdapter;
    }
}
