/*
 * Opens GoodsDetailActivity when a cart row's layout is tapped, passing the goods id under the key
 * "goods_id" through the adapter's AppHelper.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.goods.GoodsDetailActivity;

class CartGoodsClickListener implements View.OnClickListener {
    final CartListAdapter adapter;
    final Goods goods;

    CartGoodsClickListener(CartListAdapter cartListAdapter, Goods goods) {
        this.adapter = cartListAdapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        this.adapter.helper.startCommonActivity(GoodsDetailActivity.class, "goods_id", this.goods.getId());
    }
}
