/*
 * Passes the position of a tapped cart list row to the fragment's setmListViewClick; the row view
 * and row id supplied by the AdapterView are not passed on.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;
import android.widget.AdapterView;

class CartFragmentItemClickListener implements AdapterView.OnItemClickListener {
  final CartFragment$$ViewBinder binder;
  final CartFragment fragment;

  CartFragmentItemClickListener(CartFragment$$ViewBinder binder, CartFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.setmListViewClick(position);
  }
}
