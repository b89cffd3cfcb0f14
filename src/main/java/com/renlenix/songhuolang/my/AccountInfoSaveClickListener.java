/*
 * Forwards a debounced click on the save view to the activity's setSaveClick; debouncing stops a
 * quick double tap from reaching it twice.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountInfoSaveClickListener extends DebouncingOnClickListener {


    final MyAccountInfoActivity$$ViewBinder binder;
    final MyAccountInfoActivity activity;

    AccountInfoSaveClickListener(MyAccountInfoActivity$$ViewBinder binder, MyAccountInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setSaveClick(view);
    }


}
