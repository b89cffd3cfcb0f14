/*
 * Shows one shop's details. onCreate binds views, then initViews gives the recycler a horizontal
 * layout. When the network is available, loadShopDetails shows a loading dialog and requests the
 * details using the type and providerId extras plus a stored shopId, handing the JSON to
 * ShopDetailsCallback. onClick routes the four clickable views by id: back finishes, call opens a
 * dial dialog, write comment starts GoodsCommentActivity, and more opens
 * ConvenienceCommentActivity.
 */
package com.renlenix.songhuolang.index.convenience;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.ServiceDetail;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.cart.GoodsCommentActivity;
import com.renlenix.songhuolang.frame.ISListView;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;

import org.xutils.http.HttpMethod;

/**
 * Description:店铺详情
 */
public class ShopDetailsActivity extends Activity {
    @Bind(R.id.id_back)
    ImageView idBack;
    @Bind(R.id.shop_detail_head)
    ImageView shopDetailHead;
    @Bind(R.id.shop_detail_title)
    TextView shopDetailTitle;
    @Bind(R.id.shop_detail_address)
    TextView shopDetailAddress;
    @Bind(R.id.shop_detail_tel)
    TextView shopDetailTel;
    @Bind(R.id.shop_detail_recycler)
    RecyclerView shopDetailRecycler;
    @Bind(R.id.shop_detail_other)
    TextView shopDetailOther;
    @Bind(R.id.shop_detail_comment_listView)
    ISListView shopDetailCommentListView;
    @Bind(R.id.shop_detail_call)
    LinearLayout shopDetailCall;
    @Bind(R.id.shop_detail_write_comment)
    LinearLayout shopDetailWriteComment;
    @Bind(R.id.shop_more)
    Button shopMore;
    @Bind(R.id.no_comment)
    TextView noComment;
    private HttpHelper dataService;
    /**
     * Null until set; onClick guards both the call and write-comment branches against null.
     */
    ServiceDetail shopEntry;
    AppHelper commonHelper;
    /**
     * 初始化控件
     *
     */
    private void initViews(){
        // Helper and HTTP client must exist before loadShopDetails uses them.
        commonHelper = new AppHelper(this);
        dataService=new HttpHelper();
        LinearLayoutManager layout=new LinearLayoutManager(this);
        // Horizontal orientation lets the recycler scroll its items sideways.
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        shopDetailRecycler.setLayoutManager(layout);
        // Offline, only a toast is shown and no request is sent.
        if (NetworkUtils.isNetWorkAvailabe(this)){
            loadShopDetails();
        }else
            commonHelper.showToast();
    }
    /**
     * 店铺详情接口请求数据
     *
     */
    private void loadShopDetails() {
        commonHelper.showDataDialog();
        // E.g. type 2, providerId 7 and a stored shopId of 3 give
        // .../keyType/2/provider_id/7/shop_id/3.
        String uri="http://api.shop.example/api/shopdetails/details/keyType/"
                +getIntent().getStringExtra("type")
                +"/provider_id/"+getIntent().getStringExtra("providerId")+
                "/shop_id/"+commonHelper.readDate("shopId");
        dataService.getJson(HttpMethod.GET,uri,new ShopDetailsCallback(this));
    }

    @OnClick({R.id.id_back,R.id.shop_detail_call,R.id.shop_detail_write_comment,R.id.shop_more})
    public void onClick(View view) {
        // Ids other than the four bound ones fall through and do nothing.
        switch (view.getId()){
            case R.id.id_back:
                finish();
                break;
            case R.id.shop_detail_call:
                // shopEntry is filled by the details callback; pressing call before that response
                // arrives does nothing.
                if (shopEntry == null) break;
                // The positive button dials through ShopDetailsDialCallListener, which reads
                // shopEntry again at click time.
                new AlertDialog.Builder(this).setMessage("联系商家:"+shopEntry.getManagerPhoneNum())
                        .setPositiveButton("拨打",new ShopDetailsDialCallListener(this))
                        .setNegativeButton("取消",new ShopDetailsDialogClickListener(this))
                        .show();
                break;
            case R.id.shop_detail_write_comment:
                // Before details load, the image extra is an empty string; keyType is always "2"
                // and tag "0".
                Intent intent=new Intent(this, GoodsCommentActivity.class);
                intent.putExtra("provider_id",getIntent().getStringExtra("providerId"));
                intent.putExtra("tag","0");
                intent.putExtra("image",shopEntry == null ? "" : shopEntry.getTitleImageURL());
                intent.putExtra("keyType","2");
                startActivity(intent);
                break;
            case R.id.shop_more:
                // Opens the comment list for this provider with keyType fixed at "2".
                commonHelper.start2CommonActivity(ConvenienceCommentActivity.class,"providerId",
                        getIntent().getStringExtra("providerId"),"keyType","2");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenience_shop_details);
        // Views must be bound before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
    }
}
