/*
 * Handles the comment list response for GoodsDetailActivity. The helper pulls the JSON array out
 * of the raw result, fastjson parses it into Comment objects, and a CommentAdapter shows them in
 * the activity's list view. Request errors go to the helper's error display.
 */
package com.renlenix.songhuolang.goods;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.CommentAdapter;
import com.renlenix.songhuolang.bean.Comment;
import com.renlenix.songhuolang.http.ResultCallback;

import java.util.List;

class CommentListCallback extends ResultCallback<String> {
    final GoodsDetailActivity activity;

    CommentListCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        activity.commonHelper.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
        Log.e("888:", result);
        List<Comment> list= JSON.parseArray(activity.commonHelper.getJsonArray(result), Comment.class);
        // With zero comments no adapter is set, and the no-comment label keeps its layout
        // visibility.
        if(list.size()!=0) {
            // 评论列表
            activity.goodsDetailNoComment.setVisibility(View.GONE);
            CommentAdapter adapter = new CommentAdapter(activity, R.layout.listview_item_comment, list);
            activity.goodsDetailListView.setAdapter(adapter);
        }
    }
}
