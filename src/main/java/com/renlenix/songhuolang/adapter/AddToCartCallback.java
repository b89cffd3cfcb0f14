/*
 * Handles the string reply of a cart request made for MainCartListAdapter, closing the adapter's
 * loading dialog whether the request fails or succeeds.
 */
package com.renlenix.songhuolang.adapter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.http.ResultCallback;

class AddToCartCallback extends ResultCallback<String> {
    final MainCartListAdapter adapter;

    AddToCartCallback(MainCartListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        this.adapter.commonHelper.dimissDataDialog();
        this.adapter.commonHelper.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
        // The parsed ApiResult is used only to log its message; its result code is not checked
        // here.
        Log.e("添加购物车结果:", JSON.parseObject(result, ApiResult.class).getMsg());
        this.adapter.commonHelper.dimissDataDialog();
    }
}
