/*
 * Connects SortFragment's view fields to the views of the bound layout and attaches its click
 * handlers, for ButterKnife.bind to call. bind looks up each id in the source, stores the cast
 * view in the matching field and, for the location bar, search icon, message icon and left list,
 * adds a listener that calls back into the fragment; unbind only clears the fields.
 */
package com.renlenix.songhuolang.sort;

import android.view.View;

import com.renlenix.songhuolang.R;

public class SortFragment$$ViewBinder<T extends com.renlenix.songhuolang.sort.SortFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when an id is absent, so each id bound
    // here must be present in the bound layout.
    view = finder.findRequiredView(source, R.id.layout_sort_location, "field 'locationLayout' and method 'setLocationClick'");
    target.locationLayout = finder.castView(view, R.id.layout_sort_location, "field 'locationLayout'");
    view.setOnClickListener(new LocationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.location_sort_address, "field 'address'");
    target.address = finder.castView(view, R.id.location_sort_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.index_sort_search, "field 'search' and method 'setSearchClick'");
    target.search = finder.castView(view, R.id.index_sort_search, "field 'search'");
    view.setOnClickListener(new SearchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.index_sort_message, "field 'message' and method 'setMessageClick'");
    target.message = finder.castView(view, R.id.index_sort_message, "field 'message'");
    view.setOnClickListener(new MessageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.shop_time, "field 'time'");
    target.time = finder.castView(view, R.id.shop_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.left_listview, "field 'mListView' and method 'setLeftItemClick'");
    target.mListView = finder.castView(view, R.id.left_listview, "field 'mListView'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(new LeftItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.sub_title_recyclerview, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.sub_title_recyclerview, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.sort_goods_gridview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.sort_goods_gridview, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.no_goods_text, "field 'noGoodsText'");
    target.noGoodsText = finder.castView(view, R.id.no_goods_text, "field 'noGoodsText'");
  }

  /**
   * Clears the view fields so the fragment holds no views after unbinding; the listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.locationLayout = null;
    target.address = null;
    target.search = null;
    target.message = null;
    target.time = null;
    target.mListView = null;
    target.mRecycler = null;
    target.mGridView = null;
    target.noGoodsText = null;
  }
}
