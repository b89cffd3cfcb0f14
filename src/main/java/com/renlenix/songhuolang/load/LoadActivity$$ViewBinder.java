/*
 * Binds LoadActivity's five view fields to their layout views by id, and wires three of them to
 * click listeners that call back into the activity. bind looks up each view with findRequiredView,
 * which fails with the given description if the id is absent, casts it into the field and, for
 * buttons, attaches a listener. unbind clears the same five fields. bind has to run after the
 * activity's layout is set, because the views are looked up in source.
 */
package com.renlenix.songhuolang.load;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.renlenix.songhuolang.R;

public class LoadActivity$$ViewBinder<T extends LoadActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.load_back, "field 'back' and method 'setBackClick'");
    target.back = finder.castView(view, R.id.load_back, "field 'back'");
    // Only the back, send-code and login buttons get listeners; the two EditText views are only
    // stored in fields.
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.load_name, "field 'name'");
    target.name = finder.castView(view, R.id.load_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.load_input_code, "field 'code'");
    target.code = finder.castView(view, R.id.load_input_code, "field 'code'");
    view = finder.findRequiredView(source, R.id.load_send_code, "field 'sendCode' and method 'setSendCodeClcik'");
    target.sendCode = finder.castView(view, R.id.load_send_code, "field 'sendCode'");
    view.setOnClickListener(new SendCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.load_button, "field 'load' and method 'setLoadClick'");
    target.load = finder.castView(view, R.id.load_button, "field 'load'");
    view.setOnClickListener(new LoadClickListener(this, target));
  }

  /**
   * Only the fields are cleared; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.name = null;
    target.code = null;
    target.sendCode = null;
    target.load = null;
  }
}
