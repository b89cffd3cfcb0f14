/*
 * Touch listener on the popup's root view. When a touch is released above the top of the
 * pop_layout view, it dismisses the popup. It returns true, so it consumes every touch event.
 */
package com.renlenix.songhuolang.frame;

import android.view.MotionEvent;
import android.view.View;

import com.renlenix.songhuolang.R;

class PopupTouchListener implements View.OnTouchListener {
    final SendGoodsTimePopup popup;

    PopupTouchListener(SendGoodsTimePopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int height = popup.popupView.findViewById(R.id.pop_layout).getTop();
        int y = (int) event.getY();
        // Only ACTION_UP is acted on, so a drag that starts above the panel but ends inside it
        // does not close the popup.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                popup.dismiss();
            }
        }
        return true;
    }
}
