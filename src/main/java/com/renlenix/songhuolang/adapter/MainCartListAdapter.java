/*
 * Binds goods to rows whose counts can be changed in place. bindItem fills each row's image,
 * title, introduction, price and count, shows either the add button or the quantity layout, and
 * attaches click listeners. updateCart sends one row's change to the server with the user id and
 * shop id read through AppHelper, and shows a data dialog while the request runs.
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

public class MainCartListAdapter extends GenericListAdapter<Goods> {

    /**
     * Holds the same list reference that is passed to the superclass; the listeners index it by
     * row position.
     */
    List<Goods> items;
    private HttpHelper httpClient;
    AppHelper commonHelper;
    MainActivity activity;

    public MainCartListAdapter(Context context, int resId, List<Goods> items) {
        super(context, resId, items);
        // The cast throws ClassCastException unless the context is a MainActivity.
        activity = (MainActivity) context;
        this.items = items;
        httpClient = new HttpHelper();
        commonHelper = new AppHelper(context);
    }

    final void updateCart(final int type, final int mPosition,String url) {
        commonHelper.showDataDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", commonHelper.getUserId());
        params.put("shop_id", commonHelper.readDate("shopId"));
        params.put("goods_id", items.get(mPosition).getId());
        // Type 1 adds the current count as num; any other type sends only the user, shop and goods
        // ids. Example: goods id 42 with count 3 and type 1 sends num 3.
        if(type == 1){
            params.put("num", items.get(mPosition).getNum());
        }
        Log.e("添加的数据", params + "");
        httpClient.postUpLoadData(url, params, new AddToCartCallback(this));
    }

    @Override
    protected void bindItem(AdapterViewHolder viewHolder, Goods item) {
        viewHolder.setAdapterImageView(R.id.cart_item_goods_head, item.getImage());
        viewHolder.setAdapterText(R.id.cart_title, item.getTitle());
        viewHolder.setAdapterText(R.id.cart_special_intro, item.getIntroduction());
        viewHolder.setAdapterText(R.id.cart_price, "¥\t" + item.getPrice());
        viewHolder.setAdapterText(R.id.cart_num, item.getNum() + "");
        viewHolder.setAdapterClick(R.id.layout_cart, new CartItemClickListener(this,item));
        if (item.getNum() != 0) {
            viewHolder.setAdapterVisibility(R.id.cart_add, View.GONE);
            viewHolder.setAdapterVisibility(R.id.layout_num, View.VISIBLE);
        } else {
            viewHolder.setAdapterVisibility(R.id.cart_add, View.VISIBLE);
            viewHolder.setAdapterVisibility(R.id.layout_num, View.GONE);
        }
        viewHolder.setAdapterClick(R.id.cart_add, new AddToCartClickListener(this,viewHolder));
        viewHolder.setAdapterClick(R.id.cart_plus, new IncreaseCartClickListener(this,viewHolder,item));
        viewHolder.setAdapterClick(R.id.cart_reduce, new ReduceCartClickListener(this,viewHolder));
    }

}
