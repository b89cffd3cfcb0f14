/*
 * Handles the reply for one stored address. On success it reads the reply's "data" object as a
 * ShopInfo and copies the name, phone, community and address into AddAddressActivity's text
 * fields. Both the success path and the error path close the activity's loading dialog.
 */
package com.renlenix.songhuolang.my;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.bean.ShopInfo;
import com.renlenix.songhuolang.http.ResultCallback;

class AddressDetailCallback extends ResultCallback<String> {
  final AddAddressActivity activity;

  AddressDetailCallback(AddAddressActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(
    Throwable throwable, boolean isOnCallback) {
    activity.common.dimissDataDialog();
    activity.common.showErrorMsg(throwable);
  }

  @Override public void onSuccess(
    String response
  ) {
    JSONObject jObj = JSON.parseObject(response);
    // Concatenating with an empty string turns the JSONObject back into JSON text, which fastjson
    // can then parse into the ShopInfo bean.
    ShopInfo shopInfo = JSON.parseObject("" + jObj.getJSONObject("data"), ShopInfo.class);
    activity.name.setText(shopInfo.getName());
    activity.tel.setText(shopInfo.getPhone());
    activity.community.setText(shopInfo.getCommunity());
    activity.detail.setText(shopInfo.getAddress());
    activity.common.dimissDataDialog();
  }
}
