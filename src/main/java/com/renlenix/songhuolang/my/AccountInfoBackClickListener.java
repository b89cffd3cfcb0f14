/*
 * Forwards a debounced click on the account info back view to the activity's setBackClick, keeping
 * the binder and activity passed in at binding time.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountInfoBackClickListener extends DebouncingOnClickListener{

    final MyAccountInfoActivity$$ViewBinder binder;
    final MyAccountInfoActivity activity;
    AccountInfoBackClickListener(MyAccountInfoActivity$$ViewBinder binder, MyAccountInfoActivity activity){
        this.binder=binder;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.setBackClick(view);
    }
}
