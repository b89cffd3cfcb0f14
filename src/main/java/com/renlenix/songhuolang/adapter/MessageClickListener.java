package com.renlenix.songhuolang.adapter;

import android.os.Message;
import android.view.View;

/**
 * Click listener that forwards its what and, as arg1, the position of the row the button shows now
 * (the button's tag, set on every bind) to the cart adapter's handler.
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
        msg.arg1 = (Integer) v.getTag();
        this.parent.handler.sendMessage(msg);
    }
}
