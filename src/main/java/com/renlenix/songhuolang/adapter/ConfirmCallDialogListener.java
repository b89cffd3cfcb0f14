/*
 * Dial button of the call dialog: it starts an ACTION_CALL intent for a tel: URI built from the
 * shop's phone number, using the shop list adapter's context.
 */
package com.renlenix.songhuolang.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class ConfirmCallDialogListener implements DialogInterface.OnClickListener {
    final CallShopClickListener parent;

    ConfirmCallDialogListener(CallShopClickListener callShopClickListener) {
        this.parent = callShopClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + this.parent.shop.getPhoneNum()));
        this.parent.adapter.context.startActivity(intent);
    }
}
