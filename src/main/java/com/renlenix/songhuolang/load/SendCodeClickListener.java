/*
 * Forwards a click on the send-code button to LoadActivity.setSendCodeClcik. Its debouncing base
 * class filters rapid repeat clicks before doClick runs.
 */
package com.renlenix.songhuolang.load;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendCodeClickListener extends DebouncingOnClickListener {
  private final LoadActivity$$ViewBinder binder;
  private final LoadActivity activity;

  SendCodeClickListener(LoadActivity$$ViewBinder binder, LoadActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.setSendCodeClcik(view);
  }
}
