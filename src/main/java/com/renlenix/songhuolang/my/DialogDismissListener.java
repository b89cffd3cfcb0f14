package com.renlenix.songhuolang.my;

import android.content.DialogInterface;

/**
 * Only closes the dialog; the fragment reference is not used.
 */
class DialogDismissListener implements DialogInterface.OnClickListener {
        final MyFragment fragment;

        DialogDismissListener(MyFragment fragment) {
                this.fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
        }
}
