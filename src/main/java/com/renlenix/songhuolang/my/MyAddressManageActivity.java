/*
 * Lists the user's delivery addresses, and when opened with orderAddress "2", lets a tapped row be
 * stored as the order's address before closing. onCreate binds views and creates the helpers.
 * onResume requests the list again each time the screen comes to the front, if the network is up.
 * The add button opens AddAddressActivity, and back closes the screen and calls cleanCityData.
 */
package com.renlenix.songhuolang.my;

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
import com.renlenix.songhuolang.bean.ShopInfo;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;

import org.xutils.http.HttpMethod;

import java.util.List;

public class MyAddressManageActivity extends Activity {
    @Bind(R.id.id_back)
    ImageView back;
    @Bind(R.id.address_manage_add)
    Button manage;
    @Bind(R.id.address_manage_listview)
    ListView listView;

    AppHelper commonHelper;

    private HttpHelper httpHelper;
    /**
     * setListViewClick looks rows up here by list position, so its order must match the list
     * view's rows.
     */
    List<ShopInfo> addressList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address_manage);
        ButterKnife.bind(this);
        httpHelper = new HttpHelper();
        commonHelper = new AppHelper(this);
    }

    @OnClick({R.id.address_manage_add, R.id.id_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_back:
                // finish only marks the activity to close, so cleanCityData on the next line still
                // runs.
                finish();
                commonHelper.cleanCityData();
                break;
            case R.id.address_manage_add:
                commonHelper.startCommonActivity(AddAddressActivity.class, "addressId", "a");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground, including after AddAddressActivity closes,
        // so the list is requested afresh each time.
        if (NetworkUtils.isNetWorkAvailabe(this)) {
            loadAddressList();
        } else {
            commonHelper.showToast();
        }

    }

    /**
     * listview的点击事件
     */
    @OnItemClick(R.id.address_manage_listview)
    public void setListViewClick(int position) {
        // The orderAddress extra must be present. Any value but "2", such as the "1" that
        // MyFragment passes, makes a tap do nothing.
        if (getIntent().getStringExtra("orderAddress").equals("2")) {

            commonHelper.writeDate("orderAddressId", addressList.get(position).getPostareaId());
            // Name and place are joined with two tabs: name "A", community "B" and address "C"
            // give "A\t\tBC".
            commonHelper.writeDate("orderAddressName", addressList.get(position).getName() + "\t\t" + addressList.get(position).getCommunity() + addressList.get(position).getAddress());
            finish();
        }

    }

    /**
     * 加载地址列表
     */
    private void loadAddressList() {
        commonHelper.showDataDialog();
        // A data dialog is shown first, and the user id is appended as the last path segment of
        // the request URL.
        httpHelper.getJson(HttpMethod.GET, "http://delivery.example/api/postarea/get-user-postarea-list/user_id/" + commonHelper.getUserId(), new AddressListCallback(this));
    }
}
