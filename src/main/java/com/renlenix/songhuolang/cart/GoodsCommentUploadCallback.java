/*
 * Finishes a comment upload. On failure, the loading dialog closes and the error is shown, and the
 * screen stays open. On success, the server's message is toasted and the activity closes, whatever
 * response code came back.
 */
package com.renlenix.songhuolang.cart;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.http.ResultCallback;
import com.renlenix.songhuolang.bean.ApiResult;

class GoodsCommentUploadCallback extends ResultCallback<String> {
  final GoodsCommentActivity activity;

  GoodsCommentUploadCallback(GoodsCommentActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(Throwable throwable, boolean isNetworkError) {
    activity.helper.dimissDataDialog();
    activity.helper.showErrorMsg(throwable);
  }

  @Override public void onSuccess(String result) {
    Log.e("上传返回值:", result);
    ApiResult apiResult = JSON.parseObject(result, ApiResult.class) ;
    activity.helper.showToast(apiResult.getMsg());
    activity.helper.dimissDataDialog();
    activity.finish();
  }
}
