/*
 * Countdown that disables a button and shows the remaining whole seconds on each tick. When time
 * runs out it sets a resend label and makes the button clickable again. The caller starts it with
 * start().
 */
package com.renlenix.songhuolang.common.common;

import android.os.CountDownTimer;
import android.widget.Button;

public class CountDownButtonTimer extends CountDownTimer {

    private Button button;

    public CountDownButtonTimer(Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture,countDownInterval);
        this.button = button;
    }

    @Override
    public void onFinish() {
        button.setText("重新发送");
        button.setClickable(true);

    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        // Integer division drops the fraction: 59500 ms remaining shows 59.
        button.setText(millisUntilFinished / 1000 + "秒后重发");
    }


}
