/*
 * Closes the activity's shared dialog on click and changes no account data.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

class AccountInfoDismissListener implements View.OnClickListener {

    final MyAccountInfoActivity activity;
    AccountInfoDismissListener(MyAccountInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
