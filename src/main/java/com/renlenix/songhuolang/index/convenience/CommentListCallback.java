/*
 * Handles the response to a comment-list request for ConvenienceCommentActivity by parsing the
 * JSON body with fastjson and updating the activity's list, page counter and empty views. The
 * activity's loadingMore flag picks the path. A first load builds a new CommentListAdapter. A
 * further page is appended through addComments, and the activity's handler is then messaged to
 * refresh the existing adapter. page advances only when a page has rows.
 */
package com.renlenix.songhuolang.index.convenience;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.CommentListAdapter;
import com.renlenix.songhuolang.bean.ApiResult;
import com.renlenix.songhuolang.bean.Comment;
import com.renlenix.songhuolang.http.ResultCallback;

import java.util.List;

class CommentListCallback extends ResultCallback<String> {
    final ConvenienceCommentActivity activity;

    CommentListCallback(ConvenienceCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        // On a failed request the loading dialog is closed before the error is shown, so it does
        // not stay on screen.
        activity.commonUtil.dimissDataDialog();
        activity.commonUtil.showErrorMsg(throwable);
    }

    @Override
    public void onSuccess(String result) {
        Log.e("评论数据:", result);
        ApiResult apiResult = JSON.parseObject(result, ApiResult.class);
        // Only code 200 is treated as data; any other code closes the loading dialog and switches
        // the footer to its no-data state.
        if (apiResult.getCode() == 200) {
            List<Comment> list = JSON.parseArray(activity.commonUtil.getJsonArray(result), Comment.class);
            if (!activity.loadingMore) {
                if (list.size() != 0) {
                    activity.layoutNoComment.setVisibility(View.GONE);
                    activity.commentConvenienceListView.setVisibility(View.VISIBLE);
                    // A first load replaces the adapter object, so later handler refreshes act on
                    // this new instance.
                    activity.commentAdapter = new CommentListAdapter(activity, R.layout.listview_item_shop_comment, list);
                    activity.commentConvenienceListView.setAdapter(activity.commentAdapter);
                    // For example, a first page of ten comments moves page from 1 to 2; an empty
                    // first page leaves it at 1.
                    activity.page++;
                } else {
                    activity.layoutNoComment.setVisibility(View.VISIBLE);
                    activity.commentConvenienceListView.setVisibility(View.GONE);
                }
                // Only the first-load path closes the loading dialog here; a further page with a
                // 200 code leaves it as it is.
                activity.commonUtil.dimissDataDialog();
            } else {
                if (list.size() != 0) {
                    activity.addComments(list);
                    // The refresh is sent as a message for CommentHandler to run, instead of
                    // calling notifyDataSetChanged here.
                    activity.handler.sendEmptyMessage(0);
                    activity.page++;
                }
            }
            // Every 200 response appends its rows to comments on both paths, including when the
            // list is empty.
            activity.comments.addAll(list);
        } else {
            Log.e("onSuccess: ", "" + apiResult.getCode());
            activity.commonUtil.dimissDataDialog();
            activity.footerView.findViewById(R.id.layout_have_data).setVisibility(View.GONE);
            activity.footerView.findViewById(R.id.layout_no_data).setVisibility(View.VISIBLE);
        }
    }
}
