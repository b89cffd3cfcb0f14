/*
 * Redraws the goods grid on the handler's own thread after GoodsCallback has appended a further
 * page to the adapter.
 */
package com.renlenix.songhuolang.sort;

import android.os.Handler;
import android.os.Message;

// 通过Handler刷新商品列表
class GoodsHandler extends Handler {
    final SortFragment target;

    GoodsHandler(SortFragment target) {
        this.target = target;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        target.goodsAdapter.notifyDataSetChanged();
    }
}
