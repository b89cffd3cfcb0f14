/*
 * Lists orders and lets the user act on them. Each row shows the order number, a status label, the
 * item count, the amount paid, the goods images and one action button chosen by status. Cancel and
 * confirm-receipt taps both go through showConfirmDialog: its positive button builds a
 * DialogConfirmListener with the order and target status, and its negative button only dismisses.
 * DialogConfirmListener posts the change with the http and dialog fields, and
 * ChangeOrderStatusCallback then drops the order from items and redraws.
 */
package com.renlenix.songhuolang.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Order;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.http.HttpHelper;

import java.util.List;

public class UnpaidOrderAdapter extends GenericListAdapter<Order> {
    private Context context;
    HttpHelper http;
    List<Order> items;
    AppHelper dialog;

    public UnpaidOrderAdapter(Context context, int res, List<Order> items) {
        super(context, res, items);
        this.items = items;
        this.context = context;
        this.dialog = new AppHelper(context);
        this.http = new HttpHelper();
    }

    /**
     * A new dialog is built for each tap, with listeners bound to that tap's order and status.
     */
    final void showConfirmDialog(String message, String status, Order order) {
        new AlertDialog.Builder(this.context).setMessage(message).setPositiveButton("确定", new DialogConfirmListener(this, order, status)).setNegativeButton("取消", new DialogCancelListener(this)).show();
    }

    @Override
    protected void bindItem(AdapterViewHolder holder, Order item) {
        holder.setAdapterText(R.id.order_num, "订单号:" + item.getOrderNum());
        // Other status values are named as on the order detail screen.
        switch (item.getStatus()) {
            case 0:
                holder.setAdapterText(R.id.order_status, "未支付");
                break;
            case 1:
                holder.setAdapterText(R.id.order_status, "已付款");
                break;
            case 2:
                holder.setAdapterText(R.id.order_status, "已取消");
                break;
            default:
                holder.setAdapterText(R.id.order_status, "已完成");
        }
        holder.setAdapterText(R.id.order_information, "共计" + item.getCount() + "件商品\t\t\t实付款:¥\t" + item.getAccount());
        holder.setRecyclyAdapter(R.id.order_goods_image, item.getImages());
        // Status 1 shows only confirm receipt; every other status, including cancelled, shows only
        // cancel.
        if (item.getStatus() == 1) {
            holder.setAdapterVisibility(R.id.order_cancel, View.GONE);
            holder.setAdapterVisibility(R.id.order_sure, View.VISIBLE);
        } else {
            holder.setAdapterVisibility(R.id.order_cancel, View.VISIBLE);
            holder.setAdapterVisibility(R.id.order_sure, View.GONE);
        }
        // Both listeners are set on every bind, even though only one of the two buttons is
        // visible.
        holder.setAdapterClick(R.id.order_cancel, new CancelOrderClickListener(this, item));
        holder.setAdapterClick(R.id.order_sure, new ConfirmReceiptClickListener(this, item));
        holder.setAdapterClick(R.id.order_item, new OrderDetailClickListener(this, item));
    }
}
