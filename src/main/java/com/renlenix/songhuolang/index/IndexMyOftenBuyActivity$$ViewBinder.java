/*
 * ButterKnife view binder for IndexMyOftenBuyActivity: bind looks up required views in source,
 * stores them in the activity's fields and wires their listeners, and unbind clears those fields.
 * findRequiredView fails when an id is absent, so the activity's layout must be set before
 * ButterKnife.bind reaches this code.
 */
package com.renlenix.songhuolang.index;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenix.songhuolang.R;

public class IndexMyOftenBuyActivity$$ViewBinder<T extends IndexMyOftenBuyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.id_back, "field 'idBack', method 'onClick', and method 'setIdBackClick'");
        target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
        // Back clicks are debounced and routed to setIdBackClick, which finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setIdBackClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.often_buy_gridview, "field 'oftenBuyGridview' and method 'setOftenBuyGridviewClick'");
        target.oftenBuyGridview = finder.castView(view, R.id.often_buy_gridview, "field 'oftenBuyGridview'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position p2 is forwarded; the activity uses it as an index into
                // goodsList.
                target.setOftenBuyGridviewClick(p2);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.idBack = null;
        target.oftenBuyGridview = null;
    }
}
