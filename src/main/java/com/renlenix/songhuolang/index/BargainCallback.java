/*
 * Fills BargainActivity's bargain list from the server response. The parsed Goods list is stored
 * in activity.bargainList, and that same list object is passed to a CartListAdapter with the cart
 * row layout and set on bargainListView.
 */
package com.renlenix.songhuolang.index;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.CartListAdapter;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.http.ResultCallback;

/**
 * 特价商品回调函数
 */
class BargainCallback extends ResultCallback<String> {
    final BargainActivity activity;

    BargainCallback(BargainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        activity.commonUtil.dimissDataDialog();
        activity.commonUtil.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
        Log.e("特价商品:", result);
        activity.bargainList = JSON.parseArray(activity.commonUtil.getJsonArray(result), Goods.class);
        CartListAdapter cartAdapter = new CartListAdapter(activity, R.layout.listview_item_cart, activity.bargainList);
        activity.bargainListView.setAdapter(cartAdapter);
        // The loading dialog is closed here and in onError, so it is dismissed however the request
        // ends.
        activity.commonUtil.dimissDataDialog();
    }
}
