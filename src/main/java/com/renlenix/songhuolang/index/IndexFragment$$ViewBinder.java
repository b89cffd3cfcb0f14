/*
 * Wires an IndexFragment to its inflated view tree. bind looks up nineteen views by id in source,
 * casts each to the type of its field and stores it. Thirteen of them also get a click listener,
 * and each of those calls the same onClick(View) with the tapped view, so the fragment can switch
 * on its id. The address label, scroll view, title bar, both product lists and the banner pager
 * are stored without listeners. unbind sets all nineteen fields back to null, so the fragment must
 * not touch them after that.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenix.songhuolang.R;

public class IndexFragment$$ViewBinder<T extends IndexFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from source, so every
    // id here must exist in the fragment's layout. The description names both the field and the
    // method so the error points at what needs the view.
    view = finder.findRequiredView(source, R.id.layout_location, "field 'locationLayout' and method 'onClick'");
    target.locationLayout = finder.castView(view, R.id.layout_location, "field 'locationLayout'");
    // Debouncing keeps a quick double tap on the location row from opening the address screen
    // twice. The tapped view is forwarded so onClick can tell it apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the banner pager, views are only stored. Scrolling is handled by the callbacks
    // the fragment registers on the scroll view itself.
    view = finder.findRequiredView(source, R.id.location_address, "field 'address'");
    target.address = finder.castView(view, R.id.location_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.index_scrollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.index_scrollview, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.index_title_layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.index_title_layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.index_gridview_bargain, "field 'bargainGridView'");
    target.bargainGridView = finder.castView(view, R.id.index_gridview_bargain, "field 'bargainGridView'");
    view = finder.findRequiredView(source, R.id.recommend_listView, "field 'recommendListView'");
    target.recommendListView = finder.castView(view, R.id.recommend_listView, "field 'recommendListView'");
    // castView checks the view against SlidingViewPager, the type of the viewPager field, so a
    // layout that puts a different view class under this id fails here.
    view = finder.findRequiredView(source, R.id.index_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.index_viewpager, "field 'viewPager'");
    // The search and message icons share the fragment's single click handler with the shortcut
    // entries below. Only the id of p0 tells them apart.
    view = finder.findRequiredView(source, R.id.index_search, "field 'search' and method 'onClick'");
    target.search = finder.castView(view, R.id.index_search, "field 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.index_message, "field 'message' and method 'onClick'");
    target.message = finder.castView(view, R.id.index_message, "field 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each shortcut row from here on gets its own listener object but the same target method.
    // Adding a shortcut therefore means binding it here, listing its id in the fragment's @OnClick
    // and adding a case to its switch.
    view = finder.findRequiredView(source, R.id.layout_index_bargain, "field 'layoutIndexBargain' and method 'onClick'");
    target.layoutIndexBargain = finder.castView(view, R.id.layout_index_bargain, "field 'layoutIndexBargain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_index_coupon, "field 'layoutIndexCoupon' and method 'onClick'");
    target.layoutIndexCoupon = finder.castView(view, R.id.layout_index_coupon, "field 'layoutIndexCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_index_notice, "field 'layoutIndexNotice' and method 'onClick'");
    target.layoutIndexNotice = finder.castView(view, R.id.layout_index_notice, "field 'layoutIndexNotice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_index_sign, "field 'layoutIndexSign' and method 'onClick'");
    target.layoutIndexSign = finder.castView(view, R.id.layout_index_sign, "field 'layoutIndexSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_index_get_coupon, "field 'layoutIndexGetCoupon' and method 'onClick'");
    target.layoutIndexGetCoupon = finder.castView(view, R.id.layout_index_get_coupon, "field 'layoutIndexGetCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_index_often, "field 'layoutIndexOften' and method 'onClick'");
    target.layoutIndexOften = finder.castView(view, R.id.layout_index_often, "field 'layoutIndexOften'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_index_look_comment, "field 'layoutIndexLookComment' and method 'onClick'");
    target.layoutIndexLookComment = finder.castView(view, R.id.layout_index_look_comment, "field 'layoutIndexLookComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // indexSupermarket is a LinearLayout while indexZhixiao and indexBianmin are RelativeLayouts.
    // castView checks each against its field's type, so changing a container in the layout also
    // means changing its field.
    view = finder.findRequiredView(source, R.id.index_supermarket, "field 'indexSupermarket' and method 'onClick'");
    target.indexSupermarket = finder.castView(view, R.id.index_supermarket, "field 'indexSupermarket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.index_zhixiao, "field 'indexZhixiao' and method 'onClick'");
    target.indexZhixiao = finder.castView(view, R.id.index_zhixiao, "field 'indexZhixiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.index_bianmin, "field 'indexBianmin' and method 'onClick'");
    target.indexBianmin = finder.castView(view, R.id.index_bianmin, "field 'indexBianmin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every reference drops the fragment's hold on its view tree even if the fragment
    // instance itself is kept. Afterwards any fragment code reading these fields gets null.
    target.locationLayout = null;
    target.address = null;
    target.scrollView = null;
    target.layout = null;
    target.bargainGridView = null;
    target.recommendListView = null;
    target.viewPager = null;
    target.search = null;
    target.message = null;
    target.layoutIndexBargain = null;
    target.layoutIndexCoupon = null;
    target.layoutIndexNotice = null;
    target.layoutIndexSign = null;
    target.layoutIndexGetCoupon = null;
    target.layoutIndexOften = null;
    target.layoutIndexLookComment = null;
    target.indexSupermarket = null;
    target.indexZhixiao = null;
    target.indexBianmin = null;
  }
}
