/*
 * Shows saved delivery addresses (ShopInfo) in a list and wires each row's delete and edit buttons
 * to listeners that hold this adapter and the row's item. A delete goes through HttpHelper and
 * AddressDeleteCallback, which removes the item from items and posts refreshTask. An edit opens
 * AddAddressActivity through the AppHelper.
 */
package com.renlenix.songhuolang.adapter;

import android.app.Activity;
import android.content.Context;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.ShopInfo;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.http.HttpHelper;

import java.util.List;

public class AddressAdapter extends GenericListAdapter<ShopInfo> {
    HttpHelper http = new HttpHelper();
    Activity activity;
    AppHelper dialog;
    List<ShopInfo> items;
    Runnable refreshTask = new AddressRefreshRunnable(this);

    public AddressAdapter(Context context, int res, List<ShopInfo> items) {
        super(context, res, items);
        this.dialog = new AppHelper(context);
        // The cast throws ClassCastException if the adapter is built with a context that is not an
        // Activity.
        this.activity = (Activity) context;
        this.items = items;
    }

    @Override
    protected void bindItem(AdapterViewHolder holder, ShopInfo item) {
        holder.setAdapterText(R.id.address_manage_name, item.getName());
        holder.setAdapterText(R.id.address_manage_tel, item.getPhone());
        holder.setAdapterText(R.id.address_manage_address, item.getCommunity() + item.getAddress());
        holder.setAdapterClick(R.id.address_delete, new AddressDeleteClickListener(this, item));
        holder.setAdapterClick(R.id.address_edit, new AddressEditClickListener(this, item));
    }
}
