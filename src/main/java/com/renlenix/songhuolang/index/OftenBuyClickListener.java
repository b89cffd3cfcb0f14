/*
 * On a debounced click, calls IndexMyOftenBuyActivity.onClick() first and then setIdBackClick with
 * the clicked view. Both calls run, in that order, for every click this listener receives.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 返回按钮点击监听
 */
class OftenBuyClickListener extends DebouncingOnClickListener {
    final IndexMyOftenBuyActivity$$ViewBinder binder;
    final IndexMyOftenBuyActivity activity;

    OftenBuyClickListener(IndexMyOftenBuyActivity$$ViewBinder binder, IndexMyOftenBuyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
        activity.setIdBackClick(view);
    }
}
