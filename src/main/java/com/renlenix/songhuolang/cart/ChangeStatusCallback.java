/*
 * Handles the reply to the order status request sent by ChangeStatusClickListener. Both outcomes
 * close the loading dialog that the listener opened. A failure shows the error, and a success
 * shows the server's message and closes the order detail screen.
 */
package com.renlenix.songhuolang.cart;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.http.ResultCallback;

class ChangeStatusCallback extends ResultCallback<String> {
    final ChangeStatusClickListener parent;

    ChangeStatusCallback(ChangeStatusClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        parent.activity.activityHelper.dimissDataDialog();
        parent.activity.activityHelper.showErrorMsg(throwable);

    }

    @Override
    public void onSuccess(String result) {
        Log.e("确定收货..", result);
        // The reply is parsed into ApiResult only to read its message, which is then shown as a
        // toast before the screen finishes.
        ApiResult apiResult = JSON.parseObject(result, ApiResult.class);
        final String message = apiResult.getMsg();
        parent.activity.activityHelper.dimissDataDialog();
        parent.activity.activityHelper.showToast(message);
        parent.activity.finish();
    }
}
