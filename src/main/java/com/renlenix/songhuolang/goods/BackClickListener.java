/*
 * Debounced click listener that the view binder attaches to the back icon. It forwards the view to
 * GoodsDetailActivity.onClick, whose id switch finishes the activity.
 */
package com.renlenix.songhuolang.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity$$ViewBinder binder;
    final GoodsDetailActivity activity;

    BackClickListener(GoodsDetailActivity$$ViewBinder binder, GoodsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
