/*
 * Handles the negative button of the update dialog; its click does nothing, so the dialog closes
 * and no download starts.
 */
package com.renlenix.songhuolang.update;

import android.content.DialogInterface;

class CancelClickListener implements android.content.DialogInterface.OnClickListener {
    final UpdateChecker checker;

    CancelClickListener(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
