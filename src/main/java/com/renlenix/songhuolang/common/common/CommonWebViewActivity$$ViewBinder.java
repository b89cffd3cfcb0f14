/*
 * ButterKnife view binder for CommonWebViewActivity. bind looks up the required web_title view and
 * assigns it to webTitle, throwing with the field name if that view is absent. unbind sets the
 * field back to null.
 */
package com.renlenix.songhuolang.common.common;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renlenix.songhuolang.R;

public class CommonWebViewActivity$$ViewBinder<T extends CommonWebViewActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.webTitle = finder.castView(finder.findRequiredView(source, R.id.web_title, "field 'webTitle'"), R.id.web_title, "field 'webTitle'");
    }

    @Override
    public void unbind(T target) {
        target.webTitle = null;
    }
}
