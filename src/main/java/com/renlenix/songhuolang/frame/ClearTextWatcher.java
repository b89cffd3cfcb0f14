/*
 * Text listener that updates the clear drawable as the user types, but only while the field has
 * focus.
 */
package com.renlenix.songhuolang.frame;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 有焦点时，文字不为空就显示清除按钮
 */
class ClearTextWatcher implements TextWatcher {
    final MyClearText clearText;

    ClearTextWatcher(MyClearText clearText) {
        this.clearText = clearText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // While unfocused, text changes leave the drawable alone; ClearFocusListener already hid
        // it on blur, so text set in code then stays without a button.
        if (clearText.focused) {
            clearText.setClearDrawableVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
