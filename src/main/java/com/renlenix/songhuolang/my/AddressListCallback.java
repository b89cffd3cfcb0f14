/*
 * Shows the address-list reply in MyAddressManageActivity. The "data" array is parsed into
 * ShopInfo objects and stored in the activity's addressList before the adapter is built, so the
 * adapter and that field share one list. Errors show the failure message instead.
 */
package com.renlenix.songhuolang.my;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.AddressAdapter;
import com.renlenix.songhuolang.bean.ShopInfo;
import com.renlenix.songhuolang.http.ResultCallback;

class AddressListCallback extends ResultCallback<String> {
  final MyAddressManageActivity activity;

  AddressListCallback(MyAddressManageActivity activity) {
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
    // Logs the whole raw reply at error level under a fixed tag.
    Log.e("地址列表", response);
    JSONObject jObj = JSON.parseObject(response);
    // jObj.get returns the array as a raw object, and the empty-string concatenation renders it as
    // JSON text for parseArray.
    activity.addressList=JSON.parseArray("" + jObj.get("data"),ShopInfo.class);
    // An empty or missing list clears the previous adapter and shows a prompt to add an
    // address.
    if(activity.addressList!=null&&activity.addressList.size()!=0){
        AddressAdapter addressAdapter=new AddressAdapter(activity,R.layout.listview_item_address_manage,activity.addressList);
        activity.listView.setAdapter(addressAdapter);
      }else {
        activity.listView.setAdapter(null);
        activity.commonHelper.showToast("请添加收货地址!");
      }
    // This runs after either branch, so an empty list also ends the loading wait.
    activity.commonHelper.dimissDataDialog();
  }
}
