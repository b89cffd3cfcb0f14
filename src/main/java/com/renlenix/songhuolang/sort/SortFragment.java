/*
 * Drives the category screen: a left list of top categories, a horizontal strip of subcategories
 * and a paged goods grid. loadCategories requests the shop's category tree; CategoryCallback fills
 * the left list, settles the indices and calls loadSubCategories and loadGoodsList, and
 * GoodsCallback fills or extends the grid. leftIndex, subIndex, pageNo and loadingMore are shared
 * by the taps, the grid's load-more hook and those callbacks, so each new selection resets pageNo
 * to 1 and loadingMore to false before requesting.
 */
package com.renlenix.songhuolang.sort;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.CategoryTitleAdapter;
import com.renlenix.songhuolang.adapter.CategoryTopAdapter;
import com.renlenix.songhuolang.adapter.MainGoodsListAdapter;
import com.renlenix.songhuolang.adapter.OnRecyclerItemClickListener;
import com.renlenix.songhuolang.bean.Category;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.frame.AddFooterGridView;
import com.renlenix.songhuolang.frame.OnMoreDataListener;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.index.ConstructionActivity;
import com.renlenix.songhuolang.index.LocationAddressActivity;
import com.renlenix.songhuolang.index.SearchActivity;
import com.renlenix.songhuolang.link.NetworkUtils;

import org.xutils.http.HttpMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类界面fragment
 */
public class SortFragment extends Fragment implements OnRecyclerItemClickListener, OnMoreDataListener {
    @Bind(R.id.left_listview)
    ListView mListView;
    @Bind(R.id.sub_title_recyclerview)
    RecyclerView mRecycler;
    @Bind(R.id.sort_goods_gridview)
    AddFooterGridView mGridView;
    @Bind(R.id.no_goods_text)
    TextView noGoodsText;
    @Bind(R.id.layout_sort_location)
    RelativeLayout locationLayout;//定位地址
    @Bind(R.id.index_sort_search)
    ImageView search;//搜索;
    @Bind(R.id.index_sort_message)
    ImageView message;//消息
    @Bind(R.id.shop_time)
    TextView time;//营业时间
    @Bind(R.id.location_sort_address)
    TextView address;//所在地址
    /**
     * Replaced by GoodsCallback on each first page and grown by appendGoods; GoodsHandler redraws
     * it.
     */
    MainGoodsListAdapter goodsAdapter;
    List<Category> categoryList = new ArrayList<Category>();
    List<Goods> goodsList = new ArrayList<>();
    CategoryTitleAdapter categoryAdapter;
    private CategoryTopAdapter subAdapter;
    private View rootView;//根视图
    int leftIndex;//左侧的位置索引
    int subIndex;//子的索引
    private View footerView;
    /**
     * Page sent with the next goods request; it starts at 1 for each new selection and rises by
     * one after each non-empty page.
     */
    int pageNo;//页码
    /**
     * Set only by OnMoreFresh and cleared by each new selection, telling GoodsCallback to append
     * instead of replacing the grid.
     */
    boolean loadingMore;//是否为加载更多

    // 通过Handler刷新商品列表
    Handler handler = new GoodsHandler(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_sort, container, false);
        ButterKnife.bind(this, rootView);
        footerView = getActivity().getLayoutInflater().inflate(R.layout.footer_tv, null);
        mGridView.setOnMoreDateListener(this);
        mGridView.addFooterView(footerView);
        // -1 marks both indices as unset, so CategoryCallback's first reply starts at the first
        // category and subcategory.
        leftIndex = -1;
        subIndex = -1;
        loadCategories();
        return rootView;
    }
    //切换tab刷新界面数据
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view reloads the whole category tree; CategoryCallback keeps leftIndex
        // and subIndex when they still fit the new reply.
        if (!hidden)
            loadCategories();
    }

    private void loadCategories() {
        loadingMore = false;
        pageNo = 1;
        // The HTTP client and AppHelper are rebuilt on each load, before any tap or callback can
        // use them.
        httpClient = new HttpHelper();
        appHelper = new AppHelper(getActivity());
        time.setText("超市营业时间:"+appHelper.readDate("shopTime"));
        address.setText(appHelper.readDate("shopName"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        // Without a network the request is skipped and only a toast is shown, so the lists keep
        // whatever they last held.
        if (NetworkUtils.isNetWorkAvailabe(getActivity())) {
            rootView.findViewById(R.id.layout_no_net).setVisibility(View.GONE);
            httpClient.getJson(HttpMethod.GET, "http://mall.example/api/category/get-goods-cate-array/shop_id/"+appHelper.readDate("shopId") , new CategoryCallback(this));
        } else {
            appHelper.showToast();
        }
    }

    private HttpHelper httpClient;
    AppHelper appHelper;

    /**
     * 加载子标题
     */
    void loadSubCategories(int index) {
        // Builds a fresh subcategory strip for the given top category and highlights the item at
        // the current subIndex.
        subAdapter = new CategoryTopAdapter(getActivity(), categoryList.get(index).getSubList());
        subAdapter.setOnRecyclerItemClickListener(this);
        subAdapter.setItemClick(subIndex);
        mRecycler.setAdapter(subAdapter);
    }

    /**
     * 标题中的条目点击事件
     *
     * @param view     所点击的条目view
     * @param position 所点击的条目的位置
     */
    @Override
    public void onRecyclerItemClick(View view, int position) {
        // Picking a subcategory starts its goods from page 1 and replaces the grid rather than
        // appending.
        pageNo = 1;
        loadingMore = false;
        subIndex = position;
        subAdapter.setItemClick(position);
        loadGoodsList(leftIndex, position, "http://mall.example/api/goods/get-shop-goods-by-category");
        subAdapter.notifyDataSetChanged();
    }

    /**
     * 点击左侧Item加载右侧的子分类与商品
     *
     * @param index 点击左侧listview的位置
     */
    @OnItemClick(R.id.left_listview)
    public void setLeftItemClick(int index) {
        // A new top category always starts at its first subcategory and page 1.
        pageNo = 1;
        loadingMore = false;
        leftIndex = index;
        subIndex = 0;
        categoryAdapter.setSelectItem(index);
        categoryAdapter.notifyDataSetChanged();
        loadGoodsList(index, 0, "http://mall.example/api/goods/get-shop-goods-by-category");
        loadSubCategories(index);
    }

    /**
     * 加载商品列表
     *
     * @param index      大分类位置
     * @param childIndex 子分类位置
     * @param url        请求url
     */
    final void loadGoodsList(int index, int childIndex, String url) {
        // Both indices must be valid for categoryList or the get calls throw. For example,
        // leftIndex 2, subIndex 0 and pageNo 3 send the ids of the third category and its first
        // subcategory and ask for page 3.
        Map<String, Object> params = new HashMap<>();
        params.put("shop_id",appHelper.readDate("shopId"));
        params.put("first", categoryList.get(index).getId());
        params.put("second", categoryList.get(index).getSubList().get(childIndex).getId());
        params.put("user_id", appHelper.getUserId());
        params.put("page", pageNo);
        Log.e("网络请求数据:", params + "");
        //网络请求商品信息列表参数
        httpClient.UpLoadFile(url, params, new GoodsCallback(this));
    }

    /**
     * 加载更多数据
     */
    @Override
    public void OnMoreFresh() {
        // Marks the request as a follow-up page so GoodsCallback appends, and shows the footer's
        // loading row in place of the no-data row.
        loadingMore = true;
        footerView.findViewById(R.id.layout_have_data).setVisibility(View.VISIBLE);
        footerView.findViewById(R.id.layout_no_data).setVisibility(View.GONE);
        loadGoodsList(leftIndex, subIndex, "http://mall.example/api/goods/get-shop-goods-by-category");
    }

    /**
     * 将更多的数据添加到Adapter中
     *
     * @param list 更多的数据集合
     */
    MainGoodsListAdapter appendGoods(List<Goods> list) {
        // Copies each parsed item into a new Goods before adding it, carrying only id, image,
        // title, size, price, stock and num.
        for (int i = 0; i < list.size(); i++) {
            Goods goods = new Goods();
            goods.setId(list.get(i).getId());
            goods.setImage(list.get(i).getImage());
            goods.setTitle(list.get(i).getTitle());
            goods.setSize(list.get(i).getSize());
            goods.setPrice(list.get(i).getPrice());
            goods.setStock(list.get(i).getStock());
            goods.setNum(list.get(i).getNum());
            goodsAdapter.addLoadMoreData(goods);
            footerView.findViewById(R.id.layout_have_data).setVisibility(View.GONE);
        }
        // An empty page shows the footer's no-data row and leaves pageNo unchanged, so a further
        // scroll asks for the same page again; a non-empty page moves to the next.
        if (list.size() == 0) {
            footerView.findViewById(R.id.layout_have_data).setVisibility(View.GONE);
            footerView.findViewById(R.id.layout_no_data).setVisibility(View.VISIBLE);
        } else {
            pageNo++;
        }
        return goodsAdapter;

    }

    /**
     * 定位
     */
    @OnClick(R.id.layout_sort_location)
    public void setLocationClick(View view) {
        appHelper.startCommonActivity(LocationAddressActivity.class);
    }

    /**
     * 搜索
     */
    @OnClick(R.id.index_sort_search)
    public void setSearchClick(View view) {
        appHelper.startCommonActivity(SearchActivity.class);
    }

    /**
     * 消息
     */
    @OnClick(R.id.index_sort_message)
    public void setMessageClick(View view) {
        appHelper.startCommonActivity(ConstructionActivity.class);
    }
}
