/*
 * Hands the tapped row's position in the free-coupon list to
 * IndexGetFreeCouponActivity.setGetFreeListView, ignoring the row view and id. The position
 * indexes couponList only while the adapter shows that same list.
 */
package com.renlenix.songhuolang.index;

import android.view.View;
import android.widget.AdapterView;

/**
 * 免费领券条目点击监听
 */
class GetFreeCouponItemClickListener implements AdapterView.OnItemClickListener {
    final IndexGetFreeCouponActivity$$ViewBinder binder;
    final IndexGetFreeCouponActivity activity;

    GetFreeCouponItemClickListener(IndexGetFreeCouponActivity$$ViewBinder binder, IndexGetFreeCouponActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.setGetFreeListView(position);
    }
}
