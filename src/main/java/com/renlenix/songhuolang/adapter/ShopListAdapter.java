/*
 * Binds shop rows with an image, title, address, call button and star image, and lets callers
 * append more shops. The call button opens CallShopClickListener's dialog, which uses the context
 * kept here to show itself and to start the call.
 */
package com.renlenix.songhuolang.adapter;

import android.content.Context;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.ServiceDetail;

import java.util.List;

public class ShopListAdapter extends GenericListAdapter<ServiceDetail> {
    /**
     * This is package-visible for the call and dial listeners, which use it for the dialog and the
     * call intent.
     */
    Context context;
    private List<ServiceDetail> items;

    public ShopListAdapter(Context context, int layoutId, List<ServiceDetail> items) {
        super(context, layoutId, items);
        this.context = context;
        this.items = items;
    }

    @Override
    protected void bindItem(AdapterViewHolder holder, ServiceDetail item) {
        holder.setAdapterImageView(R.id.two_head, item.getImageURL());
        holder.setAdapterText(R.id.two_title, item.getTitle());
        holder.setAdapterText(R.id.two_address, item.getAddress());
        // Only positions 0 to 2 set a call button image (img_01 to img_03). Rows at position 3 or
        // later set none and keep the view's existing background.
        if (holder.getmPosition() == 0) {
            holder.setAdapterWidgetBackground(R.id.two_call, R.mipmap.img_01);
        }
        if (holder.getmPosition() == 1) {
            holder.setAdapterWidgetBackground(R.id.two_call, R.mipmap.img_02);
        }
        if (holder.getmPosition() == 2) {
            holder.setAdapterWidgetBackground(R.id.two_call, R.mipmap.img_03);
        }
        holder.setAdapterClick(R.id.two_call, new CallShopClickListener(this, item));
        // Only exact whole levels 1.0 to 5.0 set a star image; a level such as 3.5 or 0 clears
        // it, so a recycled row does not keep another shop's stars.
        if (item.getAverageLevel() == 1.0d) {
            holder.setAdapterWidgetBackground(R.id.two_star, R.mipmap.star_01);
        } else if (item.getAverageLevel() == 2.0d) {
            holder.setAdapterWidgetBackground(R.id.two_star, R.mipmap.star_02);
        } else if (item.getAverageLevel() == 3.0d) {
            holder.setAdapterWidgetBackground(R.id.two_star, R.mipmap.star_03);
        } else if (item.getAverageLevel() == 4.0d) {
            holder.setAdapterWidgetBackground(R.id.two_star, R.mipmap.star_04);
        } else if (item.getAverageLevel() == 5.0d) {
            holder.setAdapterWidgetBackground(R.id.two_star, R.mipmap.star_05);
        } else {
            holder.setAdapterWidgetBackground(R.id.two_star, 0);
        }
    }

    public void addLoadMoreData(ServiceDetail data) {
        // This appends to the list the base adapter reads; the caller must call
        // notifyDataSetChanged for the new row to appear.
        this.items.add(data);
    }
}
