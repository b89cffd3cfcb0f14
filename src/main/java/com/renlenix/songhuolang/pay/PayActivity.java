/*
 * Alipay payment screen. onCreate builds an order string from the orderNum and price extras and
 * runs PayTask.payV2 on a new thread. The result is passed back to the UI thread, where showResult
 * shows a toast, opens the order list and finishes, whatever the outcome.
 */
package com.renlenix.songhuolang.pay;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.renlenix.songhuolang.cart.OrderListActivity;
import com.renlenix.songhuolang.common.common.AppHelper;

import java.util.Map;

/**
 * 支付宝支付：支付订单后提示结果，进入订单列表
 */
public class PayActivity extends Activity {
    private AppHelper appHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appHelper = new AppHelper(this);
        // A missing extra is concatenated as the text null.
        final String orderInfo = "out_trade_no=" + getIntent().getStringExtra("orderNum")
                + "&total_amount=" + getIntent().getStringExtra("price");
        // 支付要在子线程调用，结果回到主线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(PayActivity.this).payV2(orderInfo, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the status string 9000 counts as paid; any other value, including a
                        // missing one, shows the not-completed toast.
                        showResult("9000".equals(result.get("resultStatus")));
                    }
                });
            }
        }).start();
    }

    void showResult(boolean paid) {
        appHelper.showToast(paid ? "支付成功" : "支付未完成");
        appHelper.startCommonActivity(OrderListActivity.class);
        // Finishing keeps the back button from returning to this empty screen.
        finish();
    }
}
