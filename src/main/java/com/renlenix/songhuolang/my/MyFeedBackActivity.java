/*
 * Collects a feedback message and posts it to the server with the user id. onCreate binds views,
 * makes the helpers and calls initViews. initViews opens the keyboard after half a second and puts
 * its own listener on the back image. Submitting needs a network connection and non-blank text.
 */
package com.renlenix.songhuolang.my;

import android.app.Activity;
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
import com.renlenix.songhuolang.link.NetworkUtils;

import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.Timer;

public class MyFeedBackActivity extends Activity {
    @Bind(R.id.my_feedback_content)
    EditText content;
    @Bind(R.id.my_feedback_submit)
    Button sumbit;
    @Bind(R.id.id_back)
    ImageView idBack;

    AppHelper commonHelper;

    private HttpHelper httpHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_feedback);
        ButterKnife.bind(this);
        commonHelper = new AppHelper(this);
        httpHelper = new HttpHelper();
        initViews();
    }

    /**
     * 界面初始化
     */
    private void initViews() {
        // java.util.Timer runs the task on its own background thread after 500 ms.
        new Timer().schedule(new ShowKeyboardTask(this), 500);

        // This runs after ButterKnife.bind, so it replaces the listener bound to onClick, and back
        // clicks go to FeedBackFinishClickListener instead.
        findViewById(R.id.id_back).setOnClickListener(new FeedBackFinishClickListener(this));
    }

    /**
     * 提交点击事件
     */
    @OnClick(R.id.my_feedback_submit)
    public void setSumbitClick(View view) {
        if (NetworkUtils.isNetWorkAvailabe(this)) {
            // Blankness is checked after trimming, but the untrimmed text is sent: "  late  " is
            // posted with its spaces.
            if (content.getText().toString().trim().length() != 0) {
                commonHelper.showDataDialog();
                RequestParams params = new RequestParams("http://delivery.example/api/softcomment/add");
                params.addBodyParameter("user_id", commonHelper.getUserId());
                params.addBodyParameter("comment", content.getText().toString());
                // The post goes through xUtils directly rather than httpHelper, and
                // FeedBackCallback receives the reply.
                x.http().post(params, new FeedBackCallback(this));
            } else {
                commonHelper.showToast("请输入反馈问题!");
            }
        } else {
            commonHelper.showToast();
        }
    }

    @OnClick(R.id.id_back)
    public void onClick() {
        finish();
    }
}
