/*
 * Shows the coupon-list reply in MyCouponActivity. The JSON array extracted by
 * commonHelper.getJsonArray is parsed into Coupon objects and kept in couponList. The state of the
 * able check control picks the adapter: CouponAmountAdapter when it is checked, CouponNameAdapter
 * otherwise, both using the same row layout. An empty list hides the list view and shows
 * layout_no_coupon instead. The loading dialog closes after every reply, whether it succeeds or
 * fails.
 */
package com.renlenix.songhuolang.my;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.CouponAmountAdapter;
import com.renlenix.songhuolang.adapter.CouponNameAdapter;
import com.renlenix.songhuolang.bean.Coupon;
import com.renlenix.songhuolang.http.ResultCallback;

class CouponListCallback extends ResultCallback<String> {
  final MyCouponActivity activity;

  CouponListCallback(MyCouponActivity activity) {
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
    Log.e("优惠券:", response);
    // couponList is replaced before size() is read below, so parseArray must yield a list, not
    // null, for either branch.
    activity.couponList = JSON.parseArray(activity.commonHelper.getJsonArray(response), Coupon.class);
    if (activity.able.isChecked()) {
      //true 可使用优惠券
      if (activity.couponList.size() != 0) {
        // Both views are set on every reply, so a screen that earlier showed the empty layout
        // switches back once coupons arrive.
        activity.findViewById(R.id.layout_no_coupon).setVisibility(View.GONE);
        activity.mListView.setVisibility(View.VISIBLE);
        CouponAmountAdapter amountAdapter = new CouponAmountAdapter(activity, R.layout.listview_item_coupon, activity.couponList);
        activity.mListView.setAdapter(amountAdapter);
      } else {
        // When the list is empty the previous adapter stays attached and is only hidden.
        activity.findViewById(R.id.layout_no_coupon).setVisibility(View.VISIBLE);
        activity.mListView.setVisibility(View.GONE);
      }
    } else {
      if (activity.couponList.size() != 0) {
        activity.findViewById(R.id.layout_no_coupon).setVisibility(View.GONE);
        activity.mListView.setVisibility(View.VISIBLE);
        CouponNameAdapter nameAdapter = new CouponNameAdapter(activity, R.layout.listview_item_coupon, activity.couponList);
        activity.mListView.setAdapter(nameAdapter);
      } else {
        activity.findViewById(R.id.layout_no_coupon).setVisibility(View.VISIBLE);
        activity.mListView.setVisibility(View.GONE);
      }
    }
    activity.commonHelper.dimissDataDialog();
  }
}
