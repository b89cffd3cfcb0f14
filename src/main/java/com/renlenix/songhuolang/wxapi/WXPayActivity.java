/*
 * WeChat payment screen. onCreate sends a PayReq whose prepayId comes from the orderNum extra,
 * then registers itself to handle the launching intent. onResp treats errCode 0 as paid and any
 * other code as not completed; in both cases it opens the order list and finishes.
 */
package com.renlenix.songhuolang.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.renlenix.songhuolang.cart.OrderListActivity;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：发起订单支付，收到结果后提示，进入订单列表
 */
public class WXPayActivity extends Activity implements IWXAPIEventHandler {
    private AppHelper appHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appHelper = new AppHelper(this);
        IWXAPI api = WXAPIFactory.createWXAPI(this, getPackageName());
        PayReq req = new PayReq();
        req.prepayId = getIntent().getStringExtra("orderNum");
        api.sendReq(req);
        // handleIntent passes a WeChat message carried by the intent to onReq or onResp on this
        // activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every non-zero errCode is shown the same way.
        appHelper.showToast(resp.errCode == 0 ? "支付成功" : "支付未完成");
        appHelper.startCommonActivity(OrderListActivity.class);
        finish();
    }
}
