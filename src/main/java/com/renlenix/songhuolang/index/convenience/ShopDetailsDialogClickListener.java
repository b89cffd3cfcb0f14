/*
 * Closes a dialog when any of its buttons is pressed.
 */
package com.renlenix.songhuolang.index.convenience;

import android.content.DialogInterface;

class ShopDetailsDialogClickListener implements DialogInterface.OnClickListener {

    final ShopDetailsActivity activity;

    ShopDetailsDialogClickListener(ShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button just dismisses the dialog.
        dialog.dismiss();
    }
}
