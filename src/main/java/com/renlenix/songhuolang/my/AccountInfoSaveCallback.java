/*
 * Handles the server reply to saving account info: shows its message, closes the activity on code
 * 200 and dismisses the progress dialog.
 */
package com.renlenix.songhuolang.my;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.http.ResultCallback;

class AccountInfoSaveCallback extends ResultCallback<String> {

    final MyAccountInfoActivity activity;
    AccountInfoSaveCallback(MyAccountInfoActivity activity){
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
        // Any other code keeps the screen open, so the fields can be changed and saved again.
        if(apiResult.getCode()==200){
            activity.finish();
        }
        activity.common.dimissDataDialog();
    }
}
