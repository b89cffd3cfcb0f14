/*
 * Shows one order's details, fetched by id, and lets the user go to payment, cancel the order or
 * confirm receipt. onCreate inflates and binds the layout, then, if the device is online, shows a
 * loading dialog and posts to the order-detail endpoint with the intent's orderId;
 * OrderDetailCallback receives the reply. onClick finishes on back, opens SelectPayWayActivity for
 * pay, and routes cancel and confirm through showConfirmDialog, which passes a status code to
 * ChangeStatusClickListener.
 */
package com.renlenix.songhuolang.cart;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.bean.Order;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.frame.RoundTextView;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;

import org.xutils.http.HttpMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailActivity extends Activity {

    @Bind(R.id.id_back)
    ImageView idBack;
    @Bind(R.id.order_detail_num)
    RoundTextView orderDetailNum;
    @Bind(R.id.order_detail_status)
    RoundTextView orderDetailStatus;
    @Bind(R.id.order_detail_name)
    RoundTextView orderDetailName;
    @Bind(R.id.order_detail_tel)
    RoundTextView orderDetailTel;
    @Bind(R.id.order_address)
    RoundTextView orderAddress;
    @Bind(R.id.order_detail_listview)
    ListView orderDetailListview;
    @Bind(R.id.order_detail_pay_way)
    RoundTextView orderDetailPayWay;
    @Bind(R.id.order_detail_total_price)
    RoundTextView orderDetailTotalPrice;
    @Bind(R.id.order_detail_freight)
    RoundTextView orderDetailFreight;
    @Bind(R.id.order_detail_coupon)
    RoundTextView orderDetailCoupon;
    @Bind(R.id.order_detail_pay_price)
    RoundTextView orderDetailPayPrice;
    @Bind(R.id.order_detail_time)
    RoundTextView orderDetailTime;
    @Bind(R.id.order_detail_remark)
    RoundTextView orderDetailRemark;
    @Bind(R.id.order_detail_pay)
    Button orderDetailPay;
    @Bind(R.id.order_detail_sure)
    Button orderDetailSure;
    @Bind(R.id.cancel)
    Button cancel;
    @Bind(R.id.layout_order_detail_pay)
    RelativeLayout layoutPay;

    /**
     * Created in onCreate, so it is available to onClick and to the dialog only after onCreate has
     * run.
     */
    AppHelper activityHelper;
    HttpHelper httpClient;

    /**
     * Read by the pay branch of onClick but never assigned in this class, so order must already be
     * set before the pay button is tapped.
     */
    Order order;
    /**
     * Starts empty so code that fills it never has to check for null.
     */
    List<Goods> goodsList = new ArrayList<>();


    @OnClick({R.id.id_back, R.id.order_detail_pay, R.id.cancel, R.id.order_detail_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.order_detail_pay:
                // Sends the order number and the real amount as strings under the keys orderNum
                // and totalPrice. finish then removes this screen, so leaving the payment screen
                // does not return here.
                activityHelper.start2CommonActivity(SelectPayWayActivity.class, "orderNum", order.getOrderNum().toString(), "totalPrice", order.getRealCount().toString());
                finish();
                break;
            //取消订单
            case R.id.cancel:
                // Status "2" stands for cancelling the order and "3" for confirming receipt; they
                // are only sent once the user presses the dialog's confirm button.
                showConfirmDialog("您确定取消订单?","2");
                break;
            case R.id.order_detail_sure:
                //确认收货
                showConfirmDialog("您确定已收到货?","3");
                break;
        }
    }
    /**
     * Only the positive button changes anything: ChangeStatusClickListener receives this activity
     * and the status, and the negative button just goes to DismissClickListener.
     */
    private void showConfirmDialog(String message, final String status){
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("确定",new ChangeStatusClickListener(this,status))
                .setNegativeButton("取消",new DismissClickListener(this))
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Must follow setContentView, because the binder looks up the views in the layout that
        // call has just inflated.
        ButterKnife.bind(this);
        httpClient = new HttpHelper();
        activityHelper = new AppHelper(this);
        if (NetworkUtils.isNetWorkAvailabe(OrderDetailActivity.this)) {
            activityHelper.showDataDialog();
            // The orderId extra is joined straight into the path; if the extra is absent,
            // getStringExtra returns null and Java string concatenation writes the text "null"
            // into the URL.
            httpClient.getJson(HttpMethod.POST, "http://shop.example/api/order/order-detail/order_id/" + getIntent().getStringExtra("orderId"),new OrderDetailCallback(OrderDetailActivity.this));
        } else {
            // Offline, no request is made and the bound views keep their layout defaults.
            activityHelper.showToast();
        }

    }
}
