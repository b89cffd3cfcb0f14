/*
 * Opens AddAddressActivity for one saved address, passing its postarea id under the key addressId
 * through the adapter's AppHelper.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

import com.renlenix.songhuolang.bean.ShopInfo;
import com.renlenix.songhuolang.my.AddAddressActivity;

class AddressEditClickListener implements View.OnClickListener {
    final ShopInfo address;
    final AddressAdapter adapter;

    AddressEditClickListener(AddressAdapter addressAdapter, ShopInfo shopInfo) {
        this.adapter = addressAdapter;
        this.address = shopInfo;
    }

    @Override
    public void onClick(View v) {
        this.adapter.dialog.startCommonActivity(AddAddressActivity.class, "addressId", this.address.getPostareaId());
    }
}
