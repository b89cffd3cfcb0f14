/*
 * Adapter for ThirdActivity's county rows. It receives the sublist selected by firstIndex and
 * secondIndex from the parsed region tree and shows each Region's getCity text in R.id.city_name.
 */
package com.renlenix.songhuolang.my;

import android.content.Context;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.AdapterViewHolder;
import com.renlenix.songhuolang.adapter.GenericListAdapter;
import com.renlenix.songhuolang.bean.Region;

import java.util.List;

class CountyAdapter extends GenericListAdapter<Region> {
  final ThirdActivity activity;

  public CountyAdapter(ThirdActivity activity, Context context, int layoutId, List<Region> list) {
    super(context, layoutId, list);
    this.activity = activity;
  }

  @Override
  protected void bindItem(AdapterViewHolder holder, Region region) {
    holder.setAdapterText(R.id.city_name,region.getCity());
  }
}
