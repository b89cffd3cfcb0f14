/*
 * Lowers a goods row's count. From 2 or more it sends the decremented count to the add URL; from 1
 * it sends a type 0 delete request without num and sets the count to 0; it then reduces the
 * activity's cart count.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

class GoodsReduceClickListener implements View.OnClickListener {

    final MainGoodsListAdapter adapter;
    final AdapterViewHolder holder;

    GoodsReduceClickListener(MainGoodsListAdapter adapter, AdapterViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getmPosition();
        int buyNum = adapter.items.get(position).getNum();
        if (buyNum >= 2) {
            adapter.items.get(position).setNum(buyNum - 1);
            adapter.updateCart(1, position, "http://shop.example/api/shopcart/add-user-shopcart-goods");
            adapter.notifyDataSetChanged();
        } else if (buyNum == 1) {
            adapter.updateCart(0, position, "http://shop.example/api/shopcart/delete-user-shopcart-goods");
            adapter.items.get(position).setNum(0);
            adapter.notifyDataSetChanged();
        }
        // This call sits outside the if/else, so it runs on every click.
        adapter.activity.reduceCartNum();
    }
}
