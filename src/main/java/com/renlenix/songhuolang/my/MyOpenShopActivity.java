/*
 * Displays the activity_my_open_shop layout and nothing else; no views are bound and no handlers
 * are set.
 */
package com.renlenix.songhuolang.my;

import android.app.Activity;
import android.os.Bundle;

import com.renlenix.songhuolang.R;

public class MyOpenShopActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_open_shop);
    }
}
