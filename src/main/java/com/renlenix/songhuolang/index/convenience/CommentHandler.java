/*
 * Refreshes the comment list when a message arrives: any message, whatever its what value, makes
 * the activity's current comment adapter redraw its rows.
 */
package com.renlenix.songhuolang.index.convenience;

import android.os.Handler;
import android.os.Message;

class CommentHandler extends Handler {
    final ConvenienceCommentActivity activity;

    CommentHandler(ConvenienceCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The adapter field is read when the message is handled, so whichever adapter the activity
        // holds at that moment is refreshed.
        activity.commentAdapter.notifyDataSetChanged();
    }
}
