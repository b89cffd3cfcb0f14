/*
 * Forwards a tap on the shop-details more control to the activity's shared onClick through Butter
 * Knife's debouncing listener, passing the tapped view along.
 */
package com.renlenix.songhuolang.index.convenience;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopDetailsMoreClickListener extends DebouncingOnClickListener {
    final ShopDetailsActivity$$ViewBinder binder;
    final ShopDetailsActivity activity;


    ShopDetailsMoreClickListener(ShopDetailsActivity$$ViewBinder binder, ShopDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed so the single onClick receives which control was tapped.
        activity.onClick(view);
    }
}
