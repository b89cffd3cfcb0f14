package com.renlenix.songhuolang.sort;

import com.renlenix.songhuolang.adapter.CategoryTitleAdapter;
import com.renlenix.songhuolang.region.AreaParser;
import com.renlenix.songhuolang.http.ResultCallback;

//网络请求分类信息
class CategoryCallback extends ResultCallback<String> {
    final SortFragment target;

    CategoryCallback(SortFragment target) {
        this.target = target;
    }
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        target.appHelper.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
        // Every success builds a new list and adapter; positions saved from an earlier reply that
        // point past the end of a shorter one start again at the first entry.
        target.categoryList = new AreaParser().getList(result);
        target.categoryAdapter = new CategoryTitleAdapter(target.getActivity(), target.categoryList);
        target.mListView.setAdapter(target.categoryAdapter);
        // Keeps the earlier selection on a reload and chooses the first category on the first load
        // or when the kept one is no longer in the list.
        if (target.leftIndex == -1 || target.leftIndex >= target.categoryList.size()) {
            target.leftIndex = 0;
        }
        target.categoryAdapter.setSelectItem(target.leftIndex);
        //刷新子分类
        target.loadSubCategories(target.leftIndex);
        //刷新商品
        if (target.subIndex == -1 || target.subIndex >= target.categoryList.get(target.leftIndex).getSubList().size()) {
            target.subIndex = 0;
        }
        // Goods are loaded right away for the resolved position, so the first visit shows items
        // without a tap.
        target.loadGoodsList(target.leftIndex, target.subIndex, "http://mall.example/api/goods/get-shop-goods-by-category");
    }
}
