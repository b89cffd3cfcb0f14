/*
 * ButterKnife binder for LocationAddressActivity: it fills the layout, address, distance and
 * handLocation fields from source and attaches LayoutClickListener and HandLocationClickListener.
 * unbind nulls all four fields. address and distance are plain lookups that LocationCallback later
 * writes text into.
 */
package com.renlenix.songhuolang.index;

import android.view.View;

import butterknife.ButterKnife;

import com.renlenix.songhuolang.R;

public class LocationAddressActivity$$ViewBinder<T extends LocationAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view variable is reused. It holds the layout here and the hand_location button after
        // the second findRequiredView, so each listener goes onto the view just found.
        view = finder.findRequiredView(source, R.id.layout_location_address, "field 'layout' and method 'setLayoutClick'");
        target.layout = finder.castView(view, R.id.layout_location_address, "field 'layout'");
        view.setOnClickListener(new LayoutClickListener(this, target));
        target.address = finder.castView(finder.findRequiredView(source, R.id.location_select_address, "field 'address'"), R.id.location_select_address, "field 'address'");
        target.distance = finder.castView(finder.findRequiredView(source, R.id.location_select_distance, "field 'distance'"), R.id.location_select_distance, "field 'distance'");
        view = finder.findRequiredView(source, R.id.hand_location, "field 'handLocation' and method 'setHandLocationClick'");
        target.handLocation = finder.castView(view, R.id.hand_location, "field 'handLocation'");
        view.setOnClickListener(new HandLocationClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.layout = null;
        target.address = null;
        target.distance = null;
        target.handLocation = null;
    }
}
