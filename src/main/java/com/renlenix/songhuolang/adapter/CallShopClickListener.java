/*
 * Shows a dialog with a shop's phone number when its call button is tapped.
 * ConfirmCallDialogListener dials the number, and CancelCallDialogListener only dismisses the
 * dialog.
 */
package com.renlenix.songhuolang.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.renlenix.songhuolang.bean.ServiceDetail;

class CallShopClickListener implements View.OnClickListener {
    final ShopListAdapter adapter;
    final ServiceDetail shop;

    CallShopClickListener(ShopListAdapter shopListAdapter, ServiceDetail shop) {
        this.adapter = shopListAdapter;
        this.shop = shop;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(this.adapter.context).setMessage("联系商家:" + this.shop.getPhoneNum()).setPositiveButton("拨打", new ConfirmCallDialogListener(this)).setNegativeButton("取消", new CancelCallDialogListener(this)).show();
    }
}
