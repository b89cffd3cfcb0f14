/*
 * Raises an item's cart quantity by one while it is below stock, updating the activity's cart
 * count and sending the change to the server. At or above stock it only shows a toast.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

import com.renlenix.songhuolang.bean.Goods;

class IncreaseCartClickListener implements View.OnClickListener {
    final AdapterViewHolder holder;
    final Goods item;
    final MainCartListAdapter adapter;

    IncreaseCartClickListener(MainCartListAdapter adapter, AdapterViewHolder adapterViewHolder, Goods goods) {
        this.adapter = adapter;
        this.holder = adapterViewHolder;
        this.item = goods;
    }

    @Override
    public void onClick(View v) {
        int position = this.holder.getmPosition();
        int num = this.adapter.items.get(position).getNum();
        // Example: with stock 3 and quantity 2 the click goes through and makes the quantity 3;
        // the next click shows the toast.
        if (num < this.item.getStock()) {
            this.adapter.activity.increaseCartNum();
            this.adapter.items.get(position).setNum(num + 1);
            this.adapter.updateCart(1, position, "http://delivery.example/api/shopcart/add-user-shopcart-goods");
            this.adapter.notifyDataSetChanged();
            return;
        }
        this.adapter.commonHelper.showToast("超出库存!");
    }
}
