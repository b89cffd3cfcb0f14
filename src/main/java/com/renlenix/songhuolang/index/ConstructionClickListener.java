/*
 * Forwards a debounced click to ConstructionActivity.onClick. That method takes no arguments, so
 * any view bound to this listener triggers the same action.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ConstructionActivity 点击监听
 */
class ConstructionClickListener extends DebouncingOnClickListener {
    final ConstructionActivity$$ViewBinder binder;
    final ConstructionActivity activity;

    ConstructionClickListener(ConstructionActivity$$ViewBinder binder, ConstructionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
