/*
 * Receives the server reply to MainGoodsListAdapter.updateCart and closes the data dialog that
 * updateCart opened. On success it first logs the ApiResult message; on error it first shows the
 * error through the adapter's AppHelper.
 */
package com.renlenix.songhuolang.adapter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.http.ResultCallback;

class GoodsAddCartCallback extends ResultCallback<String> {

    final MainGoodsListAdapter adapter;

    GoodsAddCartCallback(MainGoodsListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        adapter.commonHelper.dimissDataDialog();
        adapter.commonHelper.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
        Log.e("添加购物车结果:", JSON.parseObject(result, ApiResult.class).getMsg());
        adapter.commonHelper.dimissDataDialog();
    }
}
