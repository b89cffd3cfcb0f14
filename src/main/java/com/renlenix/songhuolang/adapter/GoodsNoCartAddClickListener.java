/*
 * Handles the first add of goods not yet in the cart. When the row's count is 0 and stock is
 * positive, it bumps the activity's cart count, swaps the not-in-cart view for the in-cart view,
 * sets the count to 1, sends it with updateCart and refreshes the list.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Goods;

class GoodsNoCartAddClickListener implements View.OnClickListener {

    final MainGoodsListAdapter adapter;
    final AdapterViewHolder holder;
    final Goods item;

    GoodsNoCartAddClickListener(MainGoodsListAdapter adapter, AdapterViewHolder holder, Goods item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getmPosition();
        // With stock 0, or with a count already above 0, the click does nothing.
        if (adapter.items.get(position).getNum() == 0 && item.getStock() > 0) {
            adapter.activity.increaseCartNum();
            holder.setAdapterVisibility(R.id.item_no_add_cart, View.GONE);
            holder.setAdapterVisibility(R.id.item_add_cart, View.VISIBLE);
            adapter.items.get(position).setNum(1);
            adapter.updateCart(1, position, "http://shop.example/api/shopcart/add-user-shopcart-goods");
            adapter.notifyDataSetChanged();
        }
    }
}
