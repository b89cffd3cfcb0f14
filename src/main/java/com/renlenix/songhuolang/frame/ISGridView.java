/*
 * A GridView that measures itself tall enough to show every item, instead of the height offered by
 * its parent.
 */
package com.renlenix.songhuolang.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ISGridView extends GridView {
    public ISGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ISGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ISGridView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The mode uses the top two bits of a MeasureSpec, so the largest size that fits is
        // Integer.MAX_VALUE >> 2. Passing AT_MOST with this size lets the grid report the full
        // height of its rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
