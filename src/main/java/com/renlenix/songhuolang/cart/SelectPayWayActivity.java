/*
 * Shows the order number and total handed over in the intent and offers two payment routes. The
 * layoutPayAli row opens PayActivity with the price and order number, and the layoutPayWx row
 * opens WXPayActivity with only the order number. Back returns to OrderListActivity, and every
 * path then finishes this screen. Values are read back from the text views, so they match what
 * onCreate displayed.
 */
package com.renlenix.songhuolang.cart;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.frame.RoundTextView;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.pay.PayActivity;
import com.renlenix.songhuolang.wxapi.WXPayActivity;

/**
 * 选择支付方式
 */

public class SelectPayWayActivity extends Activity {


    /**
     * 以下代码全部为界面所用的属性和控件
     */
    @Bind(R.id.id_back)
    ImageView idBack;
    @Bind(R.id.layout_pay_ali)
    LinearLayout layoutPayAli;
    @Bind(R.id.layout_pay_wx)
    LinearLayout layoutPayWx;
    @Bind(R.id.pay_order_num)
    RoundTextView payOrderNum;
    @Bind(R.id.pay_order_price)
    RoundTextView payOrderPrice;
    /**
     * Starts other screens; it is created in onCreate and used by every click and back path, so it
     * must exist before any input arrives.
     */
    private AppHelper navigator;
    private HttpHelper dataHelper;

    /**
     * 监听手机返回事件
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The system back key takes the same route as the on-screen back arrow and opens the order
        // list.
        navigator.startCommonActivity(OrderListActivity.class);
        this.finish();
    }

    /**
     * 点击控件响应事件
     */
    @OnClick({R.id.id_back, R.id.layout_pay_ali, R.id.layout_pay_wx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                navigator.startCommonActivity(OrderListActivity.class);
                this.finish();
                break;
            case R.id.layout_pay_ali:
                // Takes two key and value pairs, so PayActivity receives both price and orderNum,
                // whereas the layoutPayWx branch passes only orderNum.
                navigator.start2CommonActivity(PayActivity.class, "price", payOrderPrice.getText().toString(), "orderNum", payOrderNum.getText().toString());
                this.finish();
                break;
            case R.id.layout_pay_wx:
                navigator.startCommonActivity(WXPayActivity.class, "orderNum", payOrderNum.getText().toString());
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pay_way);
        ButterKnife.bind(this);//绑定控件
        navigator = new AppHelper(this);//创建应用管理跳转类
        dataHelper = new HttpHelper();//创建http请求类
        payOrderNum.setText(getIntent().getStringExtra("orderNum"));//获取订单号
        payOrderPrice.setText(getIntent().getStringExtra("totalPrice"));//获取价格
    }
}
