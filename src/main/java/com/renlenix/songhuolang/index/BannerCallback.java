/*
 * Handles the banner request for IndexFragment. On success it parses the response into Banner
 * objects, collects each banner's image address in list order, and hands that list to the
 * fragment's viewPager. On failure it shows the error through the fragment's commonUtil and leaves
 * the pager unchanged.
 */
package com.renlenix.songhuolang.index;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.bean.Banner;
import com.renlenix.songhuolang.http.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告数据回调函数
 */
class BannerCallback extends ResultCallback<String> {
    final IndexFragment fragment;

    BannerCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        fragment.commonUtil.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
        List<Banner> list = JSON.parseArray(fragment.commonUtil
                .getJsonArray(result), Banner.class);
        List<String> imagesUrl = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            imagesUrl.add(list.get(i).getImage());
        }
        fragment.viewPager.setImagesUrl(imagesUrl);
    }
}
