/*
 * Fills the recommendation section of IndexFragment. The response is parsed into Goods, shown in
 * recommendListView through a MainCartListAdapter with the cart row layout, and layout_recommend
 * is made visible. Errors are shown through commonUtil without touching the section.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.MainCartListAdapter;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.http.ResultCallback;

import java.util.List;

/**
 * 为您推荐回调函数
 */
class RecommendCallback extends ResultCallback<String> {
    final IndexFragment fragment;

    RecommendCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        fragment.commonUtil.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
        List<Goods> list = JSON.parseArray(fragment.commonUtil
                .getJsonArray(result), Goods.class);
        // With zero goods the whole layout_recommend block is hidden rather than left as an empty
        // list.
        if(list.size()!=0){
            fragment.rootView.findViewById(R.id.layout_recommend).setVisibility(View.VISIBLE);
            MainCartListAdapter recommendAdapter = new MainCartListAdapter(fragment.getActivity(), R.layout.listview_item_cart, list);
            fragment.recommendListView.setAdapter(recommendAdapter);
        }else{
            fragment.rootView.findViewById(R.id.layout_recommend).setVisibility(View.GONE);
        }
    }
}
