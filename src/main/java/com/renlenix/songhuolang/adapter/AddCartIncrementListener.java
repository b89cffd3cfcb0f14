/*
 * Handles the plus button on a goods-list row. While the row's quantity is below the goods' stock,
 * it adds one, sends the new quantity to the cart-add endpoint and redraws the list. At the limit
 * it only shows a toast.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

import com.renlenix.songhuolang.bean.Goods;

class AddCartIncrementListener implements View.OnClickListener {
    final GoodsListAdapter adapter;
    final Goods goods;
    final AdapterViewHolder holder;

    AddCartIncrementListener(GoodsListAdapter goodsListAdapter, AdapterViewHolder holder, Goods goods) {
        this.adapter = goodsListAdapter;
        this.holder = holder;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        // The position is read from the holder at click time, so the quantity changed belongs to
        // the row the holder shows now.
        int position = this.holder.getmPosition();
        int num = this.adapter.items.get(position).getNum();
        if (num < this.goods.getStock()) {
            this.adapter.items.get(position).setNum(num + 1);
            this.adapter.postCartUpdate(1, position, "http://shop-api.example/api/shopcart/add-user-shopcart-goods");
            this.adapter.notifyDataSetChanged();
            return;
        }
        this.adapter.helper.showToast("超出库存!");
    }
}
