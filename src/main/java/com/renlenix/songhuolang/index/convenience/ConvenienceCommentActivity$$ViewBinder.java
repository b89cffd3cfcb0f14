/*
 * Connects ConvenienceCommentActivity's back image, comment list and empty-state text to the
 * layout, and sends back taps to the no-argument onClick(). unbind sets all three fields back to
 * null.
 */
package com.renlenix.songhuolang.index.convenience;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenix.songhuolang.R;

public class ConvenienceCommentActivity$$ViewBinder<T extends ConvenienceCommentActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
        target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick();
                    }
                });
        // The list and the empty-state view get no listener here. The activity registers its own
        // load-more listener on the list in initView, which needs this field already set.
        target.commentConvenienceListView = finder.castView(finder.findRequiredView(source, R.id.comment_convenience_listView, "field 'commentConvenienceListView'"), R.id.comment_convenience_listView, "field 'commentConvenienceListView'");
        target.layoutNoComment = finder.castView(finder.findRequiredView(source, R.id.layout_no_comment, "field 'layoutNoComment'"), R.id.layout_no_comment, "field 'layoutNoComment'");
    }

    @Override
    public void unbind(T target) {
        // Clears only the three references set in bind. The back image's click listener stays on
        // the view.
        target.idBack = null;
        target.commentConvenienceListView = null;
        target.layoutNoComment = null;
    }
}
