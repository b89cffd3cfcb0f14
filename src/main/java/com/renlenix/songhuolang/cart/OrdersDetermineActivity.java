/*
 * Confirms a new order before payment: it shows the price passed in, lets the user pick an
 * address, a coupon and a delivery time, and posts the order. The address and coupon screens store
 * their choices under keys that AppHelper.readDate reads back. onResume rereads those keys each
 * time this screen returns, then updates the address text, the coupon name and the discounted
 * total. The pay button checks the network and that an address is set, then builds the parameter
 * map and hands the reply to OrdersDetermineSubmitCallback. The three coupon keys are cleared on
 * both back paths, so a coupon chosen here does not carry over to the next order.
 */
package com.renlenix.songhuolang.cart;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.frame.SendGoodsTimePopup;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;
import com.renlenix.songhuolang.my.MyAddressManageActivity;
import com.renlenix.songhuolang.my.MyCouponActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认订单
 */
public class OrdersDetermineActivity extends Activity {

    @Bind(R.id.id_back)
    ImageView idBack;
    @Bind(R.id.order_address)
    TextView address;
    @Bind(R.id.order__receive_time)
    TextView receiveTime;
    @Bind(R.id.order_coupon_num)
    TextView coupon;
    @Bind(R.id.order_total_price)
    TextView totalPrice;
    @Bind(R.id.order_freight_number)
    TextView freight;
    @Bind(R.id.order_remark)
    EditText remark;
    @Bind(R.id.order_determine_pay)
    Button goPay;
    @Bind(R.id.layout_add_community_address)
    RelativeLayout addressLayout;
    @Bind(R.id.layout_order_coupon)
    RelativeLayout couponLayout;
    @Bind(R.id.layout_order_receive)
    RelativeLayout timeLayout;

    AppHelper activityHelper;

    private HttpHelper httpClient;


    /**
     * Holds the undiscounted total exactly as the intent supplied it; it is sent as "account",
     * while the possibly discounted label text is sent as "real_account".
     */
    private String originalPrice = null;//原价
    /**
     * Set only in onResume, from the stored coupon price.
     */
    private float couponPrice = 0.00f;

    /**
     * 清除优惠券
     */
    final void clearCouponData(){
        activityHelper.cleanSomeOndeData("orderCouponName");
        activityHelper.cleanSomeOndeData("orderCouponId");
        activityHelper.cleanSomeOndeData("orderCouponPrice");
    }

    @Override
    public void onBackPressed() {
        // The parent call finishes the activity first, and the coupon keys are cleared afterwards;
        // both always happen on a system back press.
        super.onBackPressed();
        clearCouponData();
    }

    @OnClick({R.id.id_back, R.id.layout_add_community_address, R.id.layout_order_receive, R.id.layout_order_coupon, R.id.order_determine_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                clearCouponData();
                finish();
                break;
            case R.id.layout_add_community_address:
                // The extra "orderAddress" = "2" is the value the address screen receives for this
                // case; the chosen address comes back through stored keys read in onResume.
                activityHelper.startCommonActivity(MyAddressManageActivity.class, "orderAddress", "2");
                break;
            case R.id.layout_order_receive:
                // The popup receives the receiveTime view so it can write the chosen time into it
                // directly; nothing is stored for onResume.
                SendGoodsTimePopup timePopup = new SendGoodsTimePopup(this, receiveTime);
                timePopup.showAtLocation((View) findViewById(R.id.layout_order_receive), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.layout_order_coupon:
                // Passes the label's current text, which is already discounted if a coupon was
                // applied earlier.
                activityHelper.startCommonActivity(MyCouponActivity.class,"orderCoupon",totalPrice.getText().toString());
                break;
            case R.id.order_determine_pay:
                //创建订单
                if (NetworkUtils.isNetWorkAvailabe(OrdersDetermineActivity.this)) {
                    // Only the address label is checked; an empty delivery time or remark is still
                    // sent.
                    if(address.getText().toString().length() != 0) {

                            activityHelper.showDataDialog();
                            Map<String, Object> param = new HashMap<>();
                            param.put("user_id", activityHelper.getUserId());
                            param.put("shop_id", activityHelper.readDate("shopId"));
                            param.put("postarea_id", activityHelper.readDate("orderAddressId"));
                            // The coupon id is sent under "pre" only when one is stored, so
                            // without a coupon the key is missing from the map rather than empty.
                            if(activityHelper.readDate("orderCouponId").length() != 0) {
                                param.put("pre", activityHelper.readDate("orderCouponId"));//优惠券id
                            }
                            // Sends what the label shows, for example "20.5" after a 5.00 coupon
                            // on 25.50, while "account" keeps "25.50".
                            param.put("real_account", totalPrice.getText().toString());
                            param.put("account", originalPrice);//商品原价
                            param.put("expect_post_time", receiveTime.getText().toString());
                            param.put("freight", freight.getText().toString());
                            param.put("remark", remark.getText().toString());//备注
                            Log.e("订单数据:",param + "");
                            httpClient.postUpLoadData("http://shop.example//api/order/create-order", param, new OrdersDetermineSubmitCallback(OrdersDetermineActivity.this));

                    } else {
                        activityHelper.showToast("请选择收货地址!");
                    }
                } else {
                    activityHelper.showToast();
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_determine);
        ButterKnife.bind(this);
        activityHelper = new AppHelper(this);
        httpClient = new HttpHelper();

        // The intent must carry totalPrice as a decimal string, because onResume parses it with
        // Float.valueOf whenever a coupon is stored.
        originalPrice = getIntent().getStringExtra("totalPrice");
        totalPrice.setText(originalPrice);//原价
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and again each time the address or coupon screen closes, which is
        // how their stored choices reach this screen.
        super.onResume();
        // An empty stored name leaves the label as it was, so the address text is never cleared
        // here.
        if(activityHelper.readDate("orderAddressName").length()!=0){
            address.setText(activityHelper.readDate("orderAddressName"));
        }
        if(activityHelper.readDate("orderCouponName").length() != 0){
            coupon.setText(activityHelper.readDate("orderCouponName"));
            // The coupon price must be stored as a parseable decimal string whenever a coupon name
            // is stored.
            couponPrice = Float.valueOf(activityHelper.readDate("orderCouponPrice"));
            // Rounds to two decimals: for "25.50" minus 5.0, 20.5 × 100 = 2050, Math.round gives
            // 2050, and 2050 / 100f = 20.5, shown as "20.5". The result is always computed from
            // originalPrice, so a second coupon replaces the first rather than stacking.
            totalPrice.setText((Math.round((Float.valueOf(originalPrice) - couponPrice) * 100) / 100f) + "");
        }

    }
}
