/*
 * Forwards a debounced click on the sex row to the activity's setSexlayoutClick, keeping the
 * binder and activity supplied when the view was bound.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountInfoSexClickListener extends DebouncingOnClickListener {


    final MyAccountInfoActivity$$ViewBinder binder;
    final MyAccountInfoActivity activity;

    AccountInfoSexClickListener(MyAccountInfoActivity$$ViewBinder binder, MyAccountInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setSexlayoutClick(view);
    }
}
