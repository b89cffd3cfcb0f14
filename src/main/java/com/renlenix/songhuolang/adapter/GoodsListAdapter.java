/*
 * Binds goods rows and keeps each row's cart quantity in step with the server. bindItem fills the
 * row, shows either the add-to-cart button or the quantity controls, and attaches three listeners
 * that change the item's quantity and then call postCartUpdate. postCartUpdate shows a data dialog
 * and posts the user, the stored shop and the goods, plus the quantity for type 1.
 * GoodsListCartCallback closes the dialog when the request ends.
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

public class GoodsListAdapter extends GenericListAdapter<Goods> {
    AppHelper helper;
    List<Goods> items;
    private HttpHelper requester;

    public GoodsListAdapter(Context context, int layoutId, List<Goods> items) {
        super(context, layoutId, items);
        this.items = items;
        this.requester = new HttpHelper();
        this.helper = new AppHelper(context);
    }

    // type == 1 sends the item's current quantity along with the request.
    final void postCartUpdate(int type, int position, String url) {
        // GoodsListCartCallback dismisses this dialog on both success and error.
        this.helper.showDataDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", this.helper.getUserId());
        params.put("shop_id", this.helper.readDate("shopId"));
        params.put("goods_id", this.items.get(position).getId());
        if (type == 1) {
            // Listeners set the new quantity before calling, so this sends the updated count, for
            // example 3 after a plus on 2. Type 0, used on removal, sends no count.
            params.put("num", this.items.get(position).getNum());
        }
        Log.e("添加的数据", "" + params);
        this.requester.postUpLoadData(url, params, new GoodsListCartCallback(this));
    }

    @Override
    protected void bindItem(AdapterViewHolder holder, Goods item) {
        holder.setAdapterImageView(R.id.item_goods_image, item.getImage());
        holder.setAdapterText(R.id.item_goods_introduction, item.getTitle());
        holder.setAdapterText(R.id.item_goods_size, item.getSize());
        holder.setAdapterText(R.id.item_goods_price, "¥\t" + item.getPrice());
        // Listeners change the quantity on the items and redraw at once, so this text follows
        // local state before the server answers.
        holder.setAdapterText(R.id.item_goods_cart_num, item.getNum() + "");
        holder.setAdapterClick(R.id.item_goods_image, new GoodsImageClickListener(this, item));
        // A row with a nonzero quantity shows the quantity controls instead of the add button.
        if (item.getNum() != 0) {
            holder.setAdapterVisibility(R.id.item_no_add_cart, View.GONE);
            holder.setAdapterVisibility(R.id.item_add_cart, View.VISIBLE);
        } else {
            holder.setAdapterVisibility(R.id.item_no_add_cart, View.VISIBLE);
            holder.setAdapterVisibility(R.id.item_add_cart, View.GONE);
        }
        holder.setAdapterClick(R.id.item_goods_no_cart_add, new GoodsListAddToCartClickListener(this, holder, item));
        holder.setAdapterClick(R.id.item_goods_add, new AddCartIncrementListener(this, holder, item));
        holder.setAdapterClick(R.id.item_goods_subtract, new SubtractFromCartListener(this, holder));
    }
}
