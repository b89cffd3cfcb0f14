/*
 * Receives Baidu location fixes for LocationAddressActivity. When both coordinates are usable, it
 * shows the loading dialog and uploads area text, latitude and longitude, and LocationCallback
 * handles the reply. Otherwise it shows a toast saying location failed.
 */
package com.renlenix.songhuolang.index;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import java.util.HashMap;
import java.util.Map;

public class LocationReceiver implements BDLocationListener {

    final LocationAddressActivity activity;

    public LocationReceiver(LocationAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A value of Double.MIN_VALUE in either coordinate is treated as no fix.
        if (location.getLatitude() != Double.MIN_VALUE && location.getLongitude() != Double.MIN_VALUE) {
            activity.appHelper.showDataDialog();
            Map<String, Object> params = new HashMap<>();
            // area joins province, city and district with no separator; for example, parts A, B
            // and C give ABC.
            params.put("area", location.getAddress().province + location.getCity() + location.getDistrict());
            params.put("perlat", location.getLatitude());
            params.put("perlog", location.getLongitude());
            Log.e("定位:", "" + params);
            activity.apiClient.UpLoadFile("http://delivery.example/api/shop/autolocation", params, new LocationCallback(this));
        } else {
            activity.appHelper.showToast("定位失败,可能是没有打开应用权限!");
        }
    }
}
