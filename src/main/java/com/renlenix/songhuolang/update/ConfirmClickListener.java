/*
 * Handles the positive button of the update dialog by having the checker show a progress dialog
 * and start the download thread.
 */
package com.renlenix.songhuolang.update;

import android.content.DialogInterface;

class ConfirmClickListener implements android.content.DialogInterface.OnClickListener {
    final UpdateChecker checker;

    ConfirmClickListener(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        checker.startDownload();
    }
}
