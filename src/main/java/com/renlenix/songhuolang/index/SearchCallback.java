/*
 * Shows goods search results in SearchActivity. The response's "data" array becomes
 * activity.goodsList. When it has entries, mGridView is shown with a GoodsListAdapter and
 * defaultText is hidden; otherwise the grid is hidden and defaultText is shown. The appHelper
 * loading dialog is closed after either outcome, and errors are reported as well.
 */
package com.renlenix.songhuolang.index;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.GoodsListAdapter;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.http.ResultCallback;

/**
 * 商品搜索回调函数
 */
class SearchCallback extends ResultCallback<String> {
    final SearchActivity activity;

    SearchCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        activity.appHelper.dimissDataDialog();
        activity.appHelper.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
        Log.e("搜索信息:", result);
        JSONObject jsonObject = JSON.parseObject(result);
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        // String concatenation yields the array's JSON text, which parseArray then maps onto
        // Goods.
        activity.goodsList = JSON.parseArray("" + jsonArray, Goods.class);
        // Visibility is set in both branches, so a search that finds nothing after an earlier hit
        // hides the old grid instead of leaving it on screen.
        if (activity.goodsList.size() != 0) {
            activity.mGridView.setVisibility(View.VISIBLE);
            activity.defaultText.setVisibility(View.GONE);
            GoodsListAdapter goodsAdapter = new GoodsListAdapter(activity,
                    R.layout.gridview_item_common_goods, activity.goodsList);
            activity.mGridView.setAdapter(goodsAdapter);
        } else {
            activity.mGridView.setVisibility(View.GONE);
            activity.defaultText.setVisibility(View.VISIBLE);
        }
        activity.appHelper.dimissDataDialog();
    }
}
