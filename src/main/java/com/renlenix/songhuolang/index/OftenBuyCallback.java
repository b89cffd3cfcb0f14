/*
 * Handles the often-bought goods reply for IndexMyOftenBuyActivity. On success it reads the data
 * array, parses it into Goods, replaces the activity's goodsList and sets a new GoodsListAdapter
 * on the grid. On error it closes the dialog and reports the exception.
 */
package com.renlenix.songhuolang.index;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.GoodsListAdapter;
import com.renlenix.songhuolang.http.ResultCallback;
import com.renlenix.songhuolang.bean.Goods;

class OftenBuyCallback extends ResultCallback<String>{
  final IndexMyOftenBuyActivity activity;

  OftenBuyCallback(IndexMyOftenBuyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Throwable ex, boolean isOnCallback) {
    activity.appHelper.dimissDataDialog();
    activity.appHelper.showErrorMsg(ex);
  }

  @Override
  public void onSuccess(String result) {
    Log.e("我常买:", result);
    JSONArray array = JSON.parseObject(result).getJSONArray("data");
    // Prefixing "" turns the JSONArray into its JSON text, which parseArray then maps to Goods
    // objects.
    activity.goodsList = JSON.parseArray("" + array, Goods.class);
    GoodsListAdapter adapter = new GoodsListAdapter(activity, R.layout.gridview_item_common_goods, activity.goodsList);
    activity.oftenBuyGridview.setAdapter(adapter);
    activity.appHelper.dimissDataDialog();
  }
}
