/*
 * Forwards a debounced click on the About Us back view to the activity's onClick, holding the view
 * binder and activity that created it.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsBackClickListener extends DebouncingOnClickListener {

    final MyAboutUsActivity$$ViewBinder binder;
    final MyAboutUsActivity activity;
    AboutUsBackClickListener(MyAboutUsActivity$$ViewBinder binder, MyAboutUsActivity activity){
        this.binder=binder;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
