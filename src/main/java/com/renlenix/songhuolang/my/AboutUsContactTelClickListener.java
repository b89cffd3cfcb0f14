/*
 * Forwards a debounced click on the contact telephone view to the same activity onClick that the
 * back view uses, passing the clicked view along.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsContactTelClickListener extends DebouncingOnClickListener {
    final MyAboutUsActivity$$ViewBinder binder;
    final MyAboutUsActivity activity;
    AboutUsContactTelClickListener(MyAboutUsActivity$$ViewBinder binder, MyAboutUsActivity activity){
        this.binder=binder;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
