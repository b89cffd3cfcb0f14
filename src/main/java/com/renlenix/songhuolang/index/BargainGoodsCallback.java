/*
 * Loads the bargain section of IndexFragment. The response is parsed into Goods; when there is at
 * least one item, layout_bargain is shown and bargainGridView gets a MainGoodsListAdapter using
 * the common goods grid layout. Errors are shown through commonUtil and leave the section as it
 * was.
 */
package com.renlenix.songhuolang.index;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.MainGoodsListAdapter;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.http.ResultCallback;

import java.util.List;

/**
 * 特价商品回调函数
 */
class BargainGoodsCallback extends ResultCallback<String> {
    final IndexFragment fragment;

    BargainGoodsCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        fragment.commonUtil.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
        Log.e("特价商品:", result);
        List<Goods> list = JSON.parseArray(
                fragment.commonUtil.getJsonArray(result), Goods.class);
        // An empty result hides the whole layout_bargain block instead of showing an empty grid,
        // and a later non-empty result makes it visible again.
        if(list.size()!=0){
            fragment.rootView.findViewById(R.id.layout_bargain).setVisibility(View.VISIBLE);
            MainGoodsListAdapter bargainAdapter = new MainGoodsListAdapter(fragment.getActivity(),
                    R.layout.gridview_item_common_goods, list, 1);
            fragment.bargainGridView.setAdapter(bargainAdapter);
        }else{
            fragment.rootView.findViewById(R.id.layout_bargain).setVisibility(View.GONE);
        }
    }
}
