/*
 * Finishes an address delete request. On any reply it closes the loading dialog and shows the
 * server message, and on code 200 it takes the address out of the adapter's list and schedules a
 * redraw.
 */
package com.renlenix.songhuolang.adapter;

import android.os.Handler;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.http.ResultCallback;

class AddressDeleteCallback extends ResultCallback<String> {
    final AddressDeleteClickListener listener;

    AddressDeleteCallback(AddressDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        this.listener.adapter.dialog.dimissDataDialog();
        this.listener.adapter.dialog.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
        Log.e("地址删除", result);
        ApiResult apiResult = JSON.parseObject(result, ApiResult.class);
        this.listener.adapter.dialog.dimissDataDialog();
        this.listener.adapter.dialog.showToast(apiResult.getMsg());
        // Any other code leaves the list untouched, so the row stays.
        if (apiResult.getCode() == 200) {
            this.listener.adapter.items.remove(this.listener.address);
            // The redraw runs half a second later on the thread whose looper this new Handler
            // binds to.
            new Handler().postDelayed(this.listener.adapter.refreshTask, 500);
        }
    }
}
