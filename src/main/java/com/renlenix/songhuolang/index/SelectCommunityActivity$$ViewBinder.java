/*
 * ButterKnife binder for SelectCommunityActivity: it stores the list view and back image in the
 * activity. It forwards list item clicks by position to setmListViewItemClick and debounced back
 * clicks to setBackClick. unbind nulls both fields.
 */
package com.renlenix.songhuolang.index;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenix.songhuolang.R;

public class SelectCommunityActivity$$ViewBinder<T extends SelectCommunityActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview_select_community, "field 'mListView' and method 'setmListViewItemClick'");
        target.mListView = finder.castView(view, R.id.listview_select_community, "field 'mListView'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // The position p2 indexes shopList, whose order matches the adapter built from
                // that list.
                target.setmListViewItemClick(p2);
            }
        });
        view = finder.findRequiredView(source, R.id.id_back, "field 'back' and method 'setBackClick'");
        target.back = finder.castView(view, R.id.id_back, "field 'back'");
        // The back image passes its view to setBackClick, which finishes the screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBackClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mListView = null;
        target.back = null;
    }
}
