/*
 * Forwards a debounced click on the head layout to the activity's setHeadlayoutClick, keeping the
 * binder and activity given at binding time.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountInfoHeadClickListener extends DebouncingOnClickListener {

    final MyAccountInfoActivity$$ViewBinder binder;
    final MyAccountInfoActivity activity;

    AccountInfoHeadClickListener(MyAccountInfoActivity$$ViewBinder binder, MyAccountInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.setHeadlayoutClick(view);
    }
}
