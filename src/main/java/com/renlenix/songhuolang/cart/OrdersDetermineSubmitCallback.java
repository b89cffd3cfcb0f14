/*
 * Handles the order submission response. The body is parsed twice: once as ApiResult for its code
 * and message, and once for its data object as an Order. The loading dialog closes first. Code 200
 * opens SelectPayWayActivity with the order number and the displayed total, clears the coupon
 * selection and finishes this screen.
 */
package com.renlenix.songhuolang.cart;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.http.ResultCallback;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.bean.Order;

class OrdersDetermineSubmitCallback extends ResultCallback<String> {
  final OrdersDetermineActivity activity;

  OrdersDetermineSubmitCallback(OrdersDetermineActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(Throwable e, boolean isOnCallback) {
    activity.activityHelper.dimissDataDialog();
    activity.activityHelper.showErrorMsg(e);
  }

  @Override public void onSuccess(String response) {
    Log.e("数据:", response);
    ApiResult apiResult  =  JSON.parseObject(response, ApiResult.class);
    Order order = JSON.parseObject(JSON.parseObject(response).getJSONObject("data") + "", Order.class);

    activity.activityHelper.dimissDataDialog();
    // On any other code the dialog closes and the screen stays open with the server's message.
    if (apiResult.getCode() == 200) {
      // The total is read from the on-screen text, so the payment screen shows exactly the figure
      // the user saw when submitting.
      activity.activityHelper.start2CommonActivity(SelectPayWayActivity.class, "orderNum", order.getOrderNum().toString(), "totalPrice", activity.totalPrice.getText().toString());
      activity.clearCouponData();
      activity.finish();
    } else {
      activity.activityHelper.showToast(apiResult.getMsg());
    }
  }
}
