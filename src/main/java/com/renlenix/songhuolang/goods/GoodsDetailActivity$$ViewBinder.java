/*
 * Binds the views of GoodsDetailActivity's layout to its fields and wires click handling; unbind
 * nulls the fields again. Each view is looked up with findRequiredView and cast with castView. The
 * description string names the field in the message shown if the lookup or cast fails. The back
 * icon and the buy button both get debounced listeners, and both listeners call target.onClick,
 * which branches on the view id.
 */
package com.renlenix.songhuolang.goods;

import android.view.View;

import butterknife.ButterKnife;

import com.renlenix.songhuolang.R;

public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The local is reused for the two views that need both a field and a listener.
        View view;
        // The description names the method as well as the field, because this view also gets a
        // click listener.
        view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
        target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
        view.setOnClickListener(new BackClickListener(this, target));
        // Views without click handling are found and cast in a single expression.
        target.idLayoutGoodsTitle = finder.castView(finder.findRequiredView(source, R.id.id_layout_goods_title, "field 'idLayoutGoodsTitle'"), R.id.id_layout_goods_title, "field 'idLayoutGoodsTitle'");
        target.goodsDetailImage = finder.castView(finder.findRequiredView(source, R.id.goods_detail_image, "field 'goodsDetailImage'"), R.id.goods_detail_image, "field 'goodsDetailImage'");
        target.goodsDetailTitle = finder.castView(finder.findRequiredView(source, R.id.goods_detail_title, "field 'goodsDetailTitle'"), R.id.goods_detail_title, "field 'goodsDetailTitle'");
        target.goodsDetailPrice = finder.castView(finder.findRequiredView(source, R.id.goods_detail_price, "field 'goodsDetailPrice'"), R.id.goods_detail_price, "field 'goodsDetailPrice'");
        target.goodsDetailMl = finder.castView(finder.findRequiredView(source, R.id.goods_detail_ml, "field 'goodsDetailMl'"), R.id.goods_detail_ml, "field 'goodsDetailMl'");
        target.goodsDetailStock = finder.castView(finder.findRequiredView(source, R.id.goods_detail_stock, "field 'goodsDetailStock'"), R.id.goods_detail_stock, "field 'goodsDetailStock'");
        target.goodsDetailNoComment = finder.castView(finder.findRequiredView(source, R.id.goods_detail_no_comment, "field 'goodsDetailNoComment'"), R.id.goods_detail_no_comment, "field 'goodsDetailNoComment'");
        target.goodsDetailListView = finder.castView(finder.findRequiredView(source, R.id.goods_detail_listView, "field 'goodsDetailListView'"), R.id.goods_detail_listView, "field 'goodsDetailListView'");
        // The buy button follows the same pattern as the back icon: find, assign the field, then
        // attach the debounced listener.
        view = finder.findRequiredView(source, R.id.goods_detail_buy, "field 'goodsDetailBuy' and method 'onClick'");
        target.goodsDetailBuy = finder.castView(view, R.id.goods_detail_buy, "field 'goodsDetailBuy'");
        view.setOnClickListener(new BuyClickListener(this, target));
    }

    /**
     * Only the fields are cleared; the listeners set in bind remain attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.idBack = null;
        target.idLayoutGoodsTitle = null;
        target.goodsDetailImage = null;
        target.goodsDetailTitle = null;
        target.goodsDetailPrice = null;
        target.goodsDetailMl = null;
        target.goodsDetailStock = null;
        target.goodsDetailNoComment = null;
        target.goodsDetailListView = null;
        target.goodsDetailBuy = null;
    }
}
