/*
 * WebView client for CommonWebViewActivity. It keeps link navigation inside the same WebView and
 * closes the activity's loading dialog once a page finishes. On a load error it logs the details
 * and replaces the content with the activity's errorHtml on a transparent background.
 */
package com.renlenix.songhuolang.common.common;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renlenix.songhuolang.R;

class CommonWebViewClient extends WebViewClient {
    final CommonWebViewActivity activity;

    CommonWebViewClient(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        /**
         * 如果不需要其他对点击链接事件的处理返回true，否则返回false
         */

        view.loadUrl(url);
        // The url has already been loaded in this view, so returning true stops the WebView from
        // handling it a second time.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.i(CommonWebViewActivity.TAG, "-MyWebViewClient->onPageFinished()--");
        // Runs for every finished page, including links followed later and the error page, and
        // each run dismisses the same dialog.
        activity.helper.dimissDataDialog();
        super.onPageFinished(view, url);

    }

    /**
     * 在开始加载网页时调用
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i(CommonWebViewActivity.TAG, "-MyWebViewClient->onPageStarted()--");
        super.onPageStarted(view, url, favicon);
    }

    /**
     * 接收到错误时
     */
    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Log.i(CommonWebViewActivity.TAG, "-MyWebViewClient->onReceivedError()--"
                + "\n errorCode=" + errorCode + " \ndescription=" + description
                + " \nfailingUrl=" + failingUrl);

        // The next line at once replaces this icon background with a transparent color, so only
        // the transparent color remains.
        view.setBackgroundResource(R.mipmap.ic_launcher);
        view.setBackgroundColor(Color.TRANSPARENT);
        // This load also ends in onPageFinished, which dismisses the dialog again.
        view.loadData(activity.errorHtml, "text/html", "UTF-8");
    }
}
