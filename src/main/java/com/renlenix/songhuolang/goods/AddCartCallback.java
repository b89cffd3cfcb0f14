/*
 * Handles the reply to GoodsDetailActivity's add-to-cart POST. On error it passes the throwable to
 * the activity's helper for display. On success it parses the body as an ApiResult, then shows its
 * message as a toast and logs it.
 */
package com.renlenix.songhuolang.goods;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.http.ResultCallback;

class AddCartCallback extends ResultCallback<String> {
    final GoodsDetailActivity activity;

    AddCartCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        activity.commonHelper.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
        ApiResult apiResult = JSON.parseObject(result, ApiResult.class);
        activity.commonHelper.showToast(apiResult.getMsg());
        Log.e("添加购物车结果:", apiResult.getMsg());
    }
}
