/*
 * Binds MainActivity's bottom-tab views. bind looks up each id in the source through the Finder,
 * casts the view into the matching target field, and gives each of the four tab layouts a
 * debouncing click listener. Every listener calls setIndexLayoutClick, so MainActivity chooses the
 * tab from the view id, not from which listener class fired. findRequiredView fails when an id is
 * absent, so bind has to run after activity_main has been inflated. unbind clears the same fifteen
 * fields.
 */
package com.renlenix.songhuolang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renlenix.songhuolang.frame.RoundTextView;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  /**
   * The single view local is reused for every lookup. Only the four tab layouts also get a
   * listener before the local is overwritten.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string appears only in the error raised when the id is missing or the cast
    // fails, and it names the field being bound.
    view = finder.findRequiredView(source, R.id.index_bottom_tab, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.index_bottom_tab, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.layout_index, "field 'indexLayout' and method 'setIndexLayoutClick'");
    target.indexLayout = finder.castView(view, R.id.layout_index, "field 'indexLayout'");
    // The binder and target are passed in so the listener can call back into the activity.
    view.setOnClickListener(new IndexClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_sort, "field 'sortLayout' and method 'setIndexLayoutClick'");
    target.sortLayout = finder.castView(view, R.id.layout_sort, "field 'sortLayout'");
    view.setOnClickListener(new SortClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_cart, "field 'cartLayout' and method 'setIndexLayoutClick'");
    target.cartLayout = finder.castView(view, R.id.layout_cart, "field 'cartLayout'");
    view.setOnClickListener(new CartClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_my, "field 'myLayout' and method 'setIndexLayoutClick'");
    target.myLayout = finder.castView(view, R.id.layout_my, "field 'myLayout'");
    view.setOnClickListener(new MyClickListener(this, target));
    // The images and texts below get no listeners, because selectTab recolors them whenever the
    // selected tab changes.
    view = finder.findRequiredView(source, R.id.index_image, "field 'indexImage'");
    target.indexImage = finder.castView(view, R.id.index_image, "field 'indexImage'");
    view = finder.findRequiredView(source, R.id.sort_image, "field 'sortImage'");
    target.sortImage = finder.castView(view, R.id.sort_image, "field 'sortImage'");
    view = finder.findRequiredView(source, R.id.cart_image, "field 'cartImage'");
    target.cartImage = finder.castView(view, R.id.cart_image, "field 'cartImage'");
    view = finder.findRequiredView(source, R.id.my_image, "field 'myImage'");
    target.myImage = finder.castView(view, R.id.my_image, "field 'myImage'");
    view = finder.findRequiredView(source, R.id.index_text, "field 'indexText'");
    target.indexText = finder.castView(view, R.id.index_text, "field 'indexText'");
    view = finder.findRequiredView(source, R.id.sort_text, "field 'sortText'");
    target.sortText = finder.castView(view, R.id.sort_text, "field 'sortText'");
    view = finder.findRequiredView(source, R.id.cart_text, "field 'cartText'");
    target.cartText = finder.castView(view, R.id.cart_text, "field 'cartText'");
    view = finder.findRequiredView(source, R.id.my_text, "field 'myText'");
    target.myText = finder.castView(view, R.id.my_text, "field 'myText'");
    view = finder.findRequiredView(source, R.id.index_cart_num, "field 'num'");
    target.num = finder.castView(view, R.id.index_cart_num, "field 'num'");
    view = finder.findRequiredView(source, R.id.layout_cart_num, "field 'layoutCartNum'");
    target.layoutCartNum = finder.castView(view, R.id.layout_cart_num, "field 'layoutCartNum'");
  }

  /**
   * Only the fields are nulled. The click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.bottom = null;
    target.indexLayout = null;
    target.sortLayout = null;
    target.cartLayout = null;
    target.myLayout = null;
    target.indexImage = null;
    target.sortImage = null;
    target.cartImage = null;
    target.myImage = null;
    target.indexText = null;
    target.sortText = null;
    target.cartText = null;
    target.myText = null;
    target.num = null;
    target.layoutCartNum = null;
  }
}
