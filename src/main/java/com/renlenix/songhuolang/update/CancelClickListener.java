package com.renlenix.songhuolang.update;

import android.content.DialogInterface;

class CancelClickListener implements android.content.DialogInterface.OnClickListener {
    final UpdateChecker checker;

    CancelClickListener(UpdateChecker updatechecker) {
        checker = updatechecker;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
    }
}
