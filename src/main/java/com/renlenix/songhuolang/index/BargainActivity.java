/*
 * Shows the special-offer goods screen. onCreate inflates the layout, binds the views, and creates
 * the helper and HTTP client. With a network it posts a request for the list; without one it only
 * shows a toast. The request carries the user id and the stored shop id, and the reply goes to a
 * BargainCallback that is given this activity.
 */
package com.renlenix.songhuolang.index;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 特价精选
 */

public class BargainActivity extends Activity {
    @Bind(R.id.id_back)
    ImageView idBack;
    @Bind(R.id.bargain_listView)
    ListView bargainListView;
    AppHelper commonUtil;
    /**
     * Starts as an empty list, so code that is handed this activity finds a list even before any
     * reply arrives or when no request is made.
     */
    List<Goods> bargainList = new ArrayList<>();
    private HttpHelper httpClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain);
        ButterKnife.bind(this);
        commonUtil = new AppHelper(this);
        httpClient = new HttpHelper();
        if (NetworkUtils.isNetWorkAvailabe(this)) {
            loadBargainList();
        } else {
            commonUtil.showToast();
        }
    }


    private void loadBargainList() {
        // The loading dialog opens before the post is sent, and nothing in this class closes it.
        // Closing it is left to the code reached through the callback.
        commonUtil.showDataDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", commonUtil.getUserId());
        map.put("shop_id", commonUtil.readDate("shopId"));
        httpClient.postUpLoadData("http://app-server.example/api/goods/special-list", map, new BargainCallback(this));
    }

    @OnClick(R.id.id_back)
    public void onClick() {
        finish();
    }
}
