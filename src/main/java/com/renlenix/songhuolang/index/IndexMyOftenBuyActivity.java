/*
 * Screen that shows the goods the user often buys, in a grid. onCreate binds the views. If the
 * network is up, it shows a loading dialog and posts a request keyed by user id and the stored
 * shopId. OftenBuyCallback then replaces goodsList, fills the grid and closes the dialog. Tapping
 * a cell opens GoodsDetailActivity with that item's id.
 */
package com.renlenix.songhuolang.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.goods.GoodsDetailActivity;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.link.NetworkUtils;

import org.xutils.http.HttpMethod;

import java.util.ArrayList;
import java.util.List;

public class IndexMyOftenBuyActivity extends Activity {

    @Bind(R.id.id_back)
    ImageView idBack;
    @Bind(R.id.often_buy_gridview)
    GridView oftenBuyGridview;

    private HttpHelper apiClient;
    AppHelper appHelper;

    /**
     * Starts empty and is replaced by OftenBuyCallback. Grid clicks index into it, so positions
     * match because the adapter is built from this same list.
     */
    List<Goods> goodsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_my_often_buy);
        ButterKnife.bind(this);
        apiClient = new HttpHelper();
        appHelper = new AppHelper(this);
        // Offline, no request is sent and goodsList stays empty, so the grid has nothing to click.
        if (NetworkUtils.isNetWorkAvailabe(this)) {
            appHelper.showDataDialog();
            apiClient.getJson(HttpMethod.POST, "http://delivery.example/api/goods/get-goods-userd-buy/user_id/" + appHelper.getUserId() + "/shop_id/" + appHelper.readDate("shopId"), new OftenBuyCallback(this));
        } else {
            appHelper.showToast();
        }
    }

    @OnClick(R.id.id_back)
    public void onClick() {
        finish();
    }

    @OnClick(R.id.id_back)
    public void setIdBackClick(View view) {
        finish();
    }

    @OnItemClick(R.id.often_buy_gridview)
    public void setOftenBuyGridviewClick(int position) {
        appHelper.startCommonActivity(GoodsDetailActivity.class, "goods_id", goodsList.get(position).getId());
    }

}
