/*
 * ButterKnife binder for SearchActivity: it fills text, search, mGridView and defaultText from
 * source and routes search button clicks through SearchClickListener to setSearchClick. unbind
 * nulls the four fields.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import butterknife.ButterKnife;

import com.renlenix.songhuolang.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Only the search button gets a listener here; the edit text's watcher is added later by
        // the activity itself in initComponents.
        target.text = finder.castView(finder.findRequiredView(source, R.id.index_search_text, "field 'text'"), R.id.index_search_text, "field 'text'");
        view = finder.findRequiredView(source, R.id.search_button, "field 'search' and method 'setSearchClick'");
        target.search = finder.castView(view, R.id.search_button, "field 'search'");
        view.setOnClickListener(new SearchClickListener(this, target));
        // mGridView and defaultText are plain lookups with no listeners attached.
        target.mGridView = finder.castView(finder.findRequiredView(source, R.id.search_gridview, "field 'mGridView'"), R.id.search_gridview, "field 'mGridView'");
        target.defaultText = finder.castView(finder.findRequiredView(source, R.id.default_text, "field 'defaultText'"), R.id.default_text, "field 'defaultText'");
    }

    @Override
    public void unbind(T target) {
        target.text = null;
        target.search = null;
        target.mGridView = null;
        target.defaultText = null;
    }
}
