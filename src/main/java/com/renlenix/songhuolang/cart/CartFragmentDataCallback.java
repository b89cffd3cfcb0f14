/*
 * Receives the cart list response, parses its data array into Goods items stored on the fragment,
 * and switches the fragment between its filled and empty layouts. When there are items, it
 * recomputes the totals and binds a new CartAdapter that shares the fragment's handler. In both
 * cases the loading dialog is dismissed at the end.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.MainActivity;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.CartAdapter;
import com.renlenix.songhuolang.http.ResultCallback;
import com.renlenix.songhuolang.bean.Goods;

class CartFragmentDataCallback extends ResultCallback<String> {
  final CartFragment fragment;

  CartFragmentDataCallback(CartFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onError(Throwable throwable, boolean isNetworkError) {
    fragment.common.dimissDataDialog();
    fragment.common.showErrorMsg(throwable);
  }

  @Override public void onSuccess(String result) {
    fragment.cartItems =  JSON.parseArray(fragment.common.getJsonArray(result), Goods.class);

    // A zero-size list takes the else branch, where the activity's cart count is reset to zero and
    // only the empty layout is shown.
    if (fragment.cartItems.size() != 0) {
      fragment.rootView.findViewById(R.id.layout_have_data).setVisibility(View.VISIBLE);
      fragment.rootView.findViewById(R.id.layout_no_data).setVisibility(View.GONE);
      fragment.updateTotal();
      fragment.cartAdapter = new CartAdapter(fragment.getActivity(), fragment.cartItems, fragment.handler);
      fragment.mListView.setAdapter(fragment.cartAdapter);
    } else {
      ((MainActivity) fragment.getActivity()).cartAddNum(0);
      fragment.rootView.findViewById(R.id.layout_no_data).setVisibility(View.VISIBLE);
      fragment.rootView.findViewById(R.id.layout_have_data).setVisibility(View.GONE);
    }
    fragment.common.dimissDataDialog();
  }
}
