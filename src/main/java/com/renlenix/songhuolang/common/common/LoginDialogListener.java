/*
 * Positive-button handler for AppHelper's login prompt. It starts the target class passed to
 * toLoginDialag using the helper's context, and the dialog closes on its own after the button
 * press.
 */
package com.renlenix.songhuolang.common.common;

import android.content.DialogInterface;
import android.content.Intent;

class LoginDialogListener implements DialogInterface.OnClickListener {
    final AppHelper helper;
    final Class targetClass;

    LoginDialogListener(AppHelper helper, Class targetClass) {
        this.helper = helper;
        this.targetClass = targetClass;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        helper.context.startActivity(new Intent(helper.context, targetClass));
    }
}
