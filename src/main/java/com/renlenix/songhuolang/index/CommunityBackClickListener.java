/*
 * Routes a debounced click on the community-selection screen's back control to
 * SelectCommunityActivity.setBackClick, passing the clicked view. doClick forwards through the
 * activity reference alone.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 返回按钮点击监听选择小区
 */
class CommunityBackClickListener extends DebouncingOnClickListener {
    final SelectCommunityActivity$$ViewBinder binder;
    final SelectCommunityActivity activity;

    CommunityBackClickListener(SelectCommunityActivity$$ViewBinder binder, SelectCommunityActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setBackClick(view);
    }
}
