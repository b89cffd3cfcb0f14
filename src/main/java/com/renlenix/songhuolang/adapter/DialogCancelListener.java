/*
 * Negative-button handler for UnpaidOrderAdapter's confirm dialog. It only dismisses the dialog,
 * so no request is sent and the order stays unchanged.
 */
package com.renlenix.songhuolang.adapter;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final UnpaidOrderAdapter adapter;

    DialogCancelListener(UnpaidOrderAdapter unpaidOrderAdapter) {
        this.adapter = unpaidOrderAdapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
