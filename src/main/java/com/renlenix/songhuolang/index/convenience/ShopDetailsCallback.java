/*
 * Fills the shop-details screen from a response whose data object holds one ServiceDetail and a
 * comments array. The service fields go to the header image, text views and recommended-image
 * recycler. The comments either fill a CommentListAdapter or switch the screen to its no-comment
 * view. The loading dialog is closed once the views are filled, and the more button is shown when
 * over eight comments arrived.
 */
package com.renlenix.songhuolang.index.convenience;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.squareup.picasso.Picasso;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.CommentListAdapter;
import com.renlenix.songhuolang.adapter.HeadImageAdapter;
import com.renlenix.songhuolang.bean.Comment;
import com.renlenix.songhuolang.bean.ServiceDetail;
import com.renlenix.songhuolang.http.ResultCallback;

import java.util.List;

class ShopDetailsCallback extends ResultCallback<String> {
    final ShopDetailsActivity activity;

    ShopDetailsCallback(ShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        activity.commonHelper.showErrorMsg(throwable);
    }

    @Override
    public void onSuccess(String result) {
        Log.e("数据", result);
        JSONObject jsonObject = JSON.parseObject(result);
        JSONObject dataObject = jsonObject.getJSONObject("data");
        // Concatenating with an empty string turns the data object back into JSON text so fastjson
        // can bind it to ServiceDetail.
        activity.shopEntry = JSON.parseObject("" + dataObject, ServiceDetail.class);
        // Picasso is asked to load only when the URL is non-empty; otherwise the header keeps
        // whatever image it already shows.
        if (!activity.shopEntry.getTitleImageURL().isEmpty())
            Picasso.with(activity).load(activity.shopEntry.getTitleImageURL()).into(activity.shopDetailHead);
        List<Comment> list = JSON.parseArray("" + dataObject.getString("comments"), Comment.class);
        activity.shopDetailTitle.setText(activity.shopEntry.getTitleDec());
        activity.shopDetailAddress.setText(activity.shopEntry.getDetailsAddress());
        activity.shopDetailTel.setText(activity.shopEntry.getManagerPhoneNum());
        activity.shopDetailOther.setText(activity.shopEntry.getRecServices());
        // The recycler gets a new adapter only when there are recommended images; with an empty
        // list it is left as it was.
        if (activity.shopEntry.getRecImages().size() != 0) {
            HeadImageAdapter adapter = new HeadImageAdapter(activity, activity.shopEntry.getRecImages(), 1);
            activity.shopDetailRecycler.setAdapter(adapter);
        }
        // The comment list and the no-comment view are switched together, so exactly one of them
        // is visible.
        if (list.size() != 0) {
            activity.noComment.setVisibility(View.GONE);
            activity.shopDetailCommentListView.setVisibility(View.VISIBLE);
            CommentListAdapter adapter = new CommentListAdapter(activity, R.layout.listview_item_shop_comment, list);
            activity.shopDetailCommentListView.setAdapter(adapter);
        } else {
            activity.noComment.setVisibility(View.VISIBLE);
            activity.shopDetailCommentListView.setVisibility(View.GONE);
        }
        activity.commonHelper.dimissDataDialog();
        // The check is strict: nine comments show the more button, eight do not.
        if (list.size() > 8) activity.shopMore.setVisibility(View.VISIBLE);
    }
}
