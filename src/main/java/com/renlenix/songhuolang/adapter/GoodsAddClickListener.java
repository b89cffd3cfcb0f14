/*
 * Raises a goods row's count by one while it is below the bound goods' stock. It bumps the
 * activity's cart count, stores the new count, sends it with updateCart to the add URL and
 * refreshes the list; at the limit it only shows a toast.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

import com.renlenix.songhuolang.bean.Goods;

class GoodsAddClickListener implements View.OnClickListener {

    final MainGoodsListAdapter adapter;
    final AdapterViewHolder holder;
    final Goods item;

    GoodsAddClickListener(MainGoodsListAdapter adapter, AdapterViewHolder holder, Goods item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getmPosition();
        int buyNum = adapter.items.get(position).getNum();
        if (buyNum < item.getStock()) {
            adapter.activity.increaseCartNum();
            // The count is stored before updateCart because updateCart reads it back from items to
            // fill the num parameter.
            adapter.items.get(position).setNum(buyNum + 1);
            adapter.updateCart(1, position, "http://shop.example/api/shopcart/add-user-shopcart-goods");
            adapter.notifyDataSetChanged();
        } else {
            adapter.commonHelper.showToast("超出库存!");
        }
    }
}
