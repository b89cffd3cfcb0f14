/*
 * List adapter for an order's goods rows. Each row shows title, count, price with a ¥ prefix and
 * image. When the owning activity's order status is 3 or higher, it also shows the comment link
 * and wires the row's comment layout to GoToCommentClickListener.
 */
package com.renlenix.songhuolang.cart;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.AdapterViewHolder;
import com.renlenix.songhuolang.adapter.GenericListAdapter;
import com.renlenix.songhuolang.bean.Goods;

import java.util.List;

public class OrderDetailGoodsAdapter extends GenericListAdapter<Goods> {
    final OrderDetailActivity activity;
    /**
     * Held for GoToCommentClickListener, which builds its Intent from this context and starts the
     * comment screen with it.
     */
    Context context;


    public OrderDetailGoodsAdapter(OrderDetailActivity activity, Context context, int layoutId, List list) {
        super(context, layoutId, list);
        this.activity = activity;
        this.context = context;

    }

    @Override
    protected void bindItem(AdapterViewHolder viewHolder, final Goods item) {
        viewHolder.setAdapterText(R.id.order_detail_goods_name, item.getTitle());
        viewHolder.setAdapterText(R.id.order_detail_goods_num, item.getGoodsNum());
        viewHolder.setAdapterText(R.id.order_detail_goods_price, "¥" + item.getPrice());
        viewHolder.setAdapterImageView(R.id.order_detail_goods_image, item.getImage());

        Log.e("订单状态:", activity.order.getStatus() + "");
        // 状态为3及以上（已完成）时可评价商品
        if (activity.order.getStatus() >= 3) {
            viewHolder.setAdapterVisibility(R.id.go_comment_goods, View.VISIBLE);
            // A new listener is made on each bind, so it captures this row's item and holder
            // rather than those of a recycled row.
            viewHolder.setAdapterClick(R.id.layout_order_comment, new GoToCommentClickListener(this, item, viewHolder));
        }
    }
}
