/*
 * Cancel button of the delete-order dialog: it only dismisses the dialog, so no delete request is
 * sent and the order stays listed.
 */
package com.renlenix.songhuolang.adapter;

import android.content.DialogInterface;

class CancelDeleteDialogListener implements DialogInterface.OnClickListener {
    final DeleteOrderClickListener parent;

    CancelDeleteDialogListener(DeleteOrderClickListener deleteOrderClickListener) {
        this.parent = deleteOrderClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
