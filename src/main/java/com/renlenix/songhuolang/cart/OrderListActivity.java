/*
 * Lists the user's orders under two tabs and reloads the list whenever the checked tab changes.
 * onCreate binds the views, checks the first tab, then registers this activity as the radio
 * group's listener. If the device is online, it hides the no-network layout, shows a loading
 * dialog and requests type "0". loadOrders builds a GET URL from the user id and the type and
 * hands the reply to OrderListCallback; onCheckedChanged maps the first tab to "0" and any other
 * tab to "1".
 */
package com.renlenix.songhuolang.cart;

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

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Order;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;

import org.xutils.http.HttpMethod;

import java.util.List;

/**
 * 订单列表
 */
public class OrderListActivity extends Activity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.id_back)
    ImageView idBack;
    @Bind(R.id.order_able)
    RadioButton orderAble;
    @Bind(R.id.order_disable)
    RadioButton orderDisable;
    @Bind(R.id.order_radiogroup)
    RadioGroup orderRadiogroup;
    @Bind(R.id.order_listview)
    ListView orderListview;

    AppHelper activityHelper;

    private HttpHelper httpClient;

    /**
     * Neither list is filled in this class.
     */
    List<Order> orders;
    List<String> labels;


    @OnClick(R.id.id_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        httpClient = new HttpHelper();
        activityHelper = new AppHelper(this);
        // Checking the first tab before the listener is registered keeps this initial check from
        // triggering onCheckedChanged, which would otherwise send a second request for type "0".
        orderAble.setChecked(true);
        orderRadiogroup.setOnCheckedChangeListener(this);
        if (NetworkUtils.isNetWorkAvailabe(this)) {
            activityHelper.showDataDialog();
            // The no-network layout stays visible when the device is offline, alongside the toast.
            findViewById(R.id.layout_no_net).setVisibility(View.GONE);
            loadOrders("0");
        } else {
            activityHelper.showToast();
        }

    }

    /**
     * type is sent as a path segment, "0" for the first tab and "1" for the other. Each call
     * starts a new request and does not cancel an earlier one.
     */
    private void loadOrders(String type) {
        httpClient.getJson(HttpMethod.GET, "http://shop.example/api/order/get-order-list/user_id/" + activityHelper.getUserId() + "/type/" + type,new OrderListCallback(this));
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Compares against the bound button's id, so any checked id other than orderAble's loads
        // type "1".
        if (checkedId == orderAble.getId()) {
            loadOrders("0");
        } else {
            loadOrders("1");
        }
    }
}
