/*
 * Binds ConstructionActivity's back image: bind stores the view in the target's field and attaches
 * a click listener, and unbind clears the field again.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import butterknife.ButterKnife;

import com.renlenix.songhuolang.R;

public class ConstructionActivity$$ViewBinder<T extends ConstructionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the layout has no such id; the string only describes the
        // binding in that error.
        view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
        target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
        view.setOnClickListener(new ConstructionClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared; the click listener stays on the view.
        target.idBack = null;
    }
}
