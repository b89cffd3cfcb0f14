/*
 * Passes the tapped row's position in the community list to
 * SelectCommunityActivity.setmListViewItemClick. The row view and id are ignored, so the position
 * has to line up with the list the activity shows.
 */
package com.renlenix.songhuolang.index;

import android.view.View;
import android.widget.AdapterView;

/**
 * 小区选择项点击监听
 */
class CommunityItemClickListener implements AdapterView.OnItemClickListener {
    final SelectCommunityActivity$$ViewBinder binder;
    final SelectCommunityActivity activity;

    CommunityItemClickListener(SelectCommunityActivity$$ViewBinder binder, SelectCommunityActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.setmListViewItemClick(position);
    }
}
