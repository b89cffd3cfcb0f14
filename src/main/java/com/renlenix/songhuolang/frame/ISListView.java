/*
 * A ListView that measures itself tall enough to show every row, instead of the height offered by
 * its parent.
 */
package com.renlenix.songhuolang.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ISListView extends ListView {
    public ISListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ISListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ISListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift keeps the size within the 30 bits a MeasureSpec leaves for the size. With
        // AT_MOST, the list reports the combined height of all its rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
