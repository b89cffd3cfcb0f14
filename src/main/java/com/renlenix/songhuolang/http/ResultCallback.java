/*
 * Base callback for HttpHelper requests. Subclasses must implement onSuccess and onError, while
 * onFinished and onCancelled do nothing by default, so callers override them only when they need
 * them.
 */
package com.renlenix.songhuolang.http;

import org.xutils.common.Callback;

public abstract class ResultCallback<ResultType> implements Callback.CommonCallback<ResultType> {

    @Override
    public abstract void onSuccess(ResultType result); // 请求成功
    @Override
    public abstract void onError(Throwable ex, boolean isOnCallback); // 请求失败

    @Override
    public void onFinished() { // 请求完成
    }

    @Override
    public void onCancelled(Callback.CancelledException e) { // 主动调用取消请求的回调方法
    }

}
