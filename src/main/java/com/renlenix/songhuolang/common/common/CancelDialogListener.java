/*
 * Negative-button handler for AppHelper's login prompt that only dismisses the dialog and starts
 * nothing.
 */
package com.renlenix.songhuolang.common.common;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final AppHelper helper;

    CancelDialogListener(AppHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
