/*
 * Callback receiving the clicked view and the chosen tab's index.
 */
package com.renlenix.songhuolang.frame;

import android.view.View;

/**
 * BottomViewTab的tab切换监听
 */
public interface OnIndicateListener {
    void onIndicate(View v, int which);
}
