/*
 * Passes the tapped item's position to IndexMyOftenBuyActivity.setOftenBuyGridviewClick. Only the
 * position is forwarded, so the activity has to map it onto its own goods list.
 */
package com.renlenix.songhuolang.index;

import android.view.View;
import android.widget.AdapterView;

/**
 * 常买商品条目点击监听
 */
class OftenBuyItemClickListener implements AdapterView.OnItemClickListener {
    final IndexMyOftenBuyActivity$$ViewBinder binder;
    final IndexMyOftenBuyActivity activity;

    OftenBuyItemClickListener(IndexMyOftenBuyActivity$$ViewBinder binder, IndexMyOftenBuyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.setOftenBuyGridviewClick(position);
    }
}
