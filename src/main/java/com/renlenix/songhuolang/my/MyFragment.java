/*
 * Shows the "my" tab: the user's profile area, the shop's working hours, and entries for account
 * info, orders, coupons, addresses, feedback, about, two web pages, a customer-service dialog and
 * an exit dialog. onCreateView inflates the layout, binds views, creates the helpers and fetches
 * user details. onHiddenChanged fetches the details again whenever the fragment is shown. Each row
 * tap goes through onClick, which switches on view id. Depending on the row, it starts an
 * activity, opens CommonWebViewActivity with a title and URL, or builds an AlertDialog whose
 * buttons are handled by listener classes given this fragment.
 */
package com.renlenix.songhuolang.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.cart.OrderListActivity;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.common.common.CommonWebViewActivity;
import com.renlenix.songhuolang.frame.RoundTextView;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;

import org.xutils.http.HttpMethod;

/**
 * 我的的fragment
 */

public class MyFragment extends Fragment {
    @Bind(R.id.my_head)
    ImageView head;
    @Bind(R.id.my_name)
    RoundTextView name;
    @Bind(R.id.my_num)
    RoundTextView tel;
    @Bind(R.id.my_time)
    RoundTextView myTime;
    @Bind(R.id.my_layout_edit)
    RelativeLayout myLayout;
    @Bind(R.id.my_layout_order)
    LinearLayout orderLayout;
    @Bind(R.id.my_layout_coupon)
    LinearLayout couponLayout;
    @Bind(R.id.my_layout_get_goods_address)
    LinearLayout addressLayout;
    @Bind(R.id.my_layout_apply_open_store)
    RelativeLayout applyLayout;
    @Bind(R.id.my_layout_contacts_server)
    RelativeLayout contactsLayout;
    @Bind(R.id.my_layout_feedback)
    RelativeLayout feedbackLayout;
    @Bind(R.id.my_layout_about_us)
    RelativeLayout aboutLayout;
    @Bind(R.id.my_layout_join_us)
    RelativeLayout joinLayout;
    @Bind(R.id.my_exit)
    Button exit;

    AppHelper commonHelper;

    private HttpHelper httpHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_index_my, container, false);
        // Binding must come before refreshUserInfo, which writes into myTime. The helpers must
        // exist first too, so that call comes last.
        ButterKnife.bind(this, inflate);

        httpHelper = new HttpHelper();
        commonHelper = new AppHelper(getActivity());
        refreshUserInfo();
        return inflate;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragment transactions that show or hide this fragment call this method. Only a false
        // value, meaning it was shown again, triggers a refresh; hiding just logs.
        if (hidden) {
            Log.e("my", "onHiddenChanged");
        } else {
            refreshUserInfo();
        }
    }

    @OnClick({R.id.my_layout_edit, R.id.my_layout_order, R.id.my_layout_coupon, R.id.my_layout_get_goods_address,
            R.id.my_layout_apply_open_store, R.id.my_layout_contacts_server, R.id.my_layout_feedback
            , R.id.my_layout_about_us, R.id.my_layout_join_us, R.id.my_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_layout_edit:
                //"账户信息"
                commonHelper.startCommonActivity(MyAccountInfoActivity.class);
                break;
            case R.id.my_layout_order:
                //"我的订单"
                commonHelper.startCommonActivity(OrderListActivity.class);
                break;
            case R.id.my_layout_coupon:
                //"我的优惠券"
                commonHelper.startCommonActivity(MyCouponActivity.class, "orderCoupon", "-1");
                break;
            case R.id.my_layout_get_goods_address:
                //"收货地址管理"
                commonHelper.startCommonActivity(MyAddressManageActivity.class, "orderAddress", "1");
                break;
            case R.id.my_layout_apply_open_store:
                //"我要开店"
                openWebPage("申请开店", "http://delivery.example/wx/app/apply");
                break;
            case R.id.my_layout_contacts_server:
                //"联系客服"
                new AlertDialog.Builder(getActivity())
                        .setMessage("联系客服:" + commonHelper.readDate("shopTel"))
                        .setPositiveButton("拨打", new CallShopListener(this)).setNegativeButton
                        ("取消", new DialogDismissListener(this)).show();
                break;
            case R.id.my_layout_feedback:
                //意见反馈
                commonHelper.startCommonActivity(MyFeedBackActivity.class);
                break;
            case R.id.my_layout_about_us:
                //关于我们
                commonHelper.startCommonActivity(MyAboutUsActivity.class);
                break;
            case R.id.my_layout_join_us:
                //常见问题
                openWebPage("常见问题", "http://delivery.example/wx/app/question");
                break;
            case R.id.my_exit:
                //退出
                new AlertDialog.Builder(getActivity()).setMessage("您确定退出?")
                        .setPositiveButton("确定", new LogoutDialogListener(this)).setNegativeButton("取消",
                        new CancelDialogListener(this))
                        .show();
                break;
        }
    }

    /**
     * 加载网页
     */
    private void openWebPage(String title, String url) {
        // getActivity() is the context here, so the fragment must be attached when this runs.
        Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    /**
     * 拉取用户信息
     */
    private void refreshUserInfo() {
        // The working hours are filled from stored data before the network check, so they appear
        // even when offline.
        myTime.setText("工作时间:" + commonHelper.readDate("shopTime"));
        if (NetworkUtils.isNetWorkAvailabe(getActivity())) {
            commonHelper.showDataDialog();
            // UserInfoCallback receives the reply; the user id is appended as the final path
            // segment.
            httpHelper.getJson(HttpMethod.GET, "http://delivery.example/api/user/detail/user_id/" + commonHelper.getUserId(), new
                    UserInfoCallback(this));
        } else {
            commonHelper.showToast();
        }
    }
}
