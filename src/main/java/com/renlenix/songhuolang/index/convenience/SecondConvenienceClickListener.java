/*
 * Forwards a tap on a bound view to the second convenience activity's no-argument onClick, through
 * Butter Knife's debouncing listener, so that repeated taps close together trigger one call.
 */
package com.renlenix.songhuolang.index.convenience;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondConvenienceClickListener extends DebouncingOnClickListener {
    final SecondConvenienceActivity$$ViewBinder binder;
    final SecondConvenienceActivity activity;


    SecondConvenienceClickListener(SecondConvenienceActivity$$ViewBinder binder, SecondConvenienceActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so every view using this listener triggers the same
        // action.
        activity.onClick();
    }
}
