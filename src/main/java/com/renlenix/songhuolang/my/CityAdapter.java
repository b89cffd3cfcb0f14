/*
 * List adapter for Region entries that shows each region's getCity text in the row's
 * R.id.city_name view. GenericListAdapter takes the context, row layout and list, and calls
 * bindItem to fill one row.
 */
package com.renlenix.songhuolang.my;

import android.content.Context;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.AdapterViewHolder;
import com.renlenix.songhuolang.adapter.GenericListAdapter;
import com.renlenix.songhuolang.bean.Region;

import java.util.List;

class CityAdapter  extends GenericListAdapter<Region>{

    final FirstActivity activity;
    public CityAdapter(FirstActivity activity, Context mContext, int resourceId, List<Region> mDatas) {
        super(mContext, resourceId, mDatas);
        this.activity=activity;
    }

    @Override
    protected void bindItem(AdapterViewHolder holder, Region region) {

        // CountyAdapter and ThirdActivity also read county names through getCity, so this label
        // call is the same at that level.
        holder.setAdapterText(R.id.city_name,region.getCity());

    }
}
