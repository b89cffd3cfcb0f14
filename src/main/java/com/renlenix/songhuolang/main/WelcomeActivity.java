/*
 * Splash screen that plays anim_welcome on an image and routes onward when it ends. If AppHelper
 * holds a non-empty shopName, it opens MainActivity; otherwise it opens LocationAddressActivity.
 * It then finishes itself. All routing happens in onAnimationEnd, so the end of the animation
 * drives the whole screen.
 */
package com.renlenix.songhuolang.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.renlenix.songhuolang.MainActivity;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.index.LocationAddressActivity;

public class WelcomeActivity extends Activity implements Animation.AnimationListener {
    private ImageView imageView;
    private Animation animation;
    private AppHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        helper = new AppHelper(this);

        imageView = (ImageView) findViewById(R.id.id_welcome);
        animation = AnimationUtils.loadAnimation(this, R.anim.anim_welcome);
        animation.setFillEnabled(true);
        // Fill-after keeps the image in its final animated state until the next screen opens.
        animation.setFillAfter(true);
        imageView.setAnimation(animation);
        animation.setAnimationListener(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // readDate has to return a non-null string here, since length() is called on it directly.
        if (helper.readDate("shopName").length() != 0) {
            helper.startCommonActivity(MainActivity.class);
        } else {
            helper.startCommonActivity(LocationAddressActivity.class);
        }
        finish();

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
