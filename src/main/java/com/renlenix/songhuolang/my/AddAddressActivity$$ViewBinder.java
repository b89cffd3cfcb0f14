/*
 * Connects the add-address screen's views to its fields. bind looks up each required view by id in
 * the source and casts it into the matching field of the target activity. It also attaches click
 * listeners to the back and save views, and unbind clears those same fields.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renlenix.songhuolang.R;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        // The field and method names passed to findRequiredView are used only in the error
        // reported when the id is missing. The same view then feeds both the field and its
        // listener.
        view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'setBackClick'");
        target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
        view.setOnClickListener(new AddAddressBackClickListener(this, target));
        target.name = finder.castView(finder.findRequiredView(source, R.id.add_address_name, "field 'name'"), R.id.add_address_name, "field 'name'");
        target.tel = finder.castView(finder.findRequiredView(source, R.id.add_address_tel, "field 'tel'"), R.id.add_address_tel, "field 'tel'");
        target.detail = finder.castView(finder.findRequiredView(source, R.id.add_address_detail, "field 'detail'"), R.id.add_address_detail, "field 'detail'");
        target.community = finder.castView(finder.findRequiredView(source, R.id.add_address_community, "field 'community'"), R.id.add_address_community, "field 'community'");
        view = finder.findRequiredView(source, R.id.add_save, "field 'save' and method 'setSaveClick'");
        target.save = finder.castView(view, R.id.add_save, "field 'save'");
        view.setOnClickListener(new AddAddressSaveClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clears the six fields set in bind; the listeners attached there are not removed here.
        target.idBack = null;
        target.name = null;
        target.tel = null;
        target.detail = null;
        target.community = null;
        target.save = null;
    }
}
