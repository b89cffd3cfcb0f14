/*
 * Forwards a tap on a bound view to the comment activity's no-argument onClick, through Butter
 * Knife's debouncing listener, so that repeated taps close together trigger one call.
 */
package com.renlenix.songhuolang.index.convenience;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener extends DebouncingOnClickListener {
    final ConvenienceCommentActivity$$ViewBinder binder;
    final ConvenienceCommentActivity activity;


    CommentClickListener(ConvenienceCommentActivity$$ViewBinder binder, ConvenienceCommentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so every view wired to this listener triggers the
        // same action.
        activity.onClick();
    }
}
