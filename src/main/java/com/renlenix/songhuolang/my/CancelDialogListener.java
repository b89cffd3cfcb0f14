/*
 * Dialog button handler that dismisses the dialog it belongs to. The which argument is never
 * examined, so every button it is set on behaves the same.
 */
package com.renlenix.songhuolang.my;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
        final MyFragment fragment;

        CancelDialogListener(MyFragment fragment) {
                this.fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
        }
}
