/*
 * Forwards a debounced click on the birthday view to the activity's setBirthClick; the debouncing
 * base class drops rapid repeat taps before they reach the activity.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountInfoBirthClickListener extends DebouncingOnClickListener {

    final MyAccountInfoActivity$$ViewBinder binder;
    final MyAccountInfoActivity activity;

    AccountInfoBirthClickListener(MyAccountInfoActivity$$ViewBinder binder, MyAccountInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setBirthClick(view);
    }
}
