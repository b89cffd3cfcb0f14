/*
 * Fills one of ConvenienceActivity's two menu grids from a service-list response. The type given
 * at construction chooses the grid. Type 1 binds icons, titles and subtitles to the service grid
 * and then scrolls the page to the top. Any other value binds icons and titles to the
 * recommendation grid. Both paths store the parsed list in serviceList and append rows to the
 * activity's shared dataList, so a later response replaces serviceList but adds to the rows
 * already there.
 */
package com.renlenix.songhuolang.index.convenience;

import android.util.Log;
import android.widget.SimpleAdapter;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.ServiceDetail;
import com.renlenix.songhuolang.http.ResultCallback;

import java.util.HashMap;
import java.util.Map;

class ConvenienceMenuCallback extends ResultCallback<String> {
    final ConvenienceActivity activity;
    final int type;

    ConvenienceMenuCallback(ConvenienceActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        activity.commonUtil.showErrorMsg(throwable);
    }

    @Override
    public void onSuccess(String data) {
        Log.e("getServer: ", data);
        activity.serviceList = JSON.parseArray(activity.commonUtil.getJsonArray(data), ServiceDetail.class);
        if (type == 1) {
            // Icons are taken by position, so serviceIcons needs at least as many entries as the
            // response has services; three services read indices 0 to 2.
            for (int i = 0; i < activity.serviceList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("sImagesImage", activity.serviceIcons[i]);
                map.put("sTop", activity.serviceList.get(i).getTitle());
                map.put("sBottom", activity.serviceList.get(i).getSubtitles());
                Log.e("getServer: " + i, activity.serviceList.get(i).getTitle());
                activity.dataList.add(map);
            }
            // SimpleAdapter maps each key in the from array to the view id at the same index:
            // sImagesImage to the image, sTop to the top text and sBottom to the bottom text.
            SimpleAdapter conveniencesAdapter = new SimpleAdapter(activity, activity.dataList, R.layout.listview_item_convenience_menu,
                    new String[]{"sImagesImage", "sTop", "sBottom"},
                    new int[]{R.id.convenience_menu_image, R.id.convenience_menu_top, R.id.convenience_menu_bottom});
            activity.convenienceServerGridView.setAdapter(conveniencesAdapter);
            // The scroll is posted to the scroll view's queue so it runs after the pending layout
            // of the newly filled grid.
            activity.convenienceScroll.post(new ScrollToTopTask(this));
        } else {
            // Icons come from foodIcons by position here, so that array needs an entry for each
            // service too.
            for (int i = 0; i < activity.serviceList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("rImage", activity.foodIcons[i]);
                map.put("rTop", activity.serviceList.get(i).getTitle());
                activity.dataList.add(map);
            }
            SimpleAdapter recommendAdapter = new SimpleAdapter(activity, activity.dataList, R.layout.listview_item_convenience_menu,
                    new String[]{"rImage", "rTop"},
                    new int[]{R.id.convenience_menu_image, R.id.convenience_menu_top});
            activity.convenienceRecommendGridView.setAdapter(recommendAdapter);
        }
        // The loading dialog is closed once the chosen grid has its adapter.
        activity.commonUtil.dimissDataDialog();
    }
}
