/*
 * Picks female in the sex dialog: stores gender code "0" on the activity, shows 女 and closes the
 * shared dialog.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

class AccountInfoFemaleListener implements View.OnClickListener {

    final MyAccountInfoActivity activity;
    AccountInfoFemaleListener(MyAccountInfoActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.gender="0";
        activity.sex.setText("女");
        activity.dialog.dismiss();

    }
}
