/*
 * Dialog button handler that first clears all data held through the fragment's commonHelper and
 * then finishes the hosting activity.
 */
package com.renlenix.songhuolang.my;

import android.content.DialogInterface;

//确定退出监听器
class LogoutDialogListener implements DialogInterface.OnClickListener {
        final MyFragment fragment;

        LogoutDialogListener(MyFragment fragment) {
                this.fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
                fragment.commonHelper.cleanAllData();
                fragment.getActivity().finish();
        }
}
