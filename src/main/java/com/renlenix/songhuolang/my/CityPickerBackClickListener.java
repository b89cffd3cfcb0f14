/*
 * Forwards a debounced click on the city picker back view to FirstActivity's setBackClick, keeping
 * the binder and activity given at binding time.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityPickerBackClickListener extends DebouncingOnClickListener{

    final FirstActivity$$ViewBinder binder;
    final FirstActivity activity;
    CityPickerBackClickListener(FirstActivity$$ViewBinder binder, FirstActivity activity){
        this.binder=binder;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.setBackClick(view);
    }
}
