/*
 * Home screen fragment. onCreateView inflates and binds the layout and registers for scroll
 * events. If the network is up, it also requests the banner, shows the stored shop name or prompts
 * for an address, and starts an update check. The special-offer and recommended lists load in
 * onHiddenChanged when the fragment is shown, posting the user id and shop id with callbacks that
 * receive this fragment. Scrolling fades in the title bar and shifts the banner at half speed.
 * onClick routes each shortcut to its screen and asks for login first where needed.
 */
package com.renlenix.songhuolang.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.view.ViewHelper;
import com.renlenix.songhuolang.MainActivity;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.common.common.CommonWebViewActivity;
import com.renlenix.songhuolang.frame.ColorUtil;
import com.renlenix.songhuolang.frame.MyScrollView;
import com.renlenix.songhuolang.frame.ScrollState;
import com.renlenix.songhuolang.frame.ScrollViewCallbacks;
import com.renlenix.songhuolang.frame.SlidingViewPager;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.index.convenience.ConvenienceActivity;
import com.renlenix.songhuolang.link.NetworkUtils;
import com.renlenix.songhuolang.load.LoadActivity;
import com.renlenix.songhuolang.my.MyCouponActivity;
import com.renlenix.songhuolang.update.UpdateChecker;

import org.xutils.http.HttpMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页
 */

public class IndexFragment extends Fragment implements ScrollViewCallbacks {
    @Bind(R.id.location_address)
    TextView address;
    AppHelper commonUtil;
    @Bind(R.id.index_scrollview)
    MyScrollView scrollView;
    @Bind(R.id.index_title_layout)
    RelativeLayout layout;
    @Bind(R.id.index_gridview_bargain)
    GridView bargainGridView;
    @Bind(R.id.recommend_listView)
    ListView recommendListView;
    @Bind(R.id.index_viewpager)
    SlidingViewPager viewPager;
    @Bind(R.id.index_search)
    ImageView search;
    @Bind(R.id.index_message)
    ImageView message;
    @Bind(R.id.layout_index_bargain)
    LinearLayout layoutIndexBargain;
    @Bind(R.id.layout_index_coupon)
    LinearLayout layoutIndexCoupon;
    @Bind(R.id.layout_index_notice)
    LinearLayout layoutIndexNotice;
    @Bind(R.id.layout_index_sign)
    LinearLayout layoutIndexSign;
    @Bind(R.id.layout_index_get_coupon)
    LinearLayout layoutIndexGetCoupon;
    @Bind(R.id.layout_index_often)
    LinearLayout layoutIndexOften;
    @Bind(R.id.layout_index_look_comment)
    LinearLayout layoutIndexLookComment;
    @Bind(R.id.index_supermarket)
    LinearLayout indexSupermarket;
    @Bind(R.id.index_zhixiao)
    RelativeLayout indexZhixiao;
    @Bind(R.id.index_bianmin)
    RelativeLayout indexBianmin;
    @Bind(R.id.layout_location)
    RelativeLayout locationLayout;
    private HttpHelper httpClient;
    /**
     * The scroll distance in pixels over which the title bar goes from transparent to fully
     * coloured. It is read from the parallax image height dimension.
     */
    private int headerHeight;

    /**
     * Kept so onHiddenChanged can find the bargain and recommend sections, which are not bound
     * fields, and hide them.
     */
    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_index, container, false);
        ButterKnife.bind(this, rootView);
        httpClient = new HttpHelper();
        commonUtil = new AppHelper(getActivity());
        scrollView.setScrollViewCallbacks(this);
        headerHeight = getResources().getDimensionPixelSize(R.dimen.parallax_image_height);
        //判断网络
        if (NetworkUtils.isNetWorkAvailabe(getActivity())) {
            imageSlide();
            // An empty stored shop name means no address has been picked yet, so the user is
            // prompted instead of seeing a blank label.
            if (commonUtil.readDate("shopName").length() != 0) {
                address.setText(commonUtil.readDate("shopName"));
            }else{
                commonUtil.showToast("请选择小区地址!");
            }
            // The checker instance is not kept, so anything it does has to be started by its
            // constructor.
            new UpdateChecker(getActivity(), 0);
        }
        return rootView;
    }

    /**
     * Posts the user id and the stored shop id to url. The reply goes to a BargainGoodsCallback
     * that is given this fragment.
     */
    private void loadSpecialList(String url){
        Map<String, Object> map = new HashMap<>();
        map.put("user_id",commonUtil.getUserId());
        map.put("shop_id",commonUtil.readDate("shopId"));
        httpClient.postUpLoadData(url, map, new BargainGoodsCallback(this));
    }

    private void loadRecommendList(String url) {
        // Element 0 of the new stack trace is this method, so element 1 names its caller, and that
        // name is logged at error level.
        Log.e("我的测试数据2:", new Exception().getStackTrace()[1].getMethodName());
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", commonUtil.getUserId());
        map.put("shop_id", commonUtil.readDate("shopId"));
        httpClient.postUpLoadData(url, map, new RecommendCallback(this));
    }

    /**
     * Each listed id is routed to this single handler and has a case below. The switch has no
     * default, so an id added to the list without a case does nothing. The supermarket case casts
     * the host to MainActivity, so this fragment must be hosted by one.
     */
    @OnClick({R.id.index_supermarket, R.id.index_zhixiao, R.id.index_bianmin
            , R.id.layout_index_bargain, R.id.layout_index_coupon, R.id.layout_index_notice
            , R.id.layout_index_sign, R.id.layout_index_get_coupon, R.id.layout_index_often
            , R.id.layout_index_look_comment, R.id.index_message, R.id.index_search, R.id.layout_location})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            //选择地址
            case R.id.layout_location:
                commonUtil.startCommonActivity(LocationAddressActivity.class);
                break;
            case R.id.index_message:
                commonUtil.startCommonActivity(ConstructionActivity.class);
                break;
            //搜索
            case R.id.index_search:
                commonUtil.startCommonActivity(SearchActivity.class);
                break;
            //特价精选
            case R.id.layout_index_bargain:
                commonUtil.startCommonActivity(BargainActivity.class);
                break;
            //超市
            case R.id.index_supermarket:
                ((MainActivity) getActivity()).changeToSort();
                break;
            //指销
            case R.id.index_zhixiao:
                commonUtil.startCommonActivity(ConstructionActivity.class);
                break;
            //便民
            case R.id.index_bianmin:
                commonUtil.startCommonActivity(ConvenienceActivity.class);
                break;
            //优惠券
            case R.id.layout_index_coupon:
                // The coupon, sign-in and free-coupon entries require a logged-in user. Otherwise
                // a login dialog aimed at LoadActivity is shown and no screen opens.
                if (commonUtil.getLogin()) {
                    commonUtil.startCommonActivity(MyCouponActivity.class, "orderCoupon", "-1");
                } else {
                    commonUtil.toLoginDialag(LoadActivity.class);
                }
                break;
            //通知
            case R.id.layout_index_notice:
                commonUtil.startCommonActivity(IndexNoticeActivity.class);
                break;
            //签到
            case R.id.layout_index_sign:
                if (commonUtil.getLogin()) {
                    // Sign-in is a web page. The user id is appended as the last path segment, so
                    // user id 42 gives .../app-sign/user_id/42, and the page opens in the shared
                    // web view screen with a title.
                    intent = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent.putExtra("title", "签到");
                    intent.putExtra("url", "http://app-server.example/wx/app/app-sign/user_id/"
                            + commonUtil.getUserId());
                    startActivity(intent);
                } else {
                    commonUtil.toLoginDialag(LoadActivity.class);
                }
                break;
            //获取免费券
            case R.id.layout_index_get_coupon:
                if (commonUtil.getLogin()) {
                    commonUtil.startCommonActivity(IndexGetFreeCouponActivity.class);
                } else {
                    commonUtil.toLoginDialag(LoadActivity.class);
                }
                break;
            //我常买
            case R.id.layout_index_often:
                commonUtil.startCommonActivity(IndexMyOftenBuyActivity.class);
                break;

            //看评论
            case R.id.layout_index_look_comment:
                commonUtil.startCommonActivity(ConstructionActivity.class);
                break;
        }
    }

    //图片轮播
    public void imageSlide() {
        // A GET with no parameters. The carousel reply goes to a BannerCallback that is given this
        // fragment. onCreateView calls this only when the network is available.
        httpClient.getJson(HttpMethod.GET, "http://app-server.example/api/carousel/carousel", new BannerCallback(this));
    }


    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        int baseColor = getResources().getColor(R.color.primary);
        // With headerHeight 300, scrollY 150 gives alpha 0.5, a half-transparent primary colour.
        // Any scrollY of 300 or more caps alpha at 1.
        float alpha = Math.min(1, (float) scrollY / headerHeight);
        layout.setBackgroundColor(ColorUtil.getColorWithAlpha(alpha, baseColor));
        // Integer division shifts the banner down by half the scroll, so scrollY 151 moves it 75
        // px and it seems to scroll at half speed.
        ViewHelper.setTranslationY(viewPager, scrollY / 2);
    }

    /**
     * Touch start and end need no handling. These methods are empty only to satisfy
     * ScrollViewCallbacks.
     */
    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs on show and hide transitions, not on first creation. So both lists load the
        // first time the fragment is shown again and reload on every later showing.
        if (!hidden) {
            if (NetworkUtils.isNetWorkAvailabe(getActivity())) {
                //获取特价精选列表
                loadSpecialList("http://app-server.example/api/goods/special-list");
                //获取热销推荐列表
                loadRecommendList("http://app-server.example/api/goods/recommend-list");
            } else {
                // Without network, both list sections are hidden rather than left empty. Nothing
                // in this class makes them visible again.
                rootView.findViewById(R.id.layout_bargain).setVisibility(View.GONE);
                rootView.findViewById(R.id.layout_recommend).setVisibility(View.GONE);
                commonUtil.showToast();
            }
        }
    }
}
