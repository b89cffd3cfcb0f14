/*
 * Handles the product detail response. It replaces activity.goodsInfo with the object parsed from
 * the result, which the buy button then reads for goods_id. It loads the image with Picasso,
 * falling back to the launcher icon on failure, and fills the title, price, size and stock views
 * with labelled text. On both success and error it closes the loading dialog that loadGoodsDetail
 * opened.
 */
package com.renlenix.songhuolang.goods;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.http.ResultCallback;

class GoodsDetailCallback extends ResultCallback<String> {
    final GoodsDetailActivity activity;

    GoodsDetailCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        activity.commonHelper.dimissDataDialog();
        activity.commonHelper.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
        Log.e("888getDetail:", result);
        // From here on, buy clicks send this product's id instead of the placeholder Goods' id.
        activity.goodsInfo = JSON.parseObject(activity.commonHelper.getJsonObject(result), Goods.class);
        // 商品图片
        Picasso.with(activity).load(activity.goodsInfo.getImage())
                .error(R.mipmap.ic_launcher).into(activity.goodsDetailImage);
        activity.goodsDetailTitle.setText("商品名称:\t" + activity.goodsInfo.getTitle());
        activity.goodsDetailPrice.setText("商品价格:\t" + activity.goodsInfo.getPrice());
        activity.goodsDetailMl.setText("商品规格:\t" + activity.goodsInfo.getSize());
        activity.goodsDetailStock.setText("商品库存:\t" + activity.goodsInfo.getStock());

        // The dialog is closed only after every view has been filled.
        activity.commonHelper.dimissDataDialog();
    }
}
