/*
 * Turns the reply to a goods request into grid content: the JSON array becomes Goods objects, and
 * SortFragment.loadingMore decides whether they replace the grid or are appended as the next page.
 */
package com.renlenix.songhuolang.sort;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.MainGoodsListAdapter;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.http.ResultCallback;

import java.util.List;

//网络请求商品信息列表
class GoodsCallback extends ResultCallback<String> {
    final SortFragment target;

    GoodsCallback(SortFragment target) {
        this.target = target;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        target.appHelper.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
        Log.e("分类信息:", result);
        List<Goods> list = JSON.parseArray(target.appHelper.getJsonArray(result), Goods.class);
        // A fresh load, meaning a new category or the first page, replaces the adapter; an empty
        // first page hides the grid behind the no-goods text.
        if (!target.loadingMore) {
            if (list.size() != 0) {
                target.noGoodsText.setVisibility(View.GONE);
                target.mGridView.setVisibility(View.VISIBLE);
                target.goodsAdapter = new MainGoodsListAdapter(target.getActivity(), R.layout.gridview_item_common_goods, list);
                target.mGridView.setAdapter(target.goodsAdapter);
                // Only a non-empty first page advances pageNo here, so the next scroll asks for
                // page 2; appendGoods advances it for later pages.
                target.pageNo++;
            } else {
                target.noGoodsText.setVisibility(View.VISIBLE);
                target.mGridView.setVisibility(View.GONE);
            }
        } else {
            target.appendGoods(list);
            target.handler.sendEmptyMessage(0);
        }
        target.goodsList.addAll(list);
    }
}
