/*
 * Handles the result of claiming one free coupon in IndexGetFreeCouponActivity; the coupon is
 * identified by its list position. The server message is toasted on every successful response.
 * Only code 200 removes that coupon from couponList; the code then refreshes the adapter, or
 * switches to the no-coupon layout once the list is empty.
 */
package com.renlenix.songhuolang.index;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.http.ResultCallback;

/**
 * 免费领券结果回调函数
 */
class CouponUseCallback extends ResultCallback<String> {
    final IndexGetFreeCouponActivity activity;
    /**
     * This is the index into activity.couponList captured when the request was made. The removal
     * depends on it still pointing at the same coupon.
     */
    final int position;

    CouponUseCallback(IndexGetFreeCouponActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        activity.commonUtil.dimissDataDialog();
    }

    @Override
    public void onSuccess(String result) {
        Log.e("免费领券结果:", result);
        ApiResult apiResult = JSON.parseObject(result, ApiResult.class);
        activity.commonUtil.showToast(apiResult.getMsg());
        if(apiResult.getCode() == 200){
            activity.couponList.remove(activity.couponList.get(position));
            if(activity.couponList.size()!=0){
                activity.couponAdapter.notifyDataSetChanged();
            }else{
                activity.findViewById(R.id.layout_no_coupon).setVisibility(View.VISIBLE);
                activity.getFreeListView.setVisibility(View.GONE);
            }
        }
    }
}
