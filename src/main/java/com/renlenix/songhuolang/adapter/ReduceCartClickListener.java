/*
 * Lowers an item's cart quantity by one. From two or more it decrements and sends the add request;
 * from one it sends the delete request and sets the quantity to zero.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

class ReduceCartClickListener implements View.OnClickListener {
    final AdapterViewHolder holder;
    final MainCartListAdapter adapter;

    ReduceCartClickListener(MainCartListAdapter adapter, AdapterViewHolder adapterViewHolder) {
        this.adapter = adapter;
        this.holder = adapterViewHolder;
    }

    @Override
    public void onClick(View v) {
        int position = this.holder.getmPosition();
        int num = this.adapter.items.get(position).getNum();
        if (num >= 2) {
            this.adapter.items.get(position).setNum(num - 1);
            this.adapter.updateCart(1, position, "http://delivery.example/api/shopcart/add-user-shopcart-goods");
            this.adapter.notifyDataSetChanged();
        } else if (num == 1) {
            // Example: 1 -> 0 sends the delete request before num is cleared, while 3 -> 2 sends
            // the add request.
            this.adapter.updateCart(0, position, "http://delivery.example/api/shopcart/delete-user-shopcart-goods");
            this.adapter.items.get(position).setNum(0);
            this.adapter.notifyDataSetChanged();
        }
        // This runs after either branch, and also when the quantity is already 0.
        this.adapter.activity.reduceCartNum();
    }
}
