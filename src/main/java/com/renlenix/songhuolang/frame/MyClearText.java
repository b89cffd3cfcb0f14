/*
 * An EditText that treats its right compound drawable as a clear button, hiding it at start and
 * emptying the text when a touch is lifted over it. This view is passed to the focus listener and
 * the text watcher it registers, so they can act on it. It also builds a diagonal shake animation.
 */
package com.renlenix.songhuolang.frame;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

public class MyClearText extends EditText {//继承自EditText，带清除按钮

    //右侧的清除按钮Drawable
    private Drawable clearDrawable;

    public MyClearText(Context context) {
        super(context);
        init();
    }

    public MyClearText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyClearText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    /**
     * 初始化清除按钮及焦点、文字变化的监听
     */
    private void init() {
        //getCompoundDrawables()取得已经设置在了EditText的四个方向的Drawable
        //右侧Drawable的序号是2
        clearDrawable = getCompoundDrawables()[2];

        //对EditText的焦点发生了变化，做一些处理
        this.setOnFocusChangeListener(new ClearFocusListener(this));

        //给EditText添加文字改变事件
        this.addTextChangedListener(new ClearTextWatcher(this));
        //初始化时，我们让它的clear Button不要显示
        setClearDrawableVisible(false);
    }

    /**
     * 点击清除按钮的事件处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Example: width 400, paddingRight 10, and a 40 px drawable with 8 px drawable
                // padding give a totalPaddingRight of 58. Only a touch with x between 342 and 390
                // clears the text.
                if (event.getX() > (getWidth() - getTotalPaddingRight()) && event.getX() < (getWidth() - getPaddingRight())) {
                    //getWidth()得到控件的宽 getTotalPaddingRight()代表右边到清除按钮左边缘的距离
                    //getPaddingRight()代表清除按钮右边缘到整个控件右边缘的距离
                    this.setText("");
                }

                break;
            default:
                break;
        }
        // The superclass still receives every event, so normal cursor and focus handling keep
        // working.
        return super.onTouchEvent(event);
    }


    /**
     * 设置清除按钮是否显示
     *
     * @param visible 是否显示清除按钮
     */
    protected void setClearDrawableVisible(boolean visible) {
        // Only the right slot changes; the left, top and bottom drawables are kept. The drawable
        // stays in clearDrawable, so it can be shown again later.
        Drawable right = visible ? clearDrawable : null;//三目运算
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }


    /**
     * 晃动动画
     *
     * @param counts 晃动次数
     * @return 晃动动画
     */
    public Animation shakeAnimation(int counts) {
        // The animation moves the view up to 10 px right and 10 px down. CycleInterpolator swings
        // it between -10 and +10 counts times within 1000 ms, so 5 counts gives a 200 ms period.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 10);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    boolean focused;
}
