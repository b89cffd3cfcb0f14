/*
 * Holds the one image view of a head image row. It reads the adapter's type to look up either the
 * company head or the order head view, leaving the other field null.
 */
package com.renlenix.songhuolang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.renlenix.songhuolang.R;

final class HeadImageViewHolder extends RecyclerView.ViewHolder {
    final HeadImageAdapter adapter;
    ImageView companyHead;
    ImageView orderHead;

    public HeadImageViewHolder(HeadImageAdapter headImageAdapter, View itemView) {
        super(itemView);
        this.adapter = headImageAdapter;
        if (headImageAdapter.type == 0) {
            this.companyHead = (ImageView) itemView.findViewById(R.id.company_detail_head);
        } else {
            this.orderHead = (ImageView) itemView.findViewById(R.id.order_head);
        }
    }
}
