/*
 * Lists the user's coupons, switching between usable and unusable ones with a radio group, and
 * when opened from an order lets a usable coupon be picked. onCreate binds views and installs the
 * group listener. If the network is up, it then hides the no-network layout and loads usable
 * coupons; otherwise it shows a toast. Every list load goes through loadCoupons, which posts the
 * user id and the stored shop id to the chosen URL. A tap checks the coupon against the
 * orderCoupon extra and stores the choice before closing.
 */
package com.renlenix.songhuolang.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Coupon;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;
import com.renlenix.songhuolang.update.UpdateChecker;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends Activity implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.coupon_radiogroup)
    RadioGroup group;
    @Bind(R.id.coupon_able)
    RadioButton able;
    @Bind(R.id.coupon_disable)
    RadioButton disable;
    @Bind(R.id.my_listview_coupon)
    ListView mListView;

    @Bind(R.id.id_back)
    ImageView idBack;

    AppHelper commonHelper;

    //优惠券的list
    List<Coupon> couponList = new ArrayList<>();

    private HttpHelper httpHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        ButterKnife.bind(this);

        httpHelper = new HttpHelper();
        commonHelper = new AppHelper(this);

        //初始化控件
        InitView();
        if (NetworkUtils.isNetWorkAvailabe(this)) {
            findViewById(R.id.layout_no_net).setVisibility(View.GONE);
            new UpdateChecker(this, 1);
            //默认显示可以使用的优惠券
            loadCoupons("http://delivery.example/api/user-coupon/get-user-usable-coupon-list-version-two");
        } else {
            commonHelper.showToast();

        }
    }

    //初始化控件
    private void InitView() {
        able.setClickable(true);
        // From here on, each change of checked button reloads the list through onCheckedChanged.
        group.setOnCheckedChangeListener(this);
    }


    @OnClick(R.id.id_back)
    public void onClick() {
        finish();
    }

    //请求优惠券列表
    private void loadCoupons(String url) {
        commonHelper.showDataDialog();
        // shop_id is the value stored under "shopId", and a data dialog is shown before the post.
        httpHelper.postData2(url, "user_id", commonHelper.getUserId(), "shop_id", commonHelper.readDate("shopId"), new CouponListCallback(this));
    }

    @OnItemClick(R.id.my_listview_coupon)
    public void setmListViewClick(int position) {
        if (able.isChecked()) {
            // MyFragment passes "-1", so when the screen is opened from there, taps on usable
            // coupons do nothing.
            if (!getIntent().getStringExtra("orderCoupon").equals("-1")) {
                // The extra is parsed as a number and must be at least the coupon's require value:
                // "50" against 30 passes, while "20" against 30 shows the toast below.
                if (Float.parseFloat(getIntent().getStringExtra("orderCoupon")) >= Float.parseFloat(String.valueOf(couponList.get(position).getRequire()))) {
                    commonHelper.writeDate("orderCouponId", couponList.get(position).getCouponId());
                    commonHelper.writeDate("orderCouponName", couponList.get(position).getCouponName());
                    // The amount is stored as text by concatenating it with an empty string.
                    commonHelper.writeDate("orderCouponPrice", "" + couponList.get(position).getAmount());
                    finish();
                } else {
                    commonHelper.showToast("您选择的优惠券不符合使用条件!");
                }
            }

        } else {
            commonHelper.showToast("您选择的优惠券已经不能使用!");
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than able's, in practice disable's, loads the unusable list.
        if (checkedId == able.getId()) {
            //可用优惠券列表
            loadCoupons("http://delivery.example/api/user-coupon/get-user-usable-coupon-list-version-two");
        } else {
            //不可用优惠券列表
            loadCoupons("http://delivery.example/api/user-coupon/get-user-unusable-coupon-list-version-two");
        }
    }
}
