/*
 * Refreshes the shop list when any message arrives, whatever its what value, by telling the
 * activity's current adapter that its data changed.
 */
package com.renlenix.songhuolang.index.convenience;

import android.os.Handler;
import android.os.Message;

class SecondConvenienceHandler extends Handler {
    final SecondConvenienceActivity activity;

    SecondConvenienceHandler(SecondConvenienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The adapter field is read when the message is handled, so it refreshes the adapter the
        // activity holds at that point.
        activity.adapter.notifyDataSetChanged();
    }
}
