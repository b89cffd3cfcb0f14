/*
 * Ends a goods-list cart request. On success it logs the server's message and closes the data
 * dialog; on error it closes the dialog and shows the error. Either way the quantity already set
 * on the item stays as it is.
 */
package com.renlenix.songhuolang.adapter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.http.ResultCallback;

class GoodsListCartCallback extends ResultCallback<String> {
    final GoodsListAdapter adapter;

    GoodsListCartCallback(GoodsListAdapter goodsListAdapter) {
        this.adapter = goodsListAdapter;
    }

    @Override
    public void onSuccess(String result) {
        Log.e("添加购物车结果:", JSON.parseObject(result, ApiResult.class).getMsg());
        this.adapter.helper.dimissDataDialog();
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        this.adapter.helper.dimissDataDialog();
        this.adapter.helper.showErrorMsg(ex);
    }
}
