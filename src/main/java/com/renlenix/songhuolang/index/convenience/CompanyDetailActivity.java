/*
 * Shows one provider's detail screen. After binding the layout, it checks connectivity, shows a
 * loading dialog and sends a GET whose path is built from the launching intent's type and
 * providerId extras and the stored shopId. The response goes to CompanyDetailLoadCallback. The
 * company field is read by the call button but assigned outside this class, so that button only
 * acts once a loaded detail exists. Taps on back, call, write comment and the comment row all
 * arrive in onClick and are told apart by view id.
 */
package com.renlenix.songhuolang.index.convenience;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.ServiceDetail;
import com.renlenix.songhuolang.cart.GoodsCommentActivity;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;

import org.xutils.http.HttpMethod;

public class CompanyDetailActivity extends Activity {

    @Bind(R.id.id_back)
    ImageView idBack;
    @Bind(R.id.company_detail_call)
    LinearLayout companyDetailCall;
    @Bind(R.id.company_detail_write_comment)
    LinearLayout companyDetailWriteComment;
    @Bind(R.id.company_detail_title)
    TextView companyDetailTitle;
    @Bind(R.id.company_detail_dete)
    TextView companyDetailDate;
    @Bind(R.id.company_detail_comment_image)
    ImageView companyDetailCommentImage;
    @Bind(R.id.company_detail_comment_num)
    TextView companyDetailCommentNum;
    @Bind(R.id.layout_company_detail_comment)
    RelativeLayout layoutCompanyDetailComment;
    @Bind(R.id.company_detail_name)
    TextView companyDetailName;
    @Bind(R.id.company_detail_isIdentified)
    ImageView companyDetailIsIdentified;
    @Bind(R.id.company_detail_address)
    TextView companyDetailAddress;
    @Bind(R.id.company_detail_num)
    TextView companyDetailNum;
    @Bind(R.id.company_detail_type)
    TextView companyDetailType;
    @Bind(R.id.company_detail_area)
    TextView companyDetailArea;
    @Bind(R.id.company_detail_complete_address)
    TextView companyDetailCompleteAddress;
    @Bind(R.id.company_detail_description)
    TextView companyDetailDescription;
    @Bind(R.id.company_detail_description_recyclerView)
    RecyclerView companyDetailDescriptionRecyclerView;
    /**
     * Both helpers are created in initView, so they stay null until onCreate has run.
     */
    private HttpHelper httpUtil;
    AppHelper commonUtil;

    ServiceDetail company;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenience_company_details);
        // Binding must come before initView, which reads companyDetailDescriptionRecyclerView and
        // would throw on a null field.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        httpUtil = new HttpHelper();
        commonUtil = new AppHelper(this);
        //公司描述
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        companyDetailDescriptionRecyclerView.setLayoutManager(layoutManager);
        // Without a network, no request is sent and only a toast is shown. The views keep their
        // layout defaults and company stays null, so the call button does nothing.
        if (NetworkUtils.isNetWorkAvailabe(this)) {
            commonUtil.showDataDialog();
            loadDetails();
        } else {
            commonUtil.showToast();
        }
    }

    private void loadDetails() {
        // The path alternates literal keys and values. For example, type "2", providerId "15" and
        // a stored shopId "7" give a path ending /keyType/2/provider_id/15/shop_id/7. A missing
        // extra appears as the text null, because string concatenation renders null that way.
        httpUtil.getJson(HttpMethod.GET, "http://api.delivery.example/api/company/details/" + "keyType" + "/" + getIntent().getStringExtra("type") +
                "/" + "provider_id" + "/" + getIntent().getStringExtra("providerId") + "/" +
                "shop_id" + "/" + commonUtil.readDate("shopId"), new CompanyDetailLoadCallback(this));
    }

    @OnClick({R.id.id_back, R.id.company_detail_call, R.id.company_detail_write_comment, R.id.layout_company_detail_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.company_detail_call:
                // company is only set outside this class; before the load has completed, a tap
                // does nothing.
                if (company == null) break;
                // The dialog shows the provider's manager phone number. Its two buttons are
                // handled by the call and cancel listener classes, each built with this activity.
                new AlertDialog.Builder(this).setMessage("联系商家:" + company.getManagerPhoneNum())
                        .setPositiveButton("拨打", new CompanyDetailCallListener(this)).setNegativeButton("取消", new CompanyDetailCancelListener(this)).show();
                break;
            case R.id.company_detail_write_comment:
                // Opens the comment editor for this provider with fixed extras: tag "0", an empty
                // image and keyType "1". The provider id is copied straight from this activity's
                // own intent.
                Intent intent = new Intent(this, GoodsCommentActivity.class);
                intent.putExtra("provider_id", getIntent().getStringExtra("providerId"));
                intent.putExtra("tag", "0");
                intent.putExtra("image", "");
                intent.putExtra("keyType", "1");
                startActivity(intent);

                break;
            case R.id.layout_company_detail_comment:
                // The name/value pairs given here, providerId and keyType "1", are the extras that
                // ConvenienceCommentActivity reads to build its request.
                commonUtil.start2CommonActivity(ConvenienceCommentActivity.class, "providerId", getIntent().getStringExtra("providerId"), "keyType", "1");
                break;
        }
    }
}
