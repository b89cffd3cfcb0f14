/*
 * Search screen whose single button switches between cancel and search. After each edit, empty or
 * whitespace-only input labels the button 取消 (cancel), and anything else labels it 搜索 (search). A
 * click with empty trimmed text finishes the screen. Otherwise, if the network is up, it shows the
 * loading dialog and uploads user id, keywords and the stored shopId with a SearchCallback.
 */
package com.renlenix.songhuolang.index;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.GoodsListAdapter;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.frame.RoundTextView;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.http.ResultCallback;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.link.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends Activity implements TextWatcher {

    @Bind(R.id.index_search_text)
    EditText text;
    @Bind(R.id.search_button)
    Button search;
    @Bind(R.id.search_gridview)
    GridView mGridView;
    @Bind(R.id.default_text)
    RoundTextView defaultText;


    private HttpHelper apiClient;
    AppHelper appHelper;

    List<Goods> goodsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initComponents();
    }

    private void initComponents() {
        apiClient = new HttpHelper();
        appHelper = new AppHelper(this);
        // Registering this activity as the TextWatcher is what drives the button label in
        // afterTextChanged.
        text.addTextChangedListener(this);
    }


    @OnClick(R.id.search_button)
    public void setSearchClick(View view) {
        if (NetworkUtils.isNetWorkAvailabe(this)) {
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", appHelper.getUserId());
            params.put("keywords", text.getText().toString().trim());
            params.put("shop_id", appHelper.readDate("shopId"));
            // Trimming means input of only spaces counts as empty, so three spaces closes the
            // screen instead of searching.
            if (text.getText().toString().trim().length() == 0) {
                finish();
            } else {
                appHelper.showDataDialog();
                apiClient.UpLoadFile("http://delivery.example/api/goods/search", params, new SearchCallback(this));

            }
        } else {
            appHelper.showToast();
        }
    }

    /**
     * Only afterTextChanged does work; this callback and onTextChanged exist because the interface
     * requires them.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The label changes only after an edit; before any typing it keeps whatever the layout
        // sets.
        if (text.getText().toString().trim().length() == 0) {
            search.setText("取消");
        } else {
            search.setText("搜索");
            search.setClickable(true);
        }
    }

}
