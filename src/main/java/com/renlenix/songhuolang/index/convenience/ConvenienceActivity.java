/*
 * Runs the convenience home screen. On a working network it hides the no-network layout, shows the
 * scroll view, starts one GET for the services menu and one for banner pictures, both keyed by the
 * stored shopId, and listens for radio group changes. Switching radio buttons swaps between the
 * services grid and the recommend layout, and reloads the menu from the matching endpoint with
 * type 1 or 0. Tapping an item in either grid opens SecondConvenienceActivity with the service id,
 * key type and title taken from serviceList at that position.
 */
package com.renlenix.songhuolang.index.convenience;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.ServiceDetail;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.frame.SlidingViewPager;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;

import org.xutils.http.HttpMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConvenienceActivity extends Activity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.id_back)
    ImageView idBack;
    @Bind(R.id.convenience_server_gridView)
    GridView convenienceServerGridView;
    @Bind(R.id.convenience_recommend_gridView)
    GridView convenienceRecommendGridView;
    @Bind(R.id.layout_convenience)
    LinearLayout layoutConvenience;
    @Bind(R.id.convenience_server)
    RadioButton convenienceServer;
    @Bind(R.id.convenience_recommend)
    RadioButton convenienceRecommend;
    @Bind(R.id.convenience_radioGroup)
    RadioGroup convenienceRadioGroup;
    @Bind(R.id.convenience_viewpager)
    SlidingViewPager convenienceViewpager;
    @Bind(R.id.convenience_scroll)
    ScrollView convenienceScroll;
    private HttpHelper httpUtil;
    AppHelper commonUtil;
    List<String> titles;

    int[] serviceIcons = {R.mipmap.img_move, R.mipmap.img_cleaning, R.mipmap.img_nurse, R.mipmap.img_lock,
            R.mipmap.img_pipeline, R.mipmap.img_leather, R.mipmap.img_express_delivery, R.mipmap.img_recover,
            R.mipmap.img_service, R.mipmap.img_furniture, R.mipmap.img_digital, R.mipmap.img_houses,
            R.mipmap.img_plants, R.mipmap.img_carwash, R.mipmap.img_sparring, R.mipmap.img_other};

    int[] foodIcons = {R.mipmap.img_food, R.mipmap.img_hotels, R.mipmap.img_leisure, R.mipmap.img_takeout,
            R.mipmap.img_hairdressing, R.mipmap.img_intermediary, R.mipmap.img_train, R.mipmap.img_service_r};
    /**
     * Item indexes this list by position, and it is assigned outside this class. It must be filled
     * before a grid item can be tapped.
     */
    List<ServiceDetail> serviceList;

    /**
     * Replaced with a new empty list on every loadData call, so entries from the previous tab are
     * dropped before the new response arrives.
     */
    List<Map<String, Object>> dataList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenience);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        httpUtil = new HttpHelper();
        commonUtil = new AppHelper(this);
        //判断网络
        if (NetworkUtils.isNetWorkAvailabe(this)) {
            commonUtil.showDataDialog();
            // layout_no_net is not a bound field, so it is looked up by id in each branch.
            findViewById(R.id.layout_no_net).setVisibility(View.GONE);
            convenienceScroll.setVisibility(View.VISIBLE);
            // The services tab loads first, with type 1. The URL ends in shop_id/, and loadData
            // appends the stored shop id.
            loadData("http://api.delivery.example/api/service/index/shop_id/", 1);
            //设置监听器
            convenienceRadioGroup.setOnCheckedChangeListener(this);
            //轮播图
            loadPictures();
        } else {
            //无网络
            findViewById(R.id.layout_no_net).setVisibility(View.VISIBLE);
            // Offline, neither request is sent and the radio listener is never registered.
            // Switching tabs then changes only the radio selection until the screen is created
            // again.
            convenienceScroll.setVisibility(View.GONE);
        }
    }

    private void loadPictures() {
        // Banner pictures are requested once per initView. Switching tabs later does not reload
        // them.
        httpUtil.getJson(HttpMethod.GET, "http://api.delivery.example/api/picture/picture/" + "shop_id" + "/" + commonUtil.readDate("shopId"), new ConvenienceBannerCallback(this));
    }

    /**
     * type is passed unchanged to ConvenienceMenuCallback. The callers pair 1 with the service
     * endpoint and 0 with the recommend endpoint.
     */
    private void loadData(String url, final int type) {
        dataList = new ArrayList<>();
        // The shop id is appended with no separator, so url must end in a slash. For example, an
        // endpoint ending shop_id/ with a stored shop id of 7 ends in shop_id/7.
        httpUtil.getJson(HttpMethod.GET, url + commonUtil.readDate("shopId"), new ConvenienceMenuCallback(this, type));
    }

    @OnClick(R.id.id_back)
    public void onClick() {
        finish();
    }

    @OnItemClick({R.id.convenience_server_gridView, R.id.convenience_recommend_gridView})
    void Item(int position) {
        // Both grids resolve position against serviceList, so the visible grid must list items in
        // serviceList's order. A position past its end throws IndexOutOfBoundsException.
        Intent intent = new Intent(this, SecondConvenienceActivity.class);
        intent.putExtra("serverId", serviceList.get(position).getServiceId());
        intent.putExtra("type", serviceList.get(position).getKeyType());
        intent.putExtra("title", serviceList.get(position).getTitle());
        startActivity(intent);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Connectivity is checked again on every switch. Offline, the radio selection still
        // changes, but the grid and layout stay as they were and only a toast is shown.
        if (NetworkUtils.isNetWorkAvailabe(this)) {
            // Any checked id other than the services button falls into the recommend branch. That
            // includes -1, which RadioGroup reports when its check is cleared.
            if (convenienceServer.getId() == checkedId) {
                layoutConvenience.setVisibility(View.GONE);
                convenienceServerGridView.setVisibility(View.VISIBLE);
                loadData("http://api.delivery.example/api/service/index/shop_id/", 1);
            } else {
                layoutConvenience.setVisibility(View.VISIBLE);
                convenienceServerGridView.setVisibility(View.GONE);
                loadData("http://api.delivery.example/api/recommend/index/shop_id/", 0);
            }
        } else {
            commonUtil.showToast();
        }
    }


}
