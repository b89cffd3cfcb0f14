/*
 * Handles a paged service-list response for SecondConvenienceActivity. With a 200 code, a first
 * load builds a new ShopListAdapter. A further page is copied in through copyEntriesToAdapter, and
 * the handler is then messaged to refresh the list. On both paths currentPage advances and the
 * rows are appended to entries, even when the page is empty.
 */
package com.renlenix.songhuolang.index.convenience;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.ShopListAdapter;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.bean.ServiceDetail;
import com.renlenix.songhuolang.http.ResultCallback;

import java.util.List;

class SecondConvenienceCallback extends ResultCallback<String> {
    final SecondConvenienceActivity activity;

    SecondConvenienceCallback(SecondConvenienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        // The loading dialog is closed before the error message is shown.
        activity.commonHelper.dimissDataDialog();
        activity.commonHelper.showErrorMsg(throwable);
    }

    @Override
    public void onSuccess(String result) {
        Log.e("onSuccess: ", result);
        ApiResult apiResult = JSON.parseObject(result, ApiResult.class);
        if (apiResult.getCode() == 200) {
            List<ServiceDetail> list = JSON.parseArray(activity.commonHelper.getJsonArray(result), ServiceDetail.class);
            if (!activity.loadingMore) {
                // A new adapter replaces any earlier one, so SecondConvenienceHandler later
                // refreshes this instance.
                activity.adapter = new ShopListAdapter(activity, R.layout.listview_item_convenience_two, list);
                activity.convenienceSecondListView.setAdapter(activity.adapter);
                // Each 200 response adds one whatever its size; for example, 1 becomes 2 after the
                // first load and 3 after the next page.
                activity.currentPage++;
                activity.commonHelper.dimissDataDialog();
            } else {
                activity.copyEntriesToAdapter(list);
                // The refresh goes through the handler's message queue rather than calling the
                // adapter directly.
                activity.handler.sendEmptyMessage(0);
                activity.currentPage++;
                activity.commonHelper.dimissDataDialog();
            }
            activity.entries.addAll(list);
        } else {
            // A non-200 code on the first page hides the list and shows the empty view; on a
            // further page it keeps the list; both show the footer's no-data state.
            activity.convenienceSecondListView.setVisibility(activity.loadingMore ? View.VISIBLE : View.GONE);
            activity.secondNo.setVisibility(activity.loadingMore ? View.GONE : View.VISIBLE);
            activity.footerView.findViewById(R.id.layout_have_data).setVisibility(View.GONE);
            activity.footerView.findViewById(R.id.layout_no_data).setVisibility(View.VISIBLE);
            activity.commonHelper.dimissDataDialog();
        }
    }
}
