/*
 * Picks male in the sex dialog: stores gender code "1" on the activity, shows 男 and closes the
 * shared dialog.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

class AccountInfoMaleListener implements View.OnClickListener {

    final MyAccountInfoActivity activity;
    AccountInfoMaleListener(MyAccountInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.gender="1";
        activity.sex.setText("男");
        activity.dialog.dismiss();
    }
}
