/*
 * Loads the free coupons for IndexGetFreeCouponActivity. The parsed list is stored in
 * activity.couponList and bound through a new CouponAmountAdapter held in activity.couponAdapter,
 * which is the adapter CouponUseCallback notifies after a removal. A non-empty list shows
 * getFreeListView and hides layout_no_coupon; an empty list does the reverse.
 */
package com.renlenix.songhuolang.index;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.CouponAmountAdapter;
import com.renlenix.songhuolang.bean.Coupon;
import com.renlenix.songhuolang.http.ResultCallback;

/**
 * 免费领券加载数据回调函数
 */
class GetFreeCouponCallback extends ResultCallback<String> {
    final IndexGetFreeCouponActivity activity;

    GetFreeCouponCallback(IndexGetFreeCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        activity.commonUtil.dimissDataDialog();
    }

    @Override
    public void onSuccess(String result) {
        Log.e("免费领券:", result);
        activity.couponList = JSON.parseArray(activity.commonUtil
                .getJsonArray(result), Coupon.class);
        if(activity.couponList.size()!=0){
            activity.findViewById(R.id.layout_no_coupon).setVisibility(View.GONE);
            activity.getFreeListView.setVisibility(View.VISIBLE);
            activity.couponAdapter = new CouponAmountAdapter(activity,
                    R.layout.listview_item_coupon, activity.couponList);
            activity.getFreeListView.setAdapter(activity.couponAdapter);
        }else{
            activity.findViewById(R.id.layout_no_coupon).setVisibility(View.VISIBLE);
            activity.getFreeListView.setVisibility(View.GONE);
        }
        // The loading dialog is closed after both outcomes; the error path closes it without
        // showing a message.
        activity.commonUtil.dimissDataDialog();
    }
}
