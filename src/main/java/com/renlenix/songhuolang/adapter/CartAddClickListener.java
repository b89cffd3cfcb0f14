/*
 * Handles a cart row's add button. When the row's count is still 0, it swaps the add button for
 * the quantity layout, sets the count to 1, passes type 1, the row position and the add URL to
 * postCartUpdate, and refreshes the list.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

import com.renlenix.songhuolang.R;

class CartAddClickListener implements View.OnClickListener {

    final CartListAdapter adapter;
    final AdapterViewHolder holder;

    CartAddClickListener(CartListAdapter adapter, AdapterViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getmPosition();
        // A click while the count is already non-zero does nothing.
        if (adapter.items.get(position).getNum() == 0) {
            holder.setAdapterVisibility(R.id.cart_add,View.GONE);
            holder.setAdapterVisibility(R.id.layout_num,View.VISIBLE);
            adapter.items.get(position).setNum(1);
            adapter.postCartUpdate(1,position,"http://shop.example/api/shopcart/add-user-shopcart-goods");
            adapter.notifyDataSetChanged();
        }
    }
}
