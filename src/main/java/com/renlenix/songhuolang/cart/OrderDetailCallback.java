/*
 * Fills the order detail screen from the server's order reply. onSuccess reads the "data" object
 * and puts a fresh Order on the activity holding id, paid amount, status and order number. It
 * writes each field into the screen's views, sets the pay and confirm controls by status, then
 * builds goodsList and a list adapter from the "item" array. A missing key or wrong type stops
 * parsing at that point with a JSONException, which is shown as an error; the loading dialog is
 * closed on both paths.
 */
package com.renlenix.songhuolang.cart;

import android.view.View;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.bean.Order;
import com.renlenix.songhuolang.http.ResultCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OrderDetailCallback extends ResultCallback<String> {
    final OrderDetailActivity activity;

    OrderDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        // The loading dialog is dismissed before the error is shown.
        activity.activityHelper.dimissDataDialog();
        activity.activityHelper.showErrorMsg(throwable);
    }

    @Override
    public void onSuccess(String result) {
        try {

            JSONObject object = new JSONObject(result);
            JSONObject obj = object.getJSONObject("data");
            // Each reply replaces the Order. The goods adapter and ChangeStatusClickListener later
            // read its status and id.
            activity.order = new Order();
            activity.order.setId(obj.getString("order_id"));
            activity.orderDetailName.setText(obj.getString("post_name"));
            // account is the order total and real_account the amount paid; both are shown as the
            // server sent them, with no number formatting.
            activity.orderDetailTotalPrice.setText("¥" + obj.getString("account"));
            activity.orderDetailPayPrice.setText("实际付款:¥\t" + obj.getString("real_account"));
            activity.order.setRealCount(obj.getString("real_account"));
            activity.orderDetailRemark.setText("备注:" + obj.getString("remark"));
            // status is read twice: once to store on the Order and once to choose the view state
            // below.
            activity.order.setStatus((obj.getInt("status")));
            // Only 0 and 1 change the pay layout and confirm button: 0 shows pay and hides
            // confirm, 1 does the reverse. Values 2, 3 and 4 only set the text, so those controls
            // keep their current visibility; any other value leaves the status text unchanged.
            switch (obj.getInt("status")) {
                case 0:
                    activity.orderDetailStatus.setText("未支付");
                    activity.layoutPay.setVisibility(View.VISIBLE);
                    activity.orderDetailSure.setVisibility(View.GONE);
                    break;
                case 1:
                    activity.orderDetailStatus.setText("已付款");
                    activity.layoutPay.setVisibility(View.GONE);
                    activity.orderDetailSure.setVisibility(View.VISIBLE);

                    break;
                case 2:
                    activity.orderDetailStatus.setText("已取消");
                    break;
                case 3:
                    activity.orderDetailStatus.setText("已完成");
                    break;
                case 4:
                    activity.orderDetailStatus.setText("已完成");
                    break;
            }
            activity.orderDetailTime.setText(obj.getString("order_time"));
            activity.orderDetailNum.setText("订单编号:" + obj.getString("order_num"));
            activity.order.setOrderNum(obj.getString("order_num"));

            activity.orderDetailFreight.setText("¥" + obj.getString("freight"));
            activity.orderDetailPayWay.setText(obj.getString("payment"));
            activity.orderDetailTel.setText(obj.getString("post_phone"));

            // Community and street address are joined with no separator between them.
            activity.orderAddress.setText(obj.getString("post_community") + obj.getString("post_address"));
            activity.orderDetailCoupon.setText("¥" + obj.getString("coupon_amount"));


            // goodsList is reset even when the reply has no item array, but the adapter is only
            // replaced when it has one, so the list view then keeps its previous adapter.
            activity.goodsList = new ArrayList<>();
            // isNull is true both for an absent key and for a JSON null, so either case skips the
            // goods section.
            if (!obj.isNull("item")) {
                JSONArray item = obj.getJSONArray("item");
                for (int i = 0; i < item.length(); i++) {
                    JSONObject goodsObject = item.getJSONObject(i);
                    Goods goods = new Goods();
                    goods.setId(goodsObject.getString("goods_id"));
                    goods.setItemId(goodsObject.getString("item_id"));
                    goods.setGoodsNum(goodsObject.getString("goods_num"));
                    goods.setPrice(goodsObject.getString("price"));
                    goods.setImage(goodsObject.getString("image"));
                    goods.setTitle(goodsObject.getString("title"));
                    activity.goodsList.add(goods);
                }
                // The adapter reads activity.order's status while binding rows, so the Order built
                // above must already be in place.
                OrderDetailGoodsAdapter adapter = new OrderDetailGoodsAdapter(activity, activity, R.layout.listview_item_order_detail_goods, activity.goodsList);
                activity.orderDetailListview.setAdapter(adapter);


            }
        } catch (JSONException e) {
            // Views filled before the failing key keep their new text, and later views keep their
            // earlier values.
            e.printStackTrace();
            activity.activityHelper.showErrorMsg(e);
        }
        // Closed whether the reply parsed or not.
        activity.activityHelper.dimissDataDialog();

    }
}
