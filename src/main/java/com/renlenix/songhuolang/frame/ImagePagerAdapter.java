/*
 * Supplies pages for SlidingViewPager's ViewPager, one ImageView per position. Each image is
 * loaded either from a URL through Picasso or from a drawable resource, depending on
 * pager.isNetworkImage. Except in single-image mode, the page count is the list size plus two
 * wrap-around pages, and toRealPosition maps a page position back to a list index.
 */
package com.renlenix.songhuolang.frame;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

class ImagePagerAdapter extends PagerAdapter {
    final SlidingViewPager pager;

    ImagePagerAdapter(SlidingViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns the ImageView itself, so the object handed back here is the view
        // to remove.
        container.removeView((View) object);
    }

    /**
     * 返回要显示的个数，不是一成不变的
     */
    @Override
    public int getCount() {
        // 多出的2页是为了循环滚动的效果
        return pager.isSingleImage ? 1 : pager.isNetworkImage ? pager.imageUrls.size() + 2 : pager.imageResIds.size() + 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page objects are the views themselves, so an identity check is enough.
        return view == object;
    }

    /**
     * 创建指定位置的图片页
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(pager.getContext());
        // The click listener is given the page position, not the list index, so an edge copy
        // reports its own position.
        imageView.setOnClickListener(new ImageClickListener(this, position));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        if (pager.isNetworkImage) {// 网络图片
            // 加载图片
            Picasso.with(pager.getContext()).load(pager.imageUrls.get(pager.toRealPosition(position)))
                    .into(imageView);
        } else {// 本地图片资源
            // 加载图片
            imageView.setImageResource(pager.imageResIds.get(pager.toRealPosition(position)));
        }

        // The view must be added to the container here, because destroyItem later removes this
        // same view.
        container.addView(imageView);
        return imageView;
    }
}
