/*
 * First-run guide showing three images in a pager. onCreate binds views and reads the welcome.xml
 * preferences. If firstUser is already true, it opens WelcomeActivity and finishes, although the
 * pager is still set up. GuideItemClickListener sets firstUser when the last image is clicked,
 * using the preferences field assigned here.
 */
package com.renlenix.songhuolang.main;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.frame.SlidingViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends Activity {

    @Bind(R.id.guide_viewpager)
    SlidingViewPager guideViewpager;

    private AppHelper helper;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

        helper = new AppHelper(this);

        // checkFirstLaunch must run first because it assigns preferences, which the listener set
        // up next later uses.
        checkFirstLaunch();
        setupViewPager();
    }

    /**
     * 检查是否第一次启动
     */
    private void checkFirstLaunch() {
        preferences = getSharedPreferences("welcome.xml", MODE_PRIVATE);
        // The default is false, so on a fresh install with no stored flag the guide stays open.
        if (preferences.getBoolean("firstUser", false)) {
            helper.startCommonActivity(WelcomeActivity.class);
            finish();
        }
    }

    /**
     * 设置Viewpager
     */
    private void setupViewPager() {
        List<Integer> items = new ArrayList<>();
        items.add(R.mipmap.v1);
        items.add(R.mipmap.v2);
        items.add(R.mipmap.v3);
        guideViewpager.setPlay(false);
        guideViewpager.setImages(items);
        guideViewpager.setOnItemClickListener(new GuideItemClickListener(this, items));
    }
}
