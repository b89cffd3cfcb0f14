/*
 * Opens GoodsDetailActivity for the bound goods when a MainCartListAdapter row is clicked, passing
 * the goods id under the key goods_id through the adapter's AppHelper.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.goods.GoodsDetailActivity;

class CartItemClickListener implements View.OnClickListener {

    final MainCartListAdapter adapter;
    final Goods item;

    CartItemClickListener(MainCartListAdapter adapter, Goods item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.commonHelper.startCommonActivity(GoodsDetailActivity.class, "goods_id", item.getId());
    }
}
