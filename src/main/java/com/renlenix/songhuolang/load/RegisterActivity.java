/*
 * Shows the activity_register layout and nothing else; it binds no views and attaches no
 * listeners.
 */
package com.renlenix.songhuolang.load;

import android.app.Activity;
import android.os.Bundle;

import com.renlenix.songhuolang.R;

public class RegisterActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
    }
}
