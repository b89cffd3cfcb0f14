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
        // The order is removed and the list refreshed whatever the reply says; only the toast
        // reflects the server message.
        this.parent.parent.owner.items.remove(this.parent.parent.order);
        this.parent.parent.owner.notifyDataSetChanged();
    }

    /**
     * Failures are ignored, so the order stays listed and no message is shown.
     */
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }
}
