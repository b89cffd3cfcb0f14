package com.renlenix.songhuolang.update;

import android.content.DialogInterface;

class ConfirmClickListener implements android.content.DialogInterface.OnClickListener {
    final UpdateChecker checker;

    ConfirmClickListener(UpdateChecker updatechecker) {
        checker = updatechecker;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        checker.startDownload();
    }
}
