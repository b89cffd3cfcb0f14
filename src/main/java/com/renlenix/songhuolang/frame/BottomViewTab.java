/*
 * Builds a bottom navigation bar of four tabs, each an icon stacked over a label, and tracks which
 * tab is highlighted. The XML-inflation constructor sets the selected index and builds the tabs
 * through setupTabs, which calls createTabView once per tab. A click on a tab goes through
 * onClick, which notifies the registered listener and then calls setIndicator. setIndicator swaps
 * the icon and text colour of the old tab back to normal and marks the new tab with its pressed
 * icon and red text. The tab array and the selected index are static, so they are shared by every
 * instance of this bar.
 */
package com.renlenix.songhuolang.frame;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlenix.songhuolang.R;

/**
 * Because tabViews and selectedIndex are static, the static setIndicator always acts on the tabs
 * of the most recently built bar.
 */
public class BottomViewTab extends LinearLayout implements View.OnClickListener {
    // tab布局数组
    private static View[] tabViews;
    /**
     * Black at alpha 100 of 255, which is about 39% opaque, so unselected labels appear as a
     * translucent grey.
     */
    private static final int unselectedColor = Color.argb(100, 0, 0, 0);
    // 选中tab索引
    private static int selectedIndex;
    // 初始索引
    private int initialIndex = 0;
    // 指示器监听
    private OnIndicateListener indicateListener;

    public BottomViewTab(Context context) {
        super(context);
    }

    public BottomViewTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initialIndex is still 0 here, because field initializers run before the constructor
        // body. Tab 0 is therefore treated as selected, but no tab is painted as pressed until
        // setIndicator is called.
        selectedIndex = initialIndex;
        setOrientation(HORIZONTAL);
        setupTabs();
    }

    private View createTabView(int imageResource, int textResource, int unselectedColorValue, String iconTag, String textTag) {
        // Sizes are raw pixels and are chosen by screen height. A screen 1920 px tall gets a 140
        // px tab, an 80 px icon and 14sp text; a screen 1280 px tall or less gets 80 px, 48 px and
        // 12sp.
        if (getResources().getDisplayMetrics().heightPixels > 1280) {
            LinearLayout layout = new LinearLayout(getContext());
            // Weight 1 gives each of the four tabs an equal share of the width.
            layout.setOrientation(VERTICAL);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 140, 1.0f));
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView imageView = new ImageView(getContext());
            // These String tags let setIndicator find the icon and the label with findViewWithTag.
            // They must match the literals used there exactly.
            imageView.setTag(iconTag);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(80, 80, 1.0f));
            imageView.setImageResource(imageResource);
            TextView textView = new TextView(getContext());
            textView.setTag(textTag);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f));
            textView.setTextColor(unselectedColorValue);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            textView.setText(textResource);
            layout.addView(imageView);
            layout.addView(textView);
            return layout;
        } else {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(VERTICAL);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 80, 1.0f));
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView imageView = new ImageView(getContext());
            imageView.setTag(iconTag);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(48, 48, 1.0f));
            imageView.setImageResource(imageResource);
            TextView textView = new TextView(getContext());
            textView.setTag(textTag);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f));
            textView.setTextColor(unselectedColorValue);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            textView.setText(textResource);
            layout.addView(imageView);
            layout.addView(textView);
            return layout;
        }
    }

    private void setupTabs() {
        // The array has four fixed slots. A slot's position equals the Integer tag set on that
        // tab, and onClick and setIndicator rely on this.
        tabViews = new View[4];
        tabViews[0] = createTabView(R.mipmap.index_normal, R.string.fragment_index, unselectedColor, "icon_tag_0", "text_tag_0");
        // The container gets an Integer tag, while its children get String tags. This keeps the
        // index lookup in onClick separate from the child lookups in setIndicator.
        tabViews[0].setTag(0);
        tabViews[0].setOnClickListener(this);
        addView(tabViews[0]);
        tabViews[1] = createTabView(R.mipmap.sort_normal, R.string.fragment_sort, unselectedColor, "icon_tag_1", "text_tag_1");
        tabViews[1].setBackgroundColor(Color.TRANSPARENT);
        tabViews[1].setTag(1);
        tabViews[1].setOnClickListener(this);
        addView(tabViews[1]);
        tabViews[2] = createTabView(R.mipmap.cart_normal, R.string.fragment_cart, unselectedColor, "icon_tag_2", "text_tag_2");
        tabViews[2].setBackgroundColor(Color.TRANSPARENT);
        tabViews[2].setTag(2);
        tabViews[2].setOnClickListener(this);
        addView(tabViews[2]);
        tabViews[3] = createTabView(R.mipmap.my_normal, R.string.fragment_my, unselectedColor, "icon_tag_3", "text_tag_3");
        tabViews[3].setBackgroundColor(Color.TRANSPARENT);
        tabViews[3].setTag(3);
        tabViews[3].setOnClickListener(this);
        addView(tabViews[3]);
    }

    /**
     * The precondition is that setupTabs has run and that index is in 0..3. Any other index
     * matches no case, but it is still stored in selectedIndex, and the next call then indexes
     * tabViews with it.
     */
    public static void setIndicator(int index) {
        tabViews[selectedIndex].setBackgroundColor(Color.TRANSPARENT);
        switch (selectedIndex) {
            case 0:
                ((ImageView) tabViews[selectedIndex].findViewWithTag("icon_tag_0")).setImageResource(R.mipmap.index_normal);
                ((TextView) tabViews[selectedIndex].findViewWithTag("text_tag_0")).setTextColor(unselectedColor);
                break;
            case 1:
                ((ImageView) tabViews[selectedIndex].findViewWithTag("icon_tag_1")).setImageResource(R.mipmap.sort_normal);
                ((TextView) tabViews[selectedIndex].findViewWithTag("text_tag_1")).setTextColor(unselectedColor);
                break;
            case 2:
                ((ImageView) tabViews[selectedIndex].findViewWithTag("icon_tag_2")).setImageResource(R.mipmap.cart_normal);
                ((TextView) tabViews[selectedIndex].findViewWithTag("text_tag_2")).setTextColor(unselectedColor);
                break;
            case 3:
                ((ImageView) tabViews[selectedIndex].findViewWithTag("icon_tag_3")).setImageResource(R.mipmap.my_normal);
                ((TextView) tabViews[selectedIndex].findViewWithTag("text_tag_3")).setTextColor(unselectedColor);
                break;
        }
        // Example: with selectedIndex 1 and index 3, tab 1 returns to sort_normal with grey text,
        // and tab 3 gets my_press with red text.
        switch (index) {
            case 0:
                ((ImageView) tabViews[index].findViewWithTag("icon_tag_0")).setImageResource(R.mipmap.index_press);
                ((TextView) tabViews[index].findViewWithTag("text_tag_0")).setTextColor(Color.RED);
                break;
            case 1:
                ((ImageView) tabViews[index].findViewWithTag("icon_tag_1")).setImageResource(R.mipmap.sort_press);
                ((TextView) tabViews[index].findViewWithTag("text_tag_1")).setTextColor(Color.RED);
                break;
            case 2:
                ((ImageView) tabViews[index].findViewWithTag("icon_tag_2")).setImageResource(R.mipmap.cart_press);
                ((TextView) tabViews[index].findViewWithTag("text_tag_2")).setTextColor(Color.RED);
                break;
            case 3:
                ((ImageView) tabViews[index].findViewWithTag("icon_tag_3")).setImageResource(R.mipmap.my_press);
                ((TextView) tabViews[index].findViewWithTag("text_tag_3")).setTextColor(Color.RED);
                break;
        }
        // The index is stored last, so that the next call knows which tab to reset.
        selectedIndex = index;
    }

    @Override
    public void onClick(View v) {
        // If no listener is set, clicks change nothing, not even the highlight.
        if (indicateListener != null) {
            switch ((Integer) v.getTag()) {
                case 0:
                    if (selectedIndex != 0) {
                        // The listener runs before the highlight moves, so selectedIndex still
                        // holds the old tab during onIndicate. A click on the tab that is already
                        // selected is ignored.
                        indicateListener.onIndicate(v, 0);
                        setIndicator(0);
                        return;
                    }
                    return;
                case 1:
                    if (selectedIndex != 1) {
                        indicateListener.onIndicate(v, 1);
                        setIndicator(1);
                        return;
                    }
                    return;
                case 2:
                    if (selectedIndex != 2) {
                        indicateListener.onIndicate(v, 2);
                        setIndicator(2);
                        return;
                    }
                    return;
                case 3:
                    if (selectedIndex != 3) {
                        indicateListener.onIndicate(v, 3);
                        setIndicator(3);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Only one listener is kept, and each call replaces the previous one. Passing null turns off
     * all click handling.
     */
    public void setOnIndicateListener(OnIndicateListener onIndicateListener) {
        this.indicateListener = onIndicateListener;
    }
}
