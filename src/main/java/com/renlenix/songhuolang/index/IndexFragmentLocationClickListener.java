/*
 * Forwards each debounced click it receives to IndexFragment.onClick with the view. Changing what
 * the click does means changing the fragment's handler, not this class.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 首页点击监听
 */
class IndexFragmentLocationClickListener extends DebouncingOnClickListener {
    final IndexFragment$$ViewBinder binder;
    final IndexFragment fragment;

    IndexFragmentLocationClickListener(IndexFragment$$ViewBinder binder, IndexFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
