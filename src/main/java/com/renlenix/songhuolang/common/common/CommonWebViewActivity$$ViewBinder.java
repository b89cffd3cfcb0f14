package com.renlenix.songhuolang.common.common;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.frame.RoundTextView;

/**
 * Assigns webTitle from the layout; findRequiredView fails when R.id.web_title is missing.
 */
public class CommonWebViewActivity$$ViewBinder<T extends CommonWebViewActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object obj) {
        target.webTitle = (RoundTextView) finder.castView((View) finder.findRequiredView(obj, R.id.web_title, "field 'webTitle'"), R.id.web_title, "field 'webTitle'");
    }

    @Override
    public void unbind(T t) {
        // Clears the reference on unbind so the view is not held after teardown.
        t.webTitle = null;
    }
}
