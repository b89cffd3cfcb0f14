/*
 * Cancel button of the call dialog: it only dismisses the dialog, so no call is started.
 */
package com.renlenix.songhuolang.adapter;

import android.content.DialogInterface;

class CancelCallDialogListener implements DialogInterface.OnClickListener {
    final CallShopClickListener parent;

    CancelCallDialogListener(CallShopClickListener callShopClickListener) {
        this.parent = callShopClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
