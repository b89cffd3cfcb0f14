/*
 * Loads the community list for SelectCommunityActivity. The "data" array of the response becomes
 * activity.shopList, which is shown in mListView through a CityAdapter. If the list is empty, the
 * user gets a toast instead. The loading dialog is closed on success and on error.
 */
package com.renlenix.songhuolang.index;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Shop;
import com.renlenix.songhuolang.http.ResultCallback;

/**
 * 小区信息读取回调函数
 */
class CommunityCallback extends ResultCallback<String> {
    final SelectCommunityActivity activity;

    CommunityCallback(SelectCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        activity.appHelper.dimissDataDialog();
        activity.appHelper.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        // String concatenation turns the JSONArray back into JSON text, so parseArray can map it
        // onto Shop objects.
        activity.shopList = JSON.parseArray("" + jsonArray, Shop.class);
        if (activity.shopList.size() != 0) {
            CityAdapter cityAdapter = new CityAdapter(activity, activity, R.layout.listview_item_city_second, activity.shopList);
            activity.mListView.setAdapter(cityAdapter);
        } else {
            activity.appHelper.showToast("没有小区!");
        }
        activity.appHelper.dimissDataDialog();
    }
}
