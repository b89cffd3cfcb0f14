/*
 * Image carousel: a FrameLayout stacking a ViewPager under a bottom row of dots, one dot per
 * image. setImages and setImagesUrl store the list, set the source flag and rebuild everything
 * through setupPages. With more than one image the pages include an extra page at each end, and
 * toRealPosition maps a page index back to an image index. Auto-scroll is driven by handler
 * message 8000, sent after scrollInterval milliseconds. The fields are package-private so helpers
 * in this package, such as ImageClickListener, can read them.
 */
package com.renlenix.songhuolang.frame;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

/**
 * 图片轮播：ViewPager加底部的位置圆点；多张图片时首尾各多一页，用于循环滚动
 */
public class SlidingViewPager extends FrameLayout {
    ViewPager viewPager;
    // 位置圆点
    private LinearLayout dots;
    // 当前页面位置（含首尾的补位页）
    int currentIndex;
    // 自动轮播
    Handler handler = new AutoScrollHandler(this);
    /**
     * Delay in milliseconds before the first auto advance.
     */
    long scrollInterval = 3000;
    /**
     * Read only inside setupPages, so setPlay must be called before the images are set to take
     * effect.
     */
    private boolean play = true;
    boolean isSingleImage;
    boolean isNetworkImage;
    List<String> imageUrls;
    List<Integer> imageResIds;
    OnItemClickListener onItemClickListener;

    public SlidingViewPager(Context context) {
        this(context, null);
    }

    public SlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * 是否自动轮播
     */
    public void setPlay(boolean play) {
        this.play = play;
    }

    /**
     * 显示本地图片资源
     */
    public void setImages(List<Integer> imageResIds) {
        this.imageResIds = imageResIds;
        isNetworkImage = false;
        // The resource list must be non-null; its size sets both the dot count and the page
        // layout.
        setupPages(imageResIds.size());
    }

    /**
     * 显示网络图片
     */
    public void setImagesUrl(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        isNetworkImage = true;
        setupPages(imageUrls.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void setupPages(int count) {
        // Dropping any pending message first stops a rebuild from leaving two auto-scroll timers
        // running.
        handler.removeMessages(8000);
        dots.removeAllViews();
        // No images: clear the pager and leave no dots and no timer.
        if (count == 0) {
            viewPager.setAdapter(null);
            return;
        }
        isSingleImage = count == 1;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            // Dots are 8dp squares with 3dp side margins and 6dp top and bottom margins; at
            // density 2 a dot is 16px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (8 * density), (int) (8 * density));
            params.setMargins((int) (3 * density), (int) (6 * density), (int) (3 * density), (int) (6 * density));
            dots.addView(dot, params);
        }
        viewPager.setAdapter(new ImagePagerAdapter(this));
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        // 多张图片时从第1页开始，第0页是最后一张的补位
        currentIndex = isSingleImage ? 0 : 1;
        viewPager.setCurrentItem(currentIndex, false);
        // Real index 0 is shown first, so the first dot starts highlighted.
        updateSelection(0);
        // A single image never auto-scrolls, whatever play is set to.
        if (play && !isSingleImage) {
            handler.sendEmptyMessageDelayed(8000, scrollInterval);
        }
    }

    /**
     * 页面位置换成真实图片索引
     */
    int toRealPosition(int position) {
        if (isSingleImage) {
            return 0;
        }
        // The list is chosen by isNetworkImage, so that flag must match the list set most
        // recently.
        int count = isNetworkImage ? imageUrls.size() : imageResIds.size();
        // Adding count keeps the left side non-negative. With 3 images, pages run 0 to 4: page 0
        // gives (-1+3)%3 = 2, the last image; page 1 gives 0; page 4 gives 0, the first image
        // again.
        return (position - 1 + count) % count;
    }

    /**
     * 选中第index个圆点
     */
    void updateSelection(int index) {
        // index is a real image index; a value outside the dot range leaves every dot gray.
        for (int i = 0; i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setBackgroundColor(i == index ? Color.WHITE : Color.GRAY);
        }
    }
}
