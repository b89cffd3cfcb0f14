/*
 * Screen for creating or editing a delivery address. onCreate reads the addressId extra, and any
 * value other than "a" is treated as an existing address whose details are fetched through
 * AddressDetailCallback. Saving gathers the four text fields plus the user id and posts them
 * through uploadAddress. An edit goes to the update endpoint with the id; a new address goes to
 * the add endpoint without it. Leaving by the back button or the back arrow clears the stored city
 * choice through AppHelper.
 */
package com.renlenix.songhuolang.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.http.HttpHelper;

import org.xutils.http.HttpMethod;

import java.util.HashMap;
import java.util.Map;

public class AddAddressActivity extends Activity {

    @Bind(R.id.add_address_name)
    EditText name;

    @Bind(R.id.add_address_tel)
    EditText tel;

    @Bind(R.id.add_address_detail)
    EditText detail;
    @Bind(R.id.id_back)
    ImageView idBack;

    @Bind(R.id.add_address_community)
    EditText community;

    @Bind(R.id.add_save)
    Button save;

    AppHelper common = new AppHelper(this);


    private HttpHelper http = new HttpHelper();

    private String addressId;

    private Intent intent;

    private void uploadAddress(Map<String, Object> params, String url) {
        //上传收货地址

        common.showDataDialog();
        http.postUpLoadData(url, params, new AddAddressCallback(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        common.cleanCityData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_add_address);
        ButterKnife.bind(this);
        intent = getIntent();
        addressId = intent.getStringExtra("addressId");
        // Only existing addresses load details; for "a" the fields start empty.
        if (!addressId.equals("a")) {
            //显示详情
            common.showDataDialog();
            http.getJson(HttpMethod.GET, "http://shop.example/api/postarea/detail/id/"
                            + intent.getStringExtra("addressId"),
                    new AddressDetailCallback(this));
        }
    }

    @OnClick(R.id.id_back)
    public void setBackClick(View view) {
        finish();
        common.cleanCityData();
    }

    @OnClick(R.id.add_save)
    public void setSaveClick(View view) {
        // 提交收货地址。
        Map<String, Object> params = new HashMap<>();
        // For an edit, id tells the server which record to change. For example, addressId "12"
        // puts id=12 and picks the update URL below, while "a" sends no id and picks add.
        if (!addressId.equals("a")) {
            params.put("id", addressId);
        }
        params.put("user_id", common.getUserId());
        params.put("name", name.getText().toString());
        // Phone and community are trimmed; name and address are sent exactly as typed.
        params.put("phone", tel.getText().toString().trim());
        params.put("community", community.getText().toString().trim());
        params.put("address", detail.getText().toString());
        if (!addressId.equals("a")) {
            uploadAddress(params, "http://shop.example/api/postarea/update");
        } else {
            uploadAddress(params, "http://shop.example/api/postarea/add");
        }
    }
}
