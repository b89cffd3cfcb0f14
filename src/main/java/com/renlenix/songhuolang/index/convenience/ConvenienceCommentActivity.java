/*
 * Lists comments for one provider, page by page. initView adds a footer and registers this
 * activity for load-more events, then, when online, shows a loading dialog and requests the
 * current page using the providerId and keyType extras. Responses go to CommentListCallback, and a
 * CommentHandler is created with this activity. addComments appends received comments to
 * commentAdapter, which must already be assigned when it runs.
 */
package com.renlenix.songhuolang.index.convenience;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.CommentListAdapter;
import com.renlenix.songhuolang.bean.Comment;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.frame.LoadMoreListener;
import com.renlenix.songhuolang.frame.PullLoadMoreDataListView;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;

import org.xutils.http.HttpMethod;

import java.util.ArrayList;
import java.util.List;

public class ConvenienceCommentActivity extends Activity implements LoadMoreListener {
    @Bind(R.id.id_back)
    ImageView idBack;
    @Bind(R.id.comment_convenience_listView)
    PullLoadMoreDataListView commentConvenienceListView;
    AppHelper commonUtil;
    private HttpHelper httpUtil;
    @Bind(R.id.layout_no_comment)
    TextView layoutNoComment;
    CommentListAdapter commentAdapter;
    View footerView;
    /**
     * The page number that loadComments puts into the request path, starting at 1. For example,
     * page 2 makes the path end in /page/2.
     */
    int page = 1;
    /**
     * Set to true by OnMoreFresh before the next request is sent.
     */
    boolean loadingMore = false;
    List<Comment> comments = new ArrayList<>();
    Handler handler = new CommentHandler(this);

    /**
     * Copies only the nickname, star level, submit date and comment text of each item into a new
     * Comment and appends it to commentAdapter. Other fields of the received objects are not
     * carried over, and an empty list leaves the adapter unchanged. The parameter shadows the
     * comments field, which is neither read nor changed here. With a non-empty list, a null
     * commentAdapter throws.
     */
    final CommentListAdapter addComments(List<Comment> comments) {
        for (int i = 0; i < comments.size(); i++) {
            Comment comment = new Comment();
            comment.setNickName(comments.get(i).getNickName());
            comment.setStarsLevel(comments.get(i).getStarsLevel());
            comment.setSubDate(comments.get(i).getSubDate());
            comment.setComment(comments.get(i).getComment());
            commentAdapter.addLoadMoreData(comment);
        }
        return commentAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenience_comment);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        commonUtil = new AppHelper(this);
        httpUtil = new HttpHelper();
        // The footer is inflated without a parent and added to the list once, during setup.
        // OnMoreFresh later shows its layout_have_data part while a further page loads.
        footerView = getLayoutInflater().inflate(R.layout.footer_tv, null);
        commentConvenienceListView.addFooterView(footerView);
        commentConvenienceListView.setOnMoreDateListener(this);
        if (NetworkUtils.isNetWorkAvailabe(this)) {
            commonUtil.showDataDialog();
            loadComments();
        } else {
            // Offline, there is no dialog and no request, so the list stays as first laid out.
            commonUtil.showToast();
        }

    }

    private void loadComments() {
        // The path alternates literal keys and values. For example, providerId "15", keyType "1"
        // and page 1 give a path ending /provider_id/15/keyType/1/page/1.
        httpUtil.getJson(HttpMethod.GET, "http://api.delivery.example/api/company/evaluate/" + "provider_id" + "/" +
                getIntent().getStringExtra("providerId") + "/" + "keyType" + "/" +
                getIntent().getStringExtra("keyType") + "/" + "page" + "/" + page, new CommentListCallback(this));
    }

    @Override
    public void OnMoreFresh() {
        // The flag is set and the footer's loading row is shown before the request goes out, so
        // both are in place while it is pending.
        loadingMore = true;
        footerView.findViewById(R.id.layout_have_data).setVisibility(View.VISIBLE);
        loadComments();
    }

    @OnClick(R.id.id_back)
    public void onClick() {
        finish();
    }


}
