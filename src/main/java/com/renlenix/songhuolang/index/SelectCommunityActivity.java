/*
 * Screen for choosing a shop by hand among those in a stored province, city and county. With the
 * network up, onCreate hides the no-network layout, shows the loading dialog and posts the three
 * stored region codes. The reply's shop array fills shopList and a list adapter that shows each
 * shop's title and distance. Picking a row saves that shop's fields under the same keys
 * LocationCallback uses, then opens MainActivity and finishes. Offline, only a toast is shown and
 * the list stays empty.
 */
package com.renlenix.songhuolang.index;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.MainActivity;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.AdapterViewHolder;
import com.renlenix.songhuolang.adapter.GenericListAdapter;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.http.ResultCallback;
import com.renlenix.songhuolang.bean.Shop;
import com.renlenix.songhuolang.link.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCommunityActivity extends Activity {

    @Bind(R.id.listview_select_community)
    ListView mListView;
    @Bind(R.id.id_back)
    ImageView back;

    private HttpHelper apiClient;
    AppHelper appHelper;

    /**
     * Replaced as a whole in onSuccess. Row clicks index into it, so its order must match the
     * adapter's.
     */
    List<Shop> shopList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_community);
        ButterKnife.bind(this);
        apiClient = new HttpHelper();
        appHelper = new AppHelper(this);
        if (NetworkUtils.isNetWorkAvailabe(this)) {
            appHelper.showDataDialog();
            // The no-network layout is hidden only on this path; offline it keeps the visibility
            // the layout gives it.
            findViewById(R.id.layout_no_net).setVisibility(View.GONE);
            Map<String, Object> params = new HashMap<>();
            // The codes come from readCityDate, not readDate; the county value is read under the
            // key countryCode.
            params.put("province", appHelper.readCityDate("provinceCode"));
            params.put("city", appHelper.readCityDate("cityCode"));
            params.put("county", appHelper.readCityDate("countryCode"));
            apiClient.postUpLoadData("http://delivery.example/api/shop/manualcation", params, new ResultCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("小区名称:", result);
                    String json = appHelper.getJsonObject(result);
                    // The shop array inside the getJsonObject payload is turned back into text
                    // with "" and parsed into Shop objects.
                    shopList = JSON.parseArray("" + JSON.parseObject(json).getJSONArray("shop"), Shop.class);
                    for (int i = 0; i < shopList.size(); i++) {
                        Log.e("商圈:" + i, "" + shopList.get(i).getId());
                        Log.e("商圈:" + i, "" + shopList.get(i).getTitle());
                    }
                    // bindItem fills each row's address and distance text views; for example, a
                    // shop with min distance 1.2 shows 1.2km.
                    GenericListAdapter<Shop> adapter = new GenericListAdapter<Shop>(SelectCommunityActivity.this, R.layout.listview_item_select_community, shopList) {

                        @Override
                        protected void bindItem(AdapterViewHolder viewHolder, Shop item) {
                            viewHolder.setAdapterText(R.id.location_select_address, item.getTitle());
                            viewHolder.setAdapterText(R.id.location_select_distance, item.getMinDistance() + "km");
                        }
                    };
                    mListView.setAdapter(adapter);
                    // The dialog closes only after the adapter is set; onError also closes it
                    // before reporting.
                    appHelper.dimissDataDialog();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    appHelper.dimissDataDialog();
                    appHelper.showErrorMsg(ex);
                }
            });
        } else {
            appHelper.showToast();
        }
    }

    @OnClick(R.id.id_back)
    public void setBackClick(View view) {
        finish();
    }

    @OnItemClick(R.id.listview_select_community)
    public void setmListViewItemClick(int position) {


        // Each write reads the same shopList entry and overwrites any shop values LocationCallback
        // stored earlier.
        appHelper.writeDate("shopId", shopList.get(position).getId());
        appHelper.writeDate("shopName", shopList.get(position).getTitle());
        appHelper.writeDate("shopTime", shopList.get(position).getShopHours());
        appHelper.writeDate("freight", shopList.get(position).getFreight());
        appHelper.writeDate("freightLimit", shopList.get(position).getFreightLimit());
        appHelper.writeDate("shopInformation", shopList.get(position).getIntroduction());
        appHelper.writeDate("shopTel", shopList.get(position).getPhone());
        // All writes come first, so the chosen shop is stored before MainActivity is started.
        appHelper.startCommonActivity(MainActivity.class);
        finish();
    }


}
