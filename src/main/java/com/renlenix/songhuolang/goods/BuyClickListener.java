/*
 * Debounced click listener that the view binder attaches to the buy button. It forwards the view
 * to GoodsDetailActivity.onClick, whose id switch posts the add-to-cart request.
 */
package com.renlenix.songhuolang.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity$$ViewBinder binder;
    final GoodsDetailActivity activity;

    BuyClickListener(GoodsDetailActivity$$ViewBinder binder, GoodsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
