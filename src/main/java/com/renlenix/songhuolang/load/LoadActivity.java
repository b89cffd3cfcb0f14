/*
 * Login screen where the user enters a phone number and an SMS code. Send-code checks the number,
 * shows a loading dialog and issues a GET; its SendCodeCallback starts sendCodeTimer on success.
 * Login checks the number and a non-empty code, then posts both with LoginCallback, which stores
 * the user id and closes the screen. Both callbacks reach back into helper and sendCodeTimer, so
 * those fields are package-visible and must be set before any request returns.
 */
package com.renlenix.songhuolang.load;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.common.common.CountDownButtonTimer;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.HttpMethod;

public class LoadActivity extends Activity {

    AppHelper helper = new AppHelper(this);

    @Bind(R.id.load_back)
    Button back;
    @Bind(R.id.load_name)
    EditText name;
    @Bind(R.id.load_input_code)
    EditText code;
    @Bind(R.id.load_send_code)
    Button sendCode;
    @Bind(R.id.load_button)
    Button load;

    CountDownButtonTimer sendCodeTimer;

    private HttpHelper httpClient = new HttpHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load);
        ButterKnife.bind(this);

        // Built after ButterKnife.bind so that sendCode is already set. It is given 90000 ms in
        // total with a 1000 ms step, i.e. 90 one-second steps, and only SendCodeCallback starts
        // it.
        sendCodeTimer = new CountDownButtonTimer(sendCode, 90000L, 1000L);
    }


    /**
     * 返回
     */
    @OnClick(R.id.load_back)
    public void setBackClick(View view) {
        finish();
    }

    /**
     * 登录
     */
    @OnClick(R.id.load_button)
    public void setLoadClick(View view) {
        // Checks run in order: phone format, then a non-empty code, then network. Only the first
        // failing check shows a toast, and no request is sent.
        if (!NetworkUtils.telphoneNumber(name.getText().toString().trim())) {
            helper.showToast("请输入正确手机号!");
        } else if (code.getText().toString().trim().length() == 0) {
            helper.showToast("请输入短信验证码!");
        } else {
            if (NetworkUtils.isNetWorkAvailabe(this)) {
                Map<String, Object> map = new HashMap<>();
                map.put("phone", name.getText().toString().trim());
                map.put("validate", code.getText().toString().trim());
                // The trimmed number and code go under the keys phone and validate, and the reply
                // is handled by LoginCallback.
                httpClient.postUpLoadData("https://delivery.example/api/user/login", map, new LoginCallback(this));
            } else {
                helper.showToast();
            }
        }
    }


    /**
     * 发送验证码
     */
    @OnClick(R.id.load_send_code)
    public void setSendCodeClcik(View view) {
        // The format check and the URL both use the trimmed text.
        if (NetworkUtils.telphoneNumber(name.getText().toString().trim())) {
            // SendCodeCallback dismisses this dialog in both onSuccess and onError.
            helper.showDataDialog();
            httpClient.getJson(HttpMethod.GET, "https://delivery.example/api/user/sendchecknumber/phone/" + name.getText().toString().trim(), new SendCodeCallback(this));
        } else {
            helper.showToast("请输入正确手机号!");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown that SendCodeCallback may have started.
        sendCodeTimer.cancel();
    }
}
