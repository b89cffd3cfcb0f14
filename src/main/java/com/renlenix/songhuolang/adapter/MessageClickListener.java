package com.renlenix.songhuolang.adapter;

import android.os.Message;
import android.view.View;

/**
 * Click listener that forwards a fixed what and arg1 pair to the cart adapter's handler.
 */
class MessageClickListener implements View.OnClickListener {
    final CartAdapter parent;
    private int what;
    private int arg;

    public MessageClickListener(CartAdapter cartAdapter, int what, int arg) {
        this.parent = cartAdapter;
        this.what = what;
        this.arg = arg;
    }

    @Override
    public void onClick(View v) {
        // A new Message is built on every click because a message may not be sent twice.
        Message msg = new Message();
        msg.what = this.what;
        msg.arg1 = this.arg;
        this.parent.handler.sendMessage(msg);
    }
}
