/*
 * Binds cart goods rows and sends cart changes to the server. bindItem fills each row, chooses
 * between the add button and the quantity controls by quantity, and attaches click listeners that
 * share this adapter's items, helper and postCartUpdate. postCartUpdate shows a data dialog,
 * builds the request from the user id, the stored shop id and the row's goods, and posts it with a
 * CartAddCallback.
 */
package com.renlenix.songhuolang.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.http.HttpHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartListAdapter extends GenericListAdapter<Goods> {
    AppHelper helper;
    List<Goods> items;
    private HttpHelper requester;

    public CartListAdapter(Context context, int layoutId, List<Goods> items) {
        super(context, layoutId, items);
        // This is the same list passed to the base class, so a listener that changes an item's
        // quantity here changes what getView binds.
        this.items = items;
        this.requester = new HttpHelper();
        this.helper = new AppHelper(context);
    }

    // type == 1 sends the item's current quantity along with the request.
    final void postCartUpdate(int type, int position, String url) {
        this.helper.showDataDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", this.helper.getUserId());
        params.put("shop_id", this.helper.readDate("shopId"));
        // The position must index items; the goods id comes from whatever item sits at that
        // position when this runs.
        params.put("goods_id", this.items.get(position).getId());
        if (type == 1) {
            // The quantity sent is whatever the item holds at call time, so a caller must update
            // it before calling.
            params.put("num", this.items.get(position).getNum());
        }
        Log.e("添加的数据", "" + params);
        this.requester.postUpLoadData(url, params, new CartAddCallback(this));
    }

    @Override
    protected void bindItem(AdapterViewHolder holder, Goods item) {
        holder.setAdapterImageView(R.id.cart_item_goods_head, item.getImage());
        holder.setAdapterText(R.id.cart_title, item.getTitle());
        holder.setAdapterText(R.id.cart_special_intro, item.getIntroduction());
        holder.setAdapterText(R.id.cart_price, "原价:¥\t" + item.getPrice() + "\t\t特价:¥\t" + item.getSpecialPrice());
        // The quantity is shown as text, and the same value picks which controls are visible
        // below.
        holder.setAdapterText(R.id.cart_num, item.getNum() + "");
        holder.setAdapterClick(R.id.layout_cart, new CartGoodsClickListener(this, item));
        // A nonzero quantity hides the add button and shows the quantity controls.
        if (item.getNum() != 0) {
            holder.setAdapterVisibility(R.id.cart_add, View.GONE);
            holder.setAdapterVisibility(R.id.layout_num, View.VISIBLE);
        } else {
            holder.setAdapterVisibility(R.id.cart_add, View.VISIBLE);
            holder.setAdapterVisibility(R.id.layout_num, View.GONE);
        }
        holder.setAdapterClick(R.id.cart_add, new CartAddClickListener(this, holder));
        holder.setAdapterClick(R.id.cart_plus, new CartPlusClickListener(this, holder, item));
        holder.setAdapterClick(R.id.cart_reduce, new CartReduceClickListener(this, holder));
    }
}
