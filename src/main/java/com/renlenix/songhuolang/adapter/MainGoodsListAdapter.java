/*
 * Lists goods on MainActivity with cart controls in each row. bindItem fills the image, title,
 * size, price and count, shows either the not-in-cart or the in-cart control group based on the
 * count, and attaches listeners for the detail page, the first add, plus and minus. Those
 * listeners change counts in items and call updateCart, which posts the change with AppHelper's
 * user and shop ids and opens a data dialog that GoodsAddCartCallback closes.
 */
package com.renlenix.songhuolang.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.renlenix.songhuolang.MainActivity;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.http.HttpHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainGoodsListAdapter extends GenericListAdapter<Goods> {

    AppHelper commonHelper;
    MainActivity activity;
    List<Goods> items;
    private HttpHelper httpClient;

    /**
     * Any value other than 0 selects the two-line text that shows both the price and the special
     * price.
     */
    private int priceMode = 0;//0代表普通模式，1代表商品特价模式

    public MainGoodsListAdapter(Context context, int resId, List<Goods> items) {
        super(context, resId, items);
        this.items = items;
        // The cast throws ClassCastException unless the context is a MainActivity, whose cart
        // count the listeners change.
        activity = (MainActivity) context;
        httpClient = new HttpHelper();
        commonHelper = new AppHelper(context);
    }

    public MainGoodsListAdapter(Context context, int resId, List<Goods> items, int mode) {
        super(context, resId, items);
        this.items = items;
        priceMode = mode;
        activity = (MainActivity) context;
        httpClient = new HttpHelper();
        commonHelper = new AppHelper(context);
    }

    final void updateCart(final int type, final int mPosition,String url) {
        commonHelper.showDataDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", commonHelper.getUserId());
        params.put("shop_id", commonHelper.readDate("shopId"));
        params.put("goods_id", items.get(mPosition).getId());
        // Only type 1 sends num, read from items at call time, so callers must set the new count
        // first; the delete call passes 0 and omits it.
        if(type == 1){
            params.put("num", items.get(mPosition).getNum());
        }
        Log.e("添加的数据", params + "");
        httpClient.postUpLoadData(url, params, new GoodsAddCartCallback(this));
    }

    @Override
    protected void bindItem(AdapterViewHolder viewHolder, Goods item) {
        viewHolder.setAdapterImageView(R.id.item_goods_image, item.getImage());
        viewHolder.setAdapterText(R.id.item_goods_introduction, item.getTitle());
        viewHolder.setAdapterText(R.id.item_goods_size, item.getSize());
        if (priceMode == 0) {
            viewHolder.setAdapterText(R.id.item_goods_price, "¥\t" + item.getPrice());
        } else {
            // Example: a price of 12.5 and a special price of 9.9 give two lines, the original
            // price 12.5 and the special price 9.9, each after the ¥ sign and a tab.
            viewHolder.setAdapterText(R.id.item_goods_price, "原价:¥\t" + item.getPrice() + "\n特价:¥\t" + item.getSpecialPrice());
        }
        viewHolder.setAdapterText(R.id.item_goods_cart_num, item.getNum() + "");
        //点击商品跳转到商品详情页
        viewHolder.setAdapterClick(R.id.item_goods_image, new GoodsDetailClickListener(this,item));
        //未加入购物车和已加入购物车的控件显示
        if (item.getNum() != 0) {
            viewHolder.setAdapterVisibility(R.id.item_no_add_cart, View.GONE);
            viewHolder.setAdapterVisibility(R.id.item_add_cart, View.VISIBLE);
        } else {
            viewHolder.setAdapterVisibility(R.id.item_no_add_cart, View.VISIBLE);
            viewHolder.setAdapterVisibility(R.id.item_add_cart, View.GONE);
        }
        //商品没有加入购物车,显示加入购物车按钮
        viewHolder.setAdapterClick(R.id.item_goods_no_cart_add, new GoodsNoCartAddClickListener(this,viewHolder,item));
        //向购物车添加商品,数量加一
        viewHolder.setAdapterClick(R.id.item_goods_add, new GoodsAddClickListener(this,viewHolder,item));
        //对购物车的商品进行减少,数量减一
        viewHolder.setAdapterClick(R.id.item_goods_subtract, new GoodsReduceClickListener(this,viewHolder));
    }

    public void addLoadMoreData(Goods data) {
        // Appends to the list without calling notifyDataSetChanged.
        items.add(data);
    }

}
