/*
 * Shows the user's cart. onCreateView inflates the layout, binds views, creates both helpers and
 * fetches the cart when the network is up, and onHiddenChanged fetches it again each time the
 * fragment is shown. Responses go to callback and handler objects that receive this fragment.
 * cartItems is the list shared by uploadCartItem, updateTotal and the click handlers. updateTotal
 * sums price times quantity, shows the total and passes the item count to MainActivity.
 */
package com.renlenix.songhuolang.cart;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.renlenix.songhuolang.MainActivity;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.CartAdapter;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.frame.RoundTextView;
import com.renlenix.songhuolang.goods.GoodsDetailActivity;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;

import org.xutils.http.HttpMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartFragment extends Fragment {

    View rootView;
    @Bind(R.id.go_look)
    Button look;

    List<Goods> cartItems = new ArrayList<>();// 需要展示的购物车列表
    @Bind(R.id.cart_listview)
    ListView mListView;
    @Bind(R.id.cart_total_number)
    RoundTextView totalPriceText;// 总价格
    @Bind(R.id.cart_check_out)
    Button checkOut;

    CartAdapter cartAdapter;

    AppHelper common;

    private HttpHelper httpClient;

    @OnClick(R.id.cart_check_out)
    public void setCheckOutClick(View view) {
        // The displayed total is sent as the "totalPrice" extra, so checkout gets whatever text
        // updateTotal last wrote.
        common.startCommonActivity(OrdersDetermineActivity.class, "totalPrice", totalPriceText.getText().toString());
    }

    //查看购物车的所有货物
    final void loadCartList() {
        common.showDataDialog();
        // The shop id and user id go into the request path, and the reply is handled by a callback
        // that holds this fragment.
        this.httpClient.getJson(HttpMethod.POST, "http://shop.example/api/shopcart/get-user-shopcart-list/shop_id/" + common.readDate("shopId") + "/user_id/" + common.getUserId(), new CartFragmentDataCallback(CartFragment.this));
    }

    // 上传购物车商品的变动
    final void uploadCartItem(final int type, int position, String url) {
        // position must be a valid index into cartItems, otherwise get throws
        // IndexOutOfBoundsException.
        Map paramMap = new HashMap<>();
        paramMap.put("user_id", common.getUserId());// 用户id
        paramMap.put("shop_id", common.readDate("shopId"));// 商店id
        paramMap.put("goods_id", cartItems.get(position).getId());// 商品id
        // Only type 1 sends the quantity. For any other type the server gets just the user, shop
        // and goods ids, and the type is also passed to the callback.
        if (type == 1) {// type 为 1 时附带数量
            paramMap.put("num", cartItems.get(position).getNum());
        }
        Log.e("添加的数据", "" + paramMap);
        this.httpClient.postUpLoadData(url, paramMap, new CartAddGoodsCallback(CartFragment.this, type));
    }

    // 更新总价及购物车数量
    final void updateTotal() {
        float totalPrice = 0;
        int size = 0;
        for (int i = 0; i < this.cartItems.size(); i++) {
            // Prices are strings, so a non-numeric one makes parseFloat throw
            // NumberFormatException. Example: "2.50" x3 and "1.10" x2 give size 5 and a total near
            // 9.7.
            float price = Float.parseFloat(cartItems.get(i).getPrice());
            int num = cartItems.get(i).getNum();
            size += num;
            totalPrice += num * price;
        }
        // This rounds to two decimals: 9.700001 gives round(970.0001) = 970, and 970 / 100f = 9.7.
        totalPrice = Math.round(totalPrice * 100) / 100f;// 按分取整，去掉浮点误差
        totalPriceText.setText("" + totalPrice);
        //修改MainActivity显示数字
        ((MainActivity) getActivity()).cartAddNum(size);
    }

    public Handler handler = new CartFragmentHandler(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_cart, container, false);
        // Views are bound and both helpers created before loadCartList runs, because it uses
        // common and httpClient.
        ButterKnife.bind(this, rootView);
        httpClient = new HttpHelper();
        common = new AppHelper(getActivity());
        if (NetworkUtils.isNetWorkAvailabe(getActivity())) {
            rootView.findViewById(R.id.layout_no_net).setVisibility(View.GONE);
            loadCartList();
        } else {
            // Without network, no request is made and the no-network layout keeps the visibility
            // set in the layout file.
            common.showToast();
        }
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Log.e("cart", "onHiddenChanged");
        } else {
            this.loadCartList();
        }
    }

    @OnItemClick(R.id.cart_listview)
    public void setmListViewClick(int position) {
        common.startCommonActivity(GoodsDetailActivity.class, "goods_id", cartItems.get(position).getId());
    }

    @OnClick(R.id.go_look)
    public void onClick() {
        ((MainActivity) getActivity()).changeToSort();
    }

}
