/*
 * Click listener that dismisses the SendGoodsTimePopup it was built with; the popup attaches it to
 * its cancel button.
 */
package com.renlenix.songhuolang.frame;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final SendGoodsTimePopup popup;

    CancelClickListener(SendGoodsTimePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
