/*
 * TextView subclass that adds no behaviour of its own: each constructor forwards to the matching
 * TextView constructor, so it acts exactly like a TextView.
 */
package com.renlenix.songhuolang.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 标题、标签等文字控件
 */
public class RoundTextView extends TextView {
    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
