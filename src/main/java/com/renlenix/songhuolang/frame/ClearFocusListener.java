/*
 * Mirrors focus into MyClearText.focused, which ClearTextWatcher reads, and on every focus change
 * shows the clear drawable only when focused and the text is non-empty.
 */
package com.renlenix.songhuolang.frame;

import android.view.View;

/**
 * 获得焦点且有文字时显示清除按钮，失去焦点时隐藏
 */
class ClearFocusListener implements View.OnFocusChangeListener {
    final MyClearText clearText;

    ClearFocusListener(MyClearText clearText) {
        this.clearText = clearText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        clearText.focused = hasFocus;
        clearText.setClearDrawableVisible(hasFocus && clearText.getText().length() > 0);
    }
}
