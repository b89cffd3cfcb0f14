package com.renlenix.songhuolang.cart;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.http.ResultCallback;
import com.renlenix.songhuolang.bean.ApiResult;

/**
 * A flag of 0 marks a delete, which reloads the list; flag 1 is a quantity update whose local
 * change is already shown.
 */
class CartAddGoodsCallback extends ResultCallback<String> {
  final CartFragment fragment;
  final int flag;

  CartAddGoodsCallback(CartFragment fragment, int flag) {
    this.fragment = fragment;
    this.flag = flag;
  }

  @Override public void onError(Throwable throwable, boolean isNetworkError) {
    fragment.common.showErrorMsg(throwable);
  }

  @Override public void onSuccess(String result) {
    ApiResult apiResult =  JSON.parseObject(result, ApiResult.class);
    Log.e("添加购物车结果:", apiResult.getMsg());
    // Quantity updates (flag 1) reload only when the server rejects them, so the list shows
    // the stored count again.
    if(apiResult.getCode() != 200 || flag == 0) {
      fragment.loadCartList();
    }
  }
}
