/*
 * Forwards a tap on a category row to the adapter's registered listener. It uses getLayoutPosition
 * at click time, so the reported position matches where the row is laid out now.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

class CategoryTopClickListener implements View.OnClickListener {
    final CategoryTopViewHolder holder;
    final CategoryTopAdapter adapter;

    CategoryTopClickListener(CategoryTopAdapter categoryTopAdapter, CategoryTopViewHolder categoryTopViewHolder) {
        this.adapter = categoryTopAdapter;
        this.holder = categoryTopViewHolder;
    }

    @Override
    public void onClick(View v) {
        this.adapter.listener.onRecyclerItemClick(this.holder.itemView, this.holder.getLayoutPosition());
    }
}
