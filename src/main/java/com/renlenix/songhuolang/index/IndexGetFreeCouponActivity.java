/*
 * Lists the coupons the user can still claim for the current shop and claims one when its row is
 * tapped. With a network, onCreate hides the no-network layout, starts an update check, shows the
 * loading dialog and GETs the list, with the reply going to a GetFreeCouponCallback. A row tap
 * GETs the claim URL for that coupon's id and passes the position to a CouponUseCallback. Both
 * buttons just close the screen.
 */
package com.renlenix.songhuolang.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.CouponAmountAdapter;
import com.renlenix.songhuolang.bean.Coupon;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;
import com.renlenix.songhuolang.update.UpdateChecker;

import org.xutils.http.HttpMethod;

import java.util.List;

/**
 * 获取免费券
 */

public class IndexGetFreeCouponActivity extends Activity {
    @Bind(R.id.id_back)
    ImageView idBack;
    AppHelper commonUtil;
    @Bind(R.id.get_free_listView)
    ListView getFreeListView;
    @Bind(R.id.go_look)
    Button goLook;
    /**
     * Stays null until code handed this activity assigns it. setGetFreeListView indexes into it by
     * row position, so the rows must come from this list in the same order.
     */
    List<Coupon> couponList;
    CouponAmountAdapter couponAdapter;
    private HttpHelper httpClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_get_free_coupon);
        ButterKnife.bind(this);
        commonUtil = new AppHelper(this);
        httpClient = new HttpHelper();
        // Without network, the no-network layout stays visible, only a toast is shown and no
        // request is made.
        if (NetworkUtils.isNetWorkAvailabe(this)) {
            findViewById(R.id.layout_no_net).setVisibility(View.GONE);
            new UpdateChecker(this, 1);
            commonUtil.showDataDialog();
            loadCoupons();
        }else{
            commonUtil.showToast();
        }
    }

    private void loadCoupons() {
        // Shop id and user id go into the path unescaped, so shop 7 and user 42 give
        // .../shop_id/7/user_id/42.
        httpClient.getJson(HttpMethod.GET,
                "http://app-server.example/api/user-coupon/get-user-can-receive-coupon-list-version-two/"
                        + "shop_id/" + commonUtil.readDate("shopId")
                        + "/user_id/" + commonUtil.getUserId(), new GetFreeCouponCallback(this));
    }

    @OnClick({R.id.id_back, R.id.go_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.go_look:
                finish();
                break;
        }
    }

    @OnItemClick(R.id.get_free_listView)
    public void setGetFreeListView(int position) {
        // position is the adapter row index, and couponList must hold an entry at that position.
        // The position also goes to the callback, which can then tell which row was claimed.
        httpClient.getJson(HttpMethod.GET, "http://app-server.example/api/user-coupon/receive-coupon-version-two/user_id/"
                + commonUtil.getUserId() + "/cid/" + couponList.get(position).getId(), new CouponUseCallback(this, position));
    }
}
