/*
 * Application subclass that, when the process starts, initializes the Baidu map SDK and xUtils,
 * publishes itself through a static accessor, and loads a shared font from assets. getInstance and
 * getTypeface return null until onCreate has run.
 */
package com.renlenix.songhuolang.application;

import android.app.Application;
import android.graphics.Typeface;

import com.baidu.mapapi.SDKInitializer;

import org.xutils.x;

public class MyApplication extends Application {

    private static MyApplication instance;
    private Typeface typeface;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * 获取字体
     */
    public Typeface getTypeface() {
        return typeface;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SDKInitializer.initialize(getApplicationContext());
        x.Ext.init(this);
        // Debug mode is switched on in every build because this flag is hard-coded.
        x.Ext.setDebug(true);
        instance = (MyApplication) getApplicationContext();
        //初始化字体
        typeface = Typeface.createFromAsset(instance.getAssets(), "fonts/youyuan.ttf");
    }

}
