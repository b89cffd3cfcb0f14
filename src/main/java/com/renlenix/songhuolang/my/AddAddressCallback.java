package com.renlenix.songhuolang.my;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.http.ResultCallback;

/**
 * Handles the add-address request; on code 200 it clears the cached city choice and closes the
 * screen, otherwise it only shows the server message.
 */
class AddAddressCallback extends ResultCallback<String>{

    final AddAddressActivity activity;
    AddAddressCallback(AddAddressActivity activity){
        this.activity=activity;
    }

    @Override
    public void onError(Throwable e, boolean isOnCallback) {
        activity.common.dimissDataDialog();
        activity.common.showErrorMsg(e);
    }

    @Override
    public void onSuccess(String response) {
        ApiResult apiResult= JSON.parseObject(response,ApiResult.class);
        activity.common.showToast(apiResult.getMsg());
        // The progress dialog is dismissed on every reply, so after a rejection the input can be
        // corrected and saved again.
        activity.common.dimissDataDialog();
        if(apiResult.getCode()==200){
            activity.common.cleanCityData();
            activity.finish();
        }
    }
}
