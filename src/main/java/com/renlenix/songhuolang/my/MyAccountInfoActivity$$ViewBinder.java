/*
 * Binds the account-info screen. bind casts nine views into the target's fields: the back view,
 * avatar image, name field, gender and birthday text views, the three row layouts and the save
 * button. It attaches click listeners to back, the avatar, birthday and gender rows, and save, and
 * unbind nulls the same nine fields. Views without listeners, such as the name field, are only
 * looked up and cast.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renlenix.songhuolang.R;

public class MyAccountInfoActivity$$ViewBinder<T extends MyAccountInfoActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.id_back, "field 'back' and method 'setBackClick'");
        target.back = finder.castView(view, R.id.id_back, "field 'back'");
        view.setOnClickListener(new AccountInfoBackClickListener(this, target));
        // Views used only as fields are found and cast in one expression, since no listener needs
        // the view variable.
        target.head = finder.castView(finder.findRequiredView(source, R.id.edit_my_head, "field 'head'"), R.id.edit_my_head, "field 'head'");
        target.name = finder.castView(finder.findRequiredView(source, R.id.edit_my_name, "field 'name'"), R.id.edit_my_name, "field 'name'");
        target.sex = finder.castView(finder.findRequiredView(source, R.id.edit_my_sex, "field 'sex'"), R.id.edit_my_sex, "field 'sex'");
        target.birth = finder.castView(finder.findRequiredView(source, R.id.edit_my_birth, "field 'birth'"), R.id.edit_my_birth, "field 'birth'");
        // The clickable rows are the layouts, not the image or text inside them. For example,
        // tapping the avatar row triggers AccountInfoHeadClickListener.
        view = finder.findRequiredView(source, R.id.edit_layout_my_head, "field 'headlayout' and method 'setHeadlayoutClick'");
        target.headlayout = finder.castView(view, R.id.edit_layout_my_head, "field 'headlayout'");
        view.setOnClickListener(new AccountInfoHeadClickListener(this, target));
        view = finder.findRequiredView(source, R.id.edit_layout_my_birth, "field 'birthlayout' and method 'setBirthClick'");
        target.birthlayout = finder.castView(view, R.id.edit_layout_my_birth, "field 'birthlayout'");
        view.setOnClickListener(new AccountInfoBirthClickListener(this, target));
        view = finder.findRequiredView(source, R.id.edit_layout_my_sex, "field 'sexlayout' and method 'setSexlayoutClick'");
        target.sexlayout = finder.castView(view, R.id.edit_layout_my_sex, "field 'sexlayout'");
        view.setOnClickListener(new AccountInfoSexClickListener(this, target));
        view = finder.findRequiredView(source, R.id.edit_save, "field 'save' and method 'setSaveClick'");
        target.save = finder.castView(view, R.id.edit_save, "field 'save'");
        view.setOnClickListener(new AccountInfoSaveClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Nulls every field bound above, so this list must stay in step with bind.
        target.back = null;
        target.head = null;
        target.name = null;
        target.sex = null;
        target.birth = null;
        target.headlayout = null;
        target.birthlayout = null;
        target.sexlayout = null;
        target.save = null;
    }
}
