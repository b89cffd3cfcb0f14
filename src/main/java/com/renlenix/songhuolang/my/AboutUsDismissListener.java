/*
 * Dialog button handler that closes the dialog it is attached to, whatever button index is passed.
 */
package com.renlenix.songhuolang.my;

import android.content.DialogInterface;

class AboutUsDismissListener implements DialogInterface.OnClickListener {

    final MyAboutUsActivity activity;
    AboutUsDismissListener(MyAboutUsActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
