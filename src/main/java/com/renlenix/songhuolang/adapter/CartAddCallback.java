/*
 * Handles the reply to a cart request made for a CartListAdapter: on error it closes the helper's
 * data dialog and shows the error, and on success it closes the dialog after logging the reply.
 */
package com.renlenix.songhuolang.adapter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.http.ResultCallback;

class CartAddCallback extends ResultCallback<String> {

    final CartListAdapter adapter;

    CartAddCallback(CartListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        adapter.helper.dimissDataDialog();
        adapter.helper.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
        // The body is parsed as ApiResult only to log its msg at error level.
        Log.e("添加购物车结果:", JSON.parseObject(result, ApiResult.class).getMsg());
        adapter.helper.dimissDataDialog();
    }

}
