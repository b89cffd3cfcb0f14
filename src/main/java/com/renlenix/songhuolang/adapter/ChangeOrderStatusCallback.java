/*
 * Completes an order status change sent by DialogConfirmListener. It shows the server message, and
 * on code 200 it removes the order from UnpaidOrderAdapter's list and redraws; the loading dialog
 * is closed either way.
 */
package com.renlenix.songhuolang.adapter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.http.ResultCallback;

class ChangeOrderStatusCallback extends ResultCallback<String> {
    final DialogConfirmListener listener;

    ChangeOrderStatusCallback(DialogConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        this.listener.adapter.dialog.dimissDataDialog();
        this.listener.adapter.dialog.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
        Log.e("确定收货..", result);
        // The order is removed only when the server changed its status.
        ApiResult apiResult = JSON.parseObject(result, ApiResult.class);
        this.listener.adapter.dialog.showToast(apiResult.getMsg());
        if (apiResult.getCode() == 200) {
            // remove(Object) drops the first element equal to this order and does nothing if the
            // order is already gone.
            this.listener.adapter.items.remove(this.listener.order);
            this.listener.adapter.notifyDataSetChanged();
        }
        this.listener.adapter.dialog.dimissDataDialog();
    }
}
