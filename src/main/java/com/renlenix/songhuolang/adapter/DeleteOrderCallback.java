package com.renlenix.songhuolang.adapter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.http.ResultCallback;

/**
 * Handles the server reply to a delete-order request and drops the order from the adapter's list.
 */
class DeleteOrderCallback extends ResultCallback<String> {
    final ConfirmDeleteDialogListener parent;

    DeleteOrderCallback(ConfirmDeleteDialogListener confirmDeleteDialogListener) {
        this.parent = confirmDeleteDialogListener;
    }

    @Override
    public void onSuccess(String result) {
        Log.e("删除信息:", result);
        ApiResult apiResult = JSON.parseObject(result, ApiResult.class);
        this.parent.parent.owner.dialog.showToast(apiResult.getMsg());
        // The order is removed and the list refreshed only when the server deleted it.
        if (apiResult.getCode() == 200) {
            this.parent.parent.owner.items.remove(this.parent.parent.order);
            this.parent.parent.owner.notifyDataSetChanged();
        }
    }

    /**
     * On a failure the order stays listed and the error is shown.
     */
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        this.parent.parent.owner.dialog.showErrorMsg(ex);
    }
}
