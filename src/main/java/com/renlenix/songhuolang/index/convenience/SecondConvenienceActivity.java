/*
 * Shows a paged list of service providers for the service id and key type passed in the Intent.
 * onCreate binds views, then initViews either shows a no-network layout or requests page
 * currentPage through HttpHelper, handing the JSON to SecondConvenienceCallback. The list's
 * more-data listener calls OnMoreFresh, which sets loadingMore, reveals the footer's loading row
 * and requests again. copyEntriesToAdapter copies selected fields of each result into the adapter.
 * Tapping a row opens ShopDetailsActivity when its key type is "2" and CompanyDetailActivity
 * otherwise, passing type and providerId.
 */
package com.renlenix.songhuolang.index.convenience;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.ShopListAdapter;
import com.renlenix.songhuolang.bean.ServiceDetail;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.frame.LoadMoreListener;
import com.renlenix.songhuolang.frame.PullLoadMoreDataListView;
import com.renlenix.songhuolang.frame.RoundTextView;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;

import org.xutils.http.HttpMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:二级便民服务
 */
public class SecondConvenienceActivity extends Activity implements LoadMoreListener {
    @Bind(R.id.id_back)
    ImageView idBack;
    @Bind(R.id.convenience_second_title)
    RoundTextView convenienceSecondTitle;
    @Bind(R.id.convenience_second_listView)
    PullLoadMoreDataListView convenienceSecondListView;
    @Bind(R.id.second_no)
    TextView secondNo;
    private HttpHelper dataService;
    ShopListAdapter adapter;
    /**
     * onItem reads rows from here by list position, so it must line up with the adapter's rows.
     */
    List<ServiceDetail> entries;
    /**
     * Page number placed in the request URL; starts at 1.
     */
    int currentPage = 1;
    /**
     * Set to true by OnMoreFresh just before it reloads.
     */
    boolean loadingMore = false;
    View footerView;
    AppHelper commonHelper;
    Handler handler = new SecondConvenienceHandler(this);

    public SecondConvenienceActivity() {
        // Created in the constructor so entries is never null when onItem runs.
        entries = new ArrayList<>();
    }
    /**
     * 列表添加数据
     */
    final ShopListAdapter copyEntriesToAdapter(List<ServiceDetail> datas) {
        for (int i = 0; i < datas.size(); i++) {
            ServiceDetail data = new ServiceDetail();
            data.setTitle(datas.get(i).getTitle());
            data.setImageURL(datas.get(i).getImageURL());
            data.setAddress(datas.get(i).getAddress());
            data.setAverageLevel(datas.get(i).getAverageLevel());
            data.setPhoneNum(datas.get(i).getPhoneNum());
            data.setKeyType(datas.get(i).getKeyType());
            data.setProviderId(datas.get(i).getProviderId());
            adapter.addLoadMoreData(data);
        }
        return adapter;
    }
    /**
     * 初始化控件
     *
     */
    private void initViews(){
        commonHelper = new AppHelper(this);
        dataService=new HttpHelper();
        convenienceSecondTitle.setText(getIntent().getStringExtra("title"));
        footerView = getLayoutInflater().inflate(R.layout.footer_tv, null);
        // The footer is added as not selectable, so tapping it fires no item click.
        convenienceSecondListView.addFooterView(footerView, null, false);
        convenienceSecondListView.setOnMoreDateListener(this);
        // Connectivity is checked once at creation; offline, only the no-network layout shows and
        // no request is sent.
        if (NetworkUtils.isNetWorkAvailabe(this)){
            findViewById(R.id.layout_no_net).setVisibility(View.GONE);
            convenienceSecondListView.setVisibility(View.VISIBLE);
            loadData();
        }else {
            findViewById(R.id.layout_no_net).setVisibility(View.VISIBLE);
            convenienceSecondListView.setVisibility(View.GONE);
        }
    }
    /**
     * 加载数据
     *
     */
    private void loadData() {
        // E.g. serverId 5, type 1 and page 1 give .../service_id/5/keyType/1/page/1; a missing
        // extra is concatenated as "null".
        String uri="http://api.shop.example/api/company/index/service_id/"+getIntent().getStringExtra("serverId")+"/keyType/"+
                getIntent().getStringExtra("type")+"/page/"+currentPage;
        // The loading dialog is shown before the request starts.
        commonHelper.showDataDialog();
        dataService.getJson(HttpMethod.GET,uri,new SecondConvenienceCallback(this));
    }
    /**
     * 加载更多数据
     *
     */
    @Override
    public void OnMoreFresh() {
        loadingMore=true;
        // The footer's loading row is shown before the request goes out.
        footerView.findViewById(R.id.layout_have_data).setVisibility(View.VISIBLE);
        loadData();
    }
    @OnClick(R.id.id_back)
    public void onClick() {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenience_second);
        // Views must be bound before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
    }
    /**
     * 点击
     *
     */
    @OnItemClick(R.id.convenience_second_listView)
    void onItem(int position) {
        Log.e("onItem: ",position+"");
        // E.g. key type "1" goes to the else branch and opens CompanyDetailActivity.
        if (entries.get(position).getKeyType().equals("2")){//商家
            commonHelper.start2CommonActivity(ShopDetailsActivity.class,"type",entries.get(position).getKeyType(),
                    "providerId",entries.get(position).getProviderId());
        }else {
            commonHelper.start2CommonActivity(CompanyDetailActivity.class,"type",entries.get(position).getKeyType(),
                    "providerId",entries.get(position).getProviderId());
        }
    }
}
