/*
 * Click handler for a goods row's comment area. It opens GoodsCommentActivity with the item id,
 * the image, a tag of "1" and a goods id read from the activity's list.
 */
package com.renlenix.songhuolang.cart;

import android.content.Intent;
import android.view.View;

import com.renlenix.songhuolang.adapter.AdapterViewHolder;
import com.renlenix.songhuolang.bean.Goods;

class GoToCommentClickListener implements View.OnClickListener {
    final OrderDetailGoodsAdapter adapter;
    final Goods goods;
    final AdapterViewHolder holder;

    GoToCommentClickListener(OrderDetailGoodsAdapter adapter, Goods goods, AdapterViewHolder holder) {
        this.adapter = adapter;
        this.goods = goods;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, GoodsCommentActivity.class);
        intent.putExtra("id", goods.getItemId());
        intent.putExtra("tag", "1");
        intent.putExtra("image", goods.getImage());
        // The goods id comes from activity.goodsList at the position the holder reports, not from
        // goods. Both come from the same list the adapter was built with, so they agree while that
        // list is unchanged.
        intent.putExtra("goods_id", adapter.activity.goodsList.get(holder.getmPosition()).getId());
        adapter.context.startActivity(intent);
    }
}
