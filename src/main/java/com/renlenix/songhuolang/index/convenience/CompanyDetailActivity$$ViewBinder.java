/*
 * Connects CompanyDetailActivity's view fields to its inflated layout. It also sends taps on four
 * of those views to the activity's single onClick(View) handler. bind looks up each view by
 * resource id in source, casts it to the field's declared type and stores it on target. unbind
 * later sets every one of those fields back to null. bind must run after the layout has been set
 * on the target, because every lookup is required and fails when the id is absent.
 */
package com.renlenix.songhuolang.index.convenience;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenix.songhuolang.R;

/**
 * The bound T must be CompanyDetailActivity or a subclass, so these assignments can reach its
 * package-private view fields from the same package.
 */
public class CompanyDetailActivity$$ViewBinder<T extends CompanyDetailActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // view is reused for each widget that needs both a field and a click listener.
        // Display-only widgets are looked up and cast in one expression further down.
        View view;
        // findRequiredView throws, with the quoted description in its message, when source has no
        // view with this id. A layout without id_back therefore stops binding here instead of
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
        // castView converts the found View to the field's declared type, which is ImageView for
        // idBack. A view of another type also fails, naming the field.
        target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
        // DebouncingOnClickListener ignores a further tap that arrives in quick succession, so a
        // rapid double tap on back reaches onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // The tapped view is passed on so that onClick can switch on its id. All
                        // four clickable widgets in this binder call this same method.
                        target.onClick(p0);
                    }
                });
        // The call button is bound the same way, and its listener reaches the same onClick. Only
        // the view id separates it from back.
        view = finder.findRequiredView(source, R.id.company_detail_call, "field 'companyDetailCall' and method 'onClick'");
        target.companyDetailCall = finder.castView(view, R.id.company_detail_call, "field 'companyDetailCall'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The write-comment button is the third widget that feeds onClick(View).
        view = finder.findRequiredView(source, R.id.company_detail_write_comment, "field 'companyDetailWriteComment' and method 'onClick'");
        target.companyDetailWriteComment = finder.castView(view, R.id.company_detail_write_comment, "field 'companyDetailWriteComment'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Title and the following display fields get no listener, so each is found and cast inline
        // without the shared view variable.
        target.companyDetailTitle = finder.castView(finder.findRequiredView(source, R.id.company_detail_title, "field 'companyDetailTitle'"), R.id.company_detail_title, "field 'companyDetailTitle'");
        target.companyDetailDate = finder.castView(finder.findRequiredView(source, R.id.company_detail_dete, "field 'companyDetailDate'"), R.id.company_detail_dete, "field 'companyDetailDate'");
        target.companyDetailCommentImage = finder.castView(finder.findRequiredView(source, R.id.company_detail_comment_image, "field 'companyDetailCommentImage'"), R.id.company_detail_comment_image, "field 'companyDetailCommentImage'");
        target.companyDetailCommentNum = finder.castView(finder.findRequiredView(source, R.id.company_detail_comment_num, "field 'companyDetailCommentNum'"), R.id.company_detail_comment_num, "field 'companyDetailCommentNum'");
        // The comment row is a RelativeLayout that is both kept as a field and made clickable. It
        // is the last of the four click sources.
        view = finder.findRequiredView(source, R.id.layout_company_detail_comment, "field 'layoutCompanyDetailComment' and method 'onClick'");
        target.layoutCompanyDetailComment = finder.castView(view, R.id.layout_company_detail_comment, "field 'layoutCompanyDetailComment'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.companyDetailName = finder.castView(finder.findRequiredView(source, R.id.company_detail_name, "field 'companyDetailName'"), R.id.company_detail_name, "field 'companyDetailName'");
        target.companyDetailIsIdentified = finder.castView(finder.findRequiredView(source, R.id.company_detail_isIdentified, "field 'companyDetailIsIdentified'"), R.id.company_detail_isIdentified, "field 'companyDetailIsIdentified'");
        target.companyDetailAddress = finder.castView(finder.findRequiredView(source, R.id.company_detail_address, "field 'companyDetailAddress'"), R.id.company_detail_address, "field 'companyDetailAddress'");
        target.companyDetailNum = finder.castView(finder.findRequiredView(source, R.id.company_detail_num, "field 'companyDetailNum'"), R.id.company_detail_num, "field 'companyDetailNum'");
        target.companyDetailType = finder.castView(finder.findRequiredView(source, R.id.company_detail_type, "field 'companyDetailType'"), R.id.company_detail_type, "field 'companyDetailType'");
        target.companyDetailArea = finder.castView(finder.findRequiredView(source, R.id.company_detail_area, "field 'companyDetailArea'"), R.id.company_detail_area, "field 'companyDetailArea'");
        target.companyDetailCompleteAddress = finder.castView(finder.findRequiredView(source, R.id.company_detail_complete_address, "field 'companyDetailCompleteAddress'"), R.id.company_detail_complete_address, "field 'companyDetailCompleteAddress'");
        target.companyDetailDescription = finder.castView(finder.findRequiredView(source, R.id.company_detail_description, "field 'companyDetailDescription'"), R.id.company_detail_description, "field 'companyDetailDescription'");
        // The RecyclerView is bound last. The activity's initView later gives it a vertical
        // LinearLayoutManager, which would fail if this field were still null.
        target.companyDetailDescriptionRecyclerView = finder.castView(finder.findRequiredView(source, R.id.company_detail_description_recyclerView, "field 'companyDetailDescriptionRecyclerView'"), R.id.company_detail_description_recyclerView, "field 'companyDetailDescriptionRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.idBack = null;
        target.companyDetailCall = null;
        target.companyDetailWriteComment = null;
        target.companyDetailTitle = null;
        target.companyDetailDate = null;
        target.companyDetailCommentImage = null;
        target.companyDetailCommentNum = null;
        target.layoutCompanyDetailComment = null;
        target.companyDetailName = null;
        target.companyDetailIsIdentified = null;
        target.companyDetailAddress = null;
        target.companyDetailNum = null;
        target.companyDetailType = null;
        target.companyDetailArea = null;
        target.companyDetailCompleteAddress = null;
        target.companyDetailDescription = null;
        target.companyDetailDescriptionRecyclerView = null;
    }
}
