/*
 * Sends each debounced click on the free-coupon screen to IndexGetFreeCouponActivity.onClick along
 * with the clicked view. This is the same target GetFreeCouponBackClickListener calls.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 免费领券页面点击监听
 */
class GetFreeCouponClickListener extends DebouncingOnClickListener {
    final IndexGetFreeCouponActivity$$ViewBinder binder;
    final IndexGetFreeCouponActivity activity;

    GetFreeCouponClickListener(IndexGetFreeCouponActivity$$ViewBinder binder, IndexGetFreeCouponActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
