/*
 * Handles the first add to cart from a goods row. Only when the row's quantity is 0 and the goods
 * has stock does it swap the add button for the quantity controls, set the quantity to 1, post it
 * to the cart-add endpoint and redraw the list.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Goods;

class GoodsListAddToCartClickListener implements View.OnClickListener {
    final GoodsListAdapter adapter;
    final Goods goods;
    final AdapterViewHolder holder;

    GoodsListAddToCartClickListener(GoodsListAdapter goodsListAdapter, AdapterViewHolder holder, Goods goods) {
        this.adapter = goodsListAdapter;
        this.holder = holder;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        int position = this.holder.getmPosition();
        // With no stock, or with a quantity already set, the click does nothing and shows no
        // message.
        if (this.adapter.items.get(position).getNum() == 0 && this.goods.getStock() > 0) {
            this.holder.setAdapterVisibility(R.id.item_no_add_cart, View.GONE);
            this.holder.setAdapterVisibility(R.id.item_add_cart, View.VISIBLE);
            this.adapter.items.get(position).setNum(1);
            this.adapter.postCartUpdate(1, position, "http://shop-api.example/api/shopcart/add-user-shopcart-goods");
            this.adapter.notifyDataSetChanged();
        }
    }
}
