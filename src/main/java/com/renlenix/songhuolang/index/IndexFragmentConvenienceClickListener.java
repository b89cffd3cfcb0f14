/*
 * Passes a debounced click straight to IndexFragment.onClick with the clicked view. Any branching
 * for this control happens inside the fragment, not in this listener.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 首页点击监听
 */
class IndexFragmentConvenienceClickListener extends DebouncingOnClickListener {
    final IndexFragment$$ViewBinder binder;
    final IndexFragment fragment;

    IndexFragmentConvenienceClickListener(IndexFragment$$ViewBinder binder, IndexFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
