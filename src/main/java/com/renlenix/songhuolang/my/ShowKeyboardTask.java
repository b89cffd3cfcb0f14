/*
 * TimerTask that asks the input method manager to show the soft keyboard for MyFeedBackActivity's
 * content view. When scheduled, it runs on the Timer's own thread, not the UI thread.
 */
package com.renlenix.songhuolang.my;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {
    final MyFeedBackActivity activity;

    ShowKeyboardTask(MyFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputMethodManager inputManager = (InputMethodManager) activity.content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The flags value 0 requests the keyboard with no extra conditions.
        inputManager.showSoftInput(activity.content, 0);
    }
}
