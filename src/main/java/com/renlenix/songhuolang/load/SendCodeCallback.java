/*
 * Handles the send-code reply. It parses the reply with fastjson into ApiResult, starts the resend
 * countdown only on code 200, toasts msg and dismisses the loading dialog opened by
 * setSendCodeClcik.
 */
package com.renlenix.songhuolang.load;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.http.ResultCallback;

class SendCodeCallback extends ResultCallback<String> {
    final LoadActivity activity;

    SendCodeCallback(LoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        activity.helper.dimissDataDialog();
        activity.helper.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String data) {
        ApiResult result = JSON.parseObject(data, ApiResult.class);
        if (result.getCode() == 200) {
            activity.sendCodeTimer.start();
        }
        // The server message is shown whether or not the code was accepted.
        activity.helper.showToast(result.getMsg());
        activity.helper.dimissDataDialog();
    }
}
