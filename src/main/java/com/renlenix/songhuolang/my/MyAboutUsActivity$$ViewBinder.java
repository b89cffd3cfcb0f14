/*
 * Binds the about-us screen. The back view and the contact phone view are cast into their fields,
 * each gets its own click listener, and unbind clears both fields.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renlenix.songhuolang.R;

public class MyAboutUsActivity$$ViewBinder<T extends MyAboutUsActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        // The description string names the field and method only for the error reported when the
        // id is missing.
        view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
        target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
        view.setOnClickListener(new AboutUsBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.contact_tel, "field 'contactTel' and method 'onClick'");
        target.contactTel = finder.castView(view, R.id.contact_tel, "field 'contactTel'");
        view.setOnClickListener(new AboutUsContactTelClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.idBack = null;
        target.contactTel = null;
    }
}
