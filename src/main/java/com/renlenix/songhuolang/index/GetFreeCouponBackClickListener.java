/*
 * Forwards a debounced click on the free-coupon screen to IndexGetFreeCouponActivity.onClick. The
 * clicked view is passed on so the activity receives the control that fired.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 免费领券页面点击监听
 */
class GetFreeCouponBackClickListener extends DebouncingOnClickListener {
    final IndexGetFreeCouponActivity$$ViewBinder binder;
    final IndexGetFreeCouponActivity activity;

    GetFreeCouponBackClickListener(IndexGetFreeCouponActivity$$ViewBinder binder, IndexGetFreeCouponActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
