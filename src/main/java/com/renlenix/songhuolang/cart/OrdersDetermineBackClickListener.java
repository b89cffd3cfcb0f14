/*
 * Debounced click handler created by OrdersDetermineActivity's view binder; each accepted click
 * passes the clicked view to OrdersDetermineActivity.onClick(View), where the handling for that
 * view lives.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrdersDetermineBackClickListener extends DebouncingOnClickListener {
    final OrdersDetermineActivity$$ViewBinder binder;

    final OrdersDetermineActivity activity;

    OrdersDetermineBackClickListener(OrdersDetermineActivity$$ViewBinder binder, OrdersDetermineActivity ordersDetermineActivity) {
        this.binder = binder;
        activity = ordersDetermineActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
