/*
 * Handles a tap on a row's add button while the item is not yet in the cart: it raises the
 * activity's cart count, swaps the add button for the quantity controls, sets the quantity to 1
 * and sends it to the server.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

import com.renlenix.songhuolang.R;

class AddToCartClickListener implements View.OnClickListener {
    final AdapterViewHolder holder;
    final MainCartListAdapter adapter;

    AddToCartClickListener(MainCartListAdapter adapter, AdapterViewHolder adapterViewHolder) {
        this.adapter = adapter;
        this.holder = adapterViewHolder;
    }

    @Override
    public void onClick(View v) {
        // The position is read from the holder at click time rather than fixed when the listener
        // was built.
        int position = this.holder.getmPosition();
        // If the quantity is already above zero, the tap does nothing.
        if (this.adapter.items.get(position).getNum() == 0) {
            this.adapter.activity.increaseCartNum();
            // The add button is swapped for the quantity layout.
            this.holder.setAdapterVisibility(R.id.cart_add, View.GONE);
            this.holder.setAdapterVisibility(R.id.layout_num, View.VISIBLE);
            this.adapter.items.get(position).setNum(1);
            this.adapter.updateCart(1, position, "http://delivery.example/api/shopcart/add-user-shopcart-goods");
            this.adapter.notifyDataSetChanged();
        }
    }
}
