/*
 * Binds GuideActivity's guideViewpager field to the guide_viewpager view. findRequiredView fails
 * with the given description if the id is missing. unbind clears the field again.
 */
package com.renlenix.songhuolang.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.renlenix.songhuolang.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guide_viewpager, "field 'guideViewpager'");
    target.guideViewpager = finder.castView(view, R.id.guide_viewpager, "field 'guideViewpager'");
  }

  @Override public void unbind(T target) {
    target.guideViewpager = null;
  }
}
