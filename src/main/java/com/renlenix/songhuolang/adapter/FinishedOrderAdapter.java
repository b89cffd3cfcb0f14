/*
 * Lists finished orders. Each row shows the order number, a status label, the item count, the
 * amount paid and a strip of goods images through setRecyclyAdapter. The confirm button is hidden
 * and a delete button is shown. Tapping the row opens OrderDetailActivity with the order id
 * through AppHelper.
 */
package com.renlenix.songhuolang.adapter;

import android.content.Context;
import android.view.View;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Order;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.http.HttpHelper;

import java.util.List;

public class FinishedOrderAdapter extends GenericListAdapter<Order> {
    Context context;
    HttpHelper http;
    List<Order> items;
    AppHelper dialog;

    public FinishedOrderAdapter(Context context, int res, List<Order> items) {
        super(context, res, items);
        this.dialog = new AppHelper(context);
        this.http = new HttpHelper();
        this.context = context;
        this.items = items;
    }

    @Override
    protected void bindItem(AdapterViewHolder holder, Order item) {
        holder.setAdapterText(R.id.order_num, "订单号:" + item.getOrderNum());
        // Only status 2 gets the cancelled label; every other value reads as completed, whereas
        // UnpaidOrderAdapter also names 0 and 1.
        if (item.getStatus() == 2) {
            holder.setAdapterText(R.id.order_status, "已取消");
        } else {
            holder.setAdapterText(R.id.order_status, "已完成");
        }
        holder.setAdapterText(R.id.order_information, "共计" + item.getCount() + "件商品\t\t\t实付款:¥\t" + item.getAccount());
        holder.setRecyclyAdapter(R.id.order_goods_image, item.getImages());
        // Both buttons' visibility is set on every bind, so a reused row always shows the same
        // buttons.
        holder.setAdapterVisibility(R.id.order_sure, View.GONE);
        holder.setAdapterClick(R.id.order_item, new FinishedOrderClickListener(this, item));
        holder.setAdapterVisibility(R.id.order_delete, View.VISIBLE);
        holder.setAdapterClick(R.id.order_delete, new DeleteOrderClickListener(this, item));
    }
}
