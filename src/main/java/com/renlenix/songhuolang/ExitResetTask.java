/*
 * Timer task that clears MainActivity's static exitPending flag on the Timer's thread, closing the
 * window in which a second back press exits.
 */
package com.renlenix.songhuolang;

import java.util.TimerTask;

class ExitResetTask extends TimerTask {
    final MainActivity activity;

    ExitResetTask(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        MainActivity.exitPending = false;
    }
}
