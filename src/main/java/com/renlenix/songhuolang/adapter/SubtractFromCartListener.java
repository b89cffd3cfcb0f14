/*
 * Handles the minus button on a goods row. Above 1 it lowers the quantity and sends the new value
 * to the cart-add endpoint, for example 3 becomes 2 and 2 is sent. At 1 it calls the delete
 * endpoint.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

class SubtractFromCartListener implements View.OnClickListener {
    final GoodsListAdapter adapter;
    final AdapterViewHolder holder;

    SubtractFromCartListener(GoodsListAdapter goodsListAdapter, AdapterViewHolder holder) {
        this.adapter = goodsListAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = this.holder.getmPosition();
        int num = this.adapter.items.get(position).getNum();
        if (num >= 2) {
            this.adapter.items.get(position).setNum(num - 1);
            this.adapter.postCartUpdate(1, position, "http://shop-api.example/api/shopcart/add-user-shopcart-goods");
            this.adapter.notifyDataSetChanged();
        } else if (num == 1) {
            this.adapter.postCartUpdate(0, position, "http://shop-api.example/api/shopcart/delete-user-shopcart-goods");
            this.adapter.items.get(position).setNum(0);
            this.adapter.notifyDataSetChanged();
        }
    }
}
