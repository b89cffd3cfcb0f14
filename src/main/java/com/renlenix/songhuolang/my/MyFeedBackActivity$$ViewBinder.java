/*
 * Connects MyFeedBackActivity's content box, submit button and back image to its fields when
 * ButterKnife.bind runs on it. Submit clicks go to setSumbitClick and back clicks go to onClick.
 * unbind nulls the three fields.
 */
package com.renlenix.songhuolang.my;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenix.songhuolang.R;

public class MyFeedBackActivity$$ViewBinder<T extends MyFeedBackActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    target.content = finder.castView(finder.findRequiredView(source, R.id.my_feedback_content, "field 'content'"), R.id.my_feedback_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.my_feedback_submit, "field 'sumbit' and method 'setSumbitClick'");
    target.sumbit = finder.castView(view, R.id.my_feedback_submit, "field 'sumbit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.setSumbitClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
    target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
    // This listener lasts only until initViews in the activity sets its own click listener on the
    // same view, which replaces this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.content = null;
    target.sumbit = null;
    target.idBack = null;
  }
}
