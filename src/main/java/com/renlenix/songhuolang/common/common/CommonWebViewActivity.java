/*
 * Screen that shows a web page whose address and title come from the starting Intent's "url" and
 * "title" extras. onCreate sets the layout, binds webTitle through ButterKnife and runs
 * initWebView. initWebView shows the loading dialog, enables JavaScript, starts loading and
 * installs CommonWebViewClient. That client closes the dialog when a page finishes and loads
 * errorHtml on a load error; the back view finishes the screen.
 */
package com.renlenix.songhuolang.common.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.frame.RoundTextView;
import com.renlenix.songhuolang.link.NetworkUtils;

public class CommonWebViewActivity extends Activity implements View.OnClickListener {
    /**
     * Log tag that CommonWebViewClient also uses for its page events.
     */
    static final String TAG = CommonWebViewActivity.class.getSimpleName();
    @Bind(R.id.web_title)
    RoundTextView webTitle;
    AppHelper helper;
    /**
     * Page that CommonWebViewClient loads in place of one that failed; set in initWebView.
     */
    String errorHtml = "";
    private Intent intent;

    private WebView webView;

    private void initWebView() {


        helper = new AppHelper(this);
        intent = getIntent();
        findViewById(R.id.id_back).setOnClickListener(this);
        webView = (WebView) findViewById(R.id.admin_webview_one);


        webView.setOnClickListener(this);
        errorHtml = "<html><body></body></html>";
        // Shown before the page loads so that CommonWebViewClient.onPageFinished has a dialog to
        // dismiss.
        helper.showDataDialog();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        webTitle.setText(title);
        webView.loadUrl(url);

        //重写激活跳转，使得每次都打开连接都是直接打开，而不是系统浏览器
        webView.setWebViewClient(new CommonWebViewClient(this));
        // Viewport and zoom settings are applied only when a network is reported available.
        // Otherwise the helper's network toast is shown, and the load already started goes on with
        // default settings.
        if (NetworkUtils.isNetWorkAvailabe(this)) {


            webView.setVerticalScrollbarOverlay(true);
            WebSettings settings = webView.getSettings();
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setBuiltInZoomControls(true);
            settings.setSupportZoom(true);

        } else {
            helper.showToast();
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_webview);
        // Binding must come before initWebView, which writes the title into webTitle.
        ButterKnife.bind(this);
        initWebView();
    }
}
