/*
 * Starts deleting one address: a tap shows the loading dialog and POSTs the address's postarea id
 * in the request path. AddressDeleteCallback then closes the dialog and updates the list.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

import com.renlenix.songhuolang.bean.ShopInfo;

import org.xutils.http.HttpMethod;

class AddressDeleteClickListener implements View.OnClickListener {
    final ShopInfo address;
    final AddressAdapter adapter;

    AddressDeleteClickListener(AddressAdapter addressAdapter, ShopInfo shopInfo) {
        this.adapter = addressAdapter;
        this.address = shopInfo;
    }

    @Override
    public void onClick(View v) {
        this.adapter.dialog.showDataDialog();
        this.adapter.http.getJson(HttpMethod.POST, "http://delivery.example/api/postarea/delete/postarea_id/" + this.address.getPostareaId(), new AddressDeleteCallback(this));
    }
}
