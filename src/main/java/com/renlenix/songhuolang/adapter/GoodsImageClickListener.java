/*
 * Opens GoodsDetailActivity when a goods-list row's image is tapped, passing that goods' id under
 * the key "goods_id" through the list adapter's AppHelper.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.goods.GoodsDetailActivity;

class GoodsImageClickListener implements View.OnClickListener {
    final GoodsListAdapter adapter;
    final Goods goods;

    GoodsImageClickListener(GoodsListAdapter goodsListAdapter, Goods goods) {
        this.adapter = goodsListAdapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        this.adapter.helper.startCommonActivity(GoodsDetailActivity.class, "goods_id", this.goods.getId());
    }
}
