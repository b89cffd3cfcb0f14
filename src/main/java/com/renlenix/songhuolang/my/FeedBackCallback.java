/*
 * Handles the feedback submission reply. The whole body is parsed as ApiResult, and its message is
 * shown as a toast whatever the code. The feedback screen closes only when the code is 200. Both
 * paths close the loading dialog.
 */
package com.renlenix.songhuolang.my;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.http.ResultCallback;

class FeedBackCallback extends ResultCallback<String> {
        final MyFeedBackActivity activity;

        FeedBackCallback(MyFeedBackActivity activity) {
                this.activity = activity;
        }

        @Override public void onError(
                Throwable throwable, boolean isOnCallback) {
                activity.commonHelper.dimissDataDialog();
                activity.commonHelper.showErrorMsg(throwable);
        }

        @Override public void onSuccess(
                String response
        ) {
                Log.e("数据:", response);
                ApiResult result = JSON.parseObject(response, ApiResult.class);
                activity.commonHelper.showToast(result.getMsg());
                if (result.getCode() == 200) {
                        activity.finish();
                }
                // This still runs after finish(), because finish only schedules the activity's
                // end.
                activity.commonHelper.dimissDataDialog();
        }
}
