/*
 * Turns the order list reply into Order objects on OrderListActivity and shows them. onSuccess
 * reads the "data" array and copies id, account, status, count, order number and images per entry
 * into activity.orders. It then uses UnpaidOrderAdapter when the orderAble toggle is checked and
 * FinishedOrderAdapter otherwise, or shows the empty-order layout when the list is empty. Parse
 * failures are shown as errors, and the loading dialog is closed on both paths.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.FinishedOrderAdapter;
import com.renlenix.songhuolang.adapter.UnpaidOrderAdapter;
import com.renlenix.songhuolang.bean.Order;
import com.renlenix.songhuolang.http.ResultCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class OrderListCallback extends ResultCallback<String> {
    final OrderListActivity activity;

    OrderListCallback(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        activity.activityHelper.dimissDataDialog();
        activity.activityHelper.showErrorMsg(throwable);

    }

    @Override
    public void onSuccess(String result) {
        // Reset before parsing, so a failed parse leaves orders holding only the entries read
        // before the error.
        activity.orders = new ArrayList<>();
        try {
            JSONTokener jsonParser = new JSONTokener(result);
            JSONObject root = new JSONObject(jsonParser);

            JSONArray datas = root.getJSONArray("data");

            for (int i = 0; i < datas.length(); i++) {
                Order order = new Order();
                JSONObject temp = datas.getJSONObject(i);
                order.setId(temp.getString("id"));
                order.setAccount(temp.getString("account"));
                order.setStatus(temp.getInt("status"));
                order.setCount(temp.getString("count"));
                order.setOrderNum(temp.getString("order_num"));
                // A new list is made for each order, so each Order keeps its own image list; after
                // the loop the field holds only the last order's images.
                activity.labels = new ArrayList<>();
                // An absent or null image key leaves that Order without an image list set here.
                if(!temp.isNull("image")){
                    JSONArray label = temp.getJSONArray("image");
                    for (int m = 0; m < label.length(); m++) {
                        activity.labels.add(label.getString(m));
                    }
                    order.setImages(activity.labels);
                }

                activity.orders.add(order);
            }







            // The toggle only selects which adapter class renders the same orders; both branches
            // swap the empty layout and list view visibility in the same way.
            if (activity.orderAble.isChecked()) {
                if (activity.orders.size() != 0) {
                    activity.findViewById(R.id.layout_no_order).setVisibility(View.GONE);
                    activity.orderListview.setVisibility(View.VISIBLE);
                    UnpaidOrderAdapter adapter = new UnpaidOrderAdapter(activity, R.layout.listview_item_order, activity.orders);
                    activity.orderListview.setAdapter(adapter);
                } else {
                    activity.findViewById(R.id.layout_no_order).setVisibility(View.VISIBLE);
                    activity.orderListview.setVisibility(View.GONE);

                }

            } else {
                if (!activity.orders.isEmpty()) {
                    activity.findViewById(R.id.layout_no_order).setVisibility(View.GONE);
                    activity.orderListview.setVisibility(View.VISIBLE);

                    FinishedOrderAdapter adapter = new FinishedOrderAdapter(activity, R.layout.listview_item_order, activity.orders);
                    activity.orderListview.setAdapter(adapter);
                } else {
                    activity.findViewById(R.id.layout_no_order).setVisibility(View.VISIBLE);
                    activity.orderListview.setVisibility(View.GONE);
                }

            }


        } catch (JSONException e) {
            // A JSONException skips the view update entirely, so the list view keeps its earlier
            // adapter and visibility.
            e.printStackTrace();
            activity.activityHelper.showErrorMsg(e);
        }
        // Closed whether the reply parsed or not.
        activity.activityHelper.dimissDataDialog();

    }
}
