/*
 * Screen that locates the device and shows the nearest shop. With the network up, onCreate builds
 * a Baidu LocationClient with a LocationReceiver and configures it. onStart starts the client and
 * onStop stops it, so fixes arrive only while the screen is visible. Each fix goes to
 * LocationReceiver, which posts it to the server; LocationCallback then stores the returned shop
 * and shows its title and distance. The address layout leads on to MainActivity, and the
 * hand_location button leads to FirstActivity instead.
 */
package com.renlenix.songhuolang.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.renlenix.songhuolang.MainActivity;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.my.FirstActivity;
import com.renlenix.songhuolang.link.NetworkUtils;

public class LocationAddressActivity extends Activity {
    @Bind(R.id.layout_location_address)
    RelativeLayout layout;
    @Bind(R.id.location_select_address)
    TextView address;
    @Bind(R.id.location_select_distance)
    TextView distance;
    @Bind(R.id.hand_location)
    Button handLocation;

    /**
     * Stays null when onCreate found no network, which is why onStart and onStop test it.
     */
    private LocationClient locationClient = null;

    /**
     * Package-private so LocationReceiver and LocationCallback can reach apiClient and appHelper
     * through their activity reference.
     */
    HttpHelper apiClient;
    AppHelper appHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_location_address);
        ButterKnife.bind(this);
        apiClient = new HttpHelper();
        appHelper = new AppHelper(this);
        if (NetworkUtils.isNetWorkAvailabe(this)) {
            LocationReceiver locationReceiver = new LocationReceiver(LocationAddressActivity.this);
            locationClient = new LocationClient(this);
            locationClient.registerLocationListener(locationReceiver);
            configureLocationClient();
        } else {
            appHelper.showToast();
        }
    }

    /**
     * 配置定位SDK参数
     */
    private void configureLocationClient() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // Interval in milliseconds between periodic requests; 3600000 ms is one hour.
        option.setScanSpan(3600000);
        // Address data is needed because LocationReceiver reads province, city and district from
        // each fix.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The network is checked again here, so a client built earlier is not started while
        // offline.
        if (NetworkUtils.isNetWorkAvailabe(this) && locationClient != null) {
            locationClient.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @OnClick(R.id.hand_location)
    public void setHandLocationClick() {
        appHelper.startCommonActivity(FirstActivity.class);
        finish();
    }

    @OnClick(R.id.layout_location_address)
    public void setLayoutClick() {
        Intent intent = new Intent(LocationAddressActivity.this, MainActivity.class);
        // With FLAG_ACTIVITY_NO_HISTORY, the started MainActivity is not kept in the back stack
        // once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
        finish();
    }
}
