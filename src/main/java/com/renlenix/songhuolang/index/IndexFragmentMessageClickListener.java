/*
 * Hands a debounced click to IndexFragment.onClick along with the clicked view. The fragment
 * reference is fixed at construction, so clicks always go to that instance.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 首页点击监听
 */
class IndexFragmentMessageClickListener extends DebouncingOnClickListener {
    final IndexFragment$$ViewBinder binder;
    final IndexFragment fragment;

    IndexFragmentMessageClickListener(IndexFragment$$ViewBinder binder, IndexFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
