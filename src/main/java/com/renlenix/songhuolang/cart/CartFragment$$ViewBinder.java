/*
 * Wires CartFragment's views: bind looks up four required views by id, casts each into the
 * matching field of the target, and attaches listener objects built from this binder and the
 * target to the browse button, the list and the checkout button. unbind clears the same four
 * fields, so it pairs with an earlier bind on that target.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renlenix.songhuolang.R;

public class CartFragment$$ViewBinder<T extends CartFragment> implements ViewBinder<T> {
	@Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the source, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.go_look, "field 'look' and method 'onClick'");
    target.look = finder.castView(view, R.id.go_look, "field 'look'");
    view.setOnClickListener(
      new CartFragmentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cart_listview, "field 'mListView' and method 'setmListViewClick'");
    target.mListView = finder.castView(view, R.id.cart_listview, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new CartFragmentItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cart_total_number, "field 'totalPriceText'");
    target.totalPriceText = finder.castView(view, R.id.cart_total_number, "field 'totalPriceText'");
    view = finder.findRequiredView(source, R.id.cart_check_out, "field 'checkOut' and method 'setCheckOutClick'");
    target.checkOut = finder.castView(view, R.id.cart_check_out, "field 'checkOut'");
    view.setOnClickListener(
      new CartFragmentCheckOutClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.look = null;
    target.mListView = null;
    target.totalPriceText = null;
    target.checkOut = null;
  }
}
