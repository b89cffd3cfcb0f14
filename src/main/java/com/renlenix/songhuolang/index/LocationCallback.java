/*
 * Handles the server reply to the position upload sent by LocationReceiver. On success it parses
 * the payload from appHelper.getJsonObject into a Shop and saves the shop's fields under fixed
 * keys. It then shows the title and distance on the activity and closes the loading dialog. On
 * error it closes the dialog and reports the exception.
 */
package com.renlenix.songhuolang.index;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.http.ResultCallback;
import com.renlenix.songhuolang.bean.Shop;

class LocationCallback extends ResultCallback<String> {
  final LocationReceiver receiver;

  LocationCallback(LocationReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public void onError(Throwable ex, boolean isOnCallback) {
    receiver.activity.appHelper.dimissDataDialog();
    receiver.activity.appHelper.showErrorMsg(ex);
  }

  @Override
  public void onSuccess(String result) {
    Log.e("定位信息:", result);
    Shop shop = JSON.parseObject(receiver.activity.appHelper.getJsonObject(result), Shop.class);
    // These keys are read elsewhere: shopId by the search and often-bought requests, and
    // shopInformation by IndexNoticeActivity.
    receiver.activity.appHelper.writeDate("shopId", shop.getId());
    receiver.activity.appHelper.writeDate("shopName", shop.getTitle());
    receiver.activity.appHelper.writeDate("shopTime", shop.getShopHours());
    receiver.activity.appHelper.writeDate("freight", shop.getFreight());
    receiver.activity.appHelper.writeDate("freightLimit", shop.getFreightLimit());
    receiver.activity.appHelper.writeDate("shopInformation", shop.getIntroduction());
    receiver.activity.appHelper.writeDate("shopTel", shop.getPhone());
    receiver.activity.address.setText(shop.getTitle());
    receiver.activity.distance.setText(shop.getMinDistance() + "km");
    receiver.activity.appHelper.dimissDataDialog();
  }
}
