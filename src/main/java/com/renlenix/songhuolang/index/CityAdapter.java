/*
 * Lists Shop entries on the community-selection screen. The only field bound into each row is the
 * shop's title, which goes into the city_name text view; the rest of the list behaviour is
 * inherited from GenericListAdapter.
 */
package com.renlenix.songhuolang.index;

import android.content.Context;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.AdapterViewHolder;
import com.renlenix.songhuolang.adapter.GenericListAdapter;
import com.renlenix.songhuolang.bean.Shop;

import java.util.List;

/**
 * 选择小区适配器
 */

public class CityAdapter extends GenericListAdapter<Shop> {
    final SelectCommunityActivity activity;

    public CityAdapter(SelectCommunityActivity activity, Context context, int layoutResId, List<Shop> data) {
        super(context, layoutResId, data);
        this.activity = activity;
    }

    /**
     * Runs once for each row with that row's Shop. The title is passed straight to setAdapterText.
     */
    @Override
    protected void bindItem(AdapterViewHolder viewHolder, Shop item) {
        viewHolder.setAdapterText(R.id.city_name, item.getTitle());
    }
}
