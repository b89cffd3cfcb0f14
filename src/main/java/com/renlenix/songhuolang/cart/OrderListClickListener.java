/*
 * Click handler from ButterKnife's debouncing base that forwards each accepted click to
 * OrderListActivity.onClick(), keeping a reference to the view binder that created it.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderListClickListener extends DebouncingOnClickListener {
    final OrderListActivity$$ViewBinder binder;

    final OrderListActivity activity;

    OrderListClickListener(OrderListActivity$$ViewBinder binder, OrderListActivity orderListActivity) {
        this.binder = binder;
        activity = orderListActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
