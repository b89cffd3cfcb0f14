/*
 * Product detail screen. onCreate binds the views and creates the HTTP and helper objects. If the
 * network is available, it starts two POST requests keyed by the goods_id intent extra.
 * GoodsDetailCallback replaces goodsInfo and fills the detail views, and CommentListCallback fills
 * the comment list. The back icon finishes the activity. The buy button posts the user id, the
 * stored shop id, goodsInfo's id and a quantity of 1, and AddCartCallback reports the result.
 */
package com.renlenix.songhuolang.goods;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.frame.ISListView;
import com.renlenix.songhuolang.frame.RoundTextView;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.HttpMethod;

/**
 * 商品详情界面
 */
public class GoodsDetailActivity extends Activity {
    /**
     * Package-private so that the callback classes in this package can show toasts, errors and the
     * loading dialog through it.
     */
    AppHelper commonHelper;
    private HttpHelper httpClient;


    @Bind(R.id.id_back)
    ImageView idBack;
    @Bind(R.id.id_layout_goods_title)
    RelativeLayout idLayoutGoodsTitle;
    @Bind(R.id.goods_detail_image)
    ImageView goodsDetailImage;
    @Bind(R.id.goods_detail_title)
    RoundTextView goodsDetailTitle;
    @Bind(R.id.goods_detail_price)
    RoundTextView goodsDetailPrice;
    @Bind(R.id.goods_detail_ml)
    RoundTextView goodsDetailMl;
    @Bind(R.id.goods_detail_stock)
    RoundTextView goodsDetailStock;
    @Bind(R.id.goods_detail_no_comment)
    RoundTextView goodsDetailNoComment;
    @Bind(R.id.goods_detail_listView)
    ISListView goodsDetailListView;
    @Bind(R.id.goods_detail_buy)
    Button goodsDetailBuy;

    /**
     * Starts as an empty Goods, so onClick can call getId before the detail response arrives;
     * GoodsDetailCallback replaces it.
     */
    Goods goodsInfo=new Goods();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);

        // Binding has to follow setContentView, because the views are looked up in the content
        // just set.
        ButterKnife.bind(this);

        httpClient=new HttpHelper();
        commonHelper=new AppHelper(this);

        // When offline, neither request is sent, so the views keep their layout defaults and only
        // a toast is shown.
        if(NetworkUtils.isNetWorkAvailabe(this)){
            loadGoodsDetail();
            loadComments();
        }else{
            commonHelper.showToast();
        }
    }

    @OnClick({R.id.id_back,R.id.goods_detail_buy})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.id_back:
                finish();
                break;
            case R.id.goods_detail_buy:
                // The request body holds four entries: the helper's user id, the stored shopId,
                // the current goodsInfo id and a fixed count of "1".
                Map goodsMap=new HashMap<>();
                goodsMap.put("user_id", commonHelper.getUserId());
                goodsMap.put("shop_id", commonHelper.readDate("shopId"));
                goodsMap.put("goods_id", goodsInfo.getId());
                goodsMap.put("num", "1");
                Log.e("添加的数据",goodsMap+"");
                // Each click sends one request with a quantity of one, so tapping twice adds the
                // item twice, subject to the listener's debounce.
                httpClient.postUpLoadData("http://api.delivery.example/api/shopcart/add-user-shopcart-goods", goodsMap, new AddCartCallback(this));
                break;
        }
    }

    /**
     * 读取商品详情数据
     */
    private void loadGoodsDetail(){
        // The dialog opened here is closed by GoodsDetailCallback on both success and error.
        commonHelper.showDataDialog();
        httpClient.getJson(HttpMethod.POST, "http://api.delivery.example/api/goods/get-goods-detail/goods_id/"
                + getIntent().getStringExtra("goods_id"),new GoodsDetailCallback(this));
    }


    /**
     * 读取商品评论列表
     */
    private void loadComments(){
        // The comments request opens no dialog and runs at the same time as the detail request. It
        // uses the same stored shopId as the add-to-cart body.
        httpClient.getJson(HttpMethod.POST, "http://api.delivery.example/api/evaluate/get-shop-goods-evaluate-list/shop_id/"
                + commonHelper.readDate("shopId")+"/goods_id/"+getIntent().getStringExtra("goods_id"), new CommentListCallback(this));
    }
}
