/*
 * Dialog button handler for the order detail screen that only dismisses the dialog it is attached
 * to.
 */
package com.renlenix.songhuolang.cart;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;

    DismissClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
