/*
 * Collects a text review and star ratings and posts them. The "tag" extra sets the mode. "1" is a
 * goods review: it shows the goods image and speed rating and posts order, goods and shop ids. Any
 * other value hides the image and speed row and posts a review keyed by provider id and keyType.
 * Save runs canSubmit first. submitComment then shows a dialog and sends the map with a callback
 * that holds this activity.
 */
package com.renlenix.songhuolang.cart;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.http.HttpHelper;

import java.util.HashMap;
import java.util.Map;

public class GoodsCommentActivity extends Activity {

	private HttpHelper httpClient;
	AppHelper helper;
	private String orderType;

	@Bind(R.id.id_back)
	ImageView idBack;
	@Bind(R.id.order_comment_save)
	Button orderCommentSave;
	@Bind(R.id.order_comment_image)
	ImageView orderCommentImage;
	@Bind(R.id.order_comment_server)
	RatingBar orderCommentServer;
	@Bind(R.id.order_comment_speed)
	RatingBar orderCommentSpeed;
	@Bind(R.id.order_comment_text)
	EditText orderCommentText;
	@Bind(R.id.layout_speed)
	LinearLayout layoutSpeed;

	@OnClick({ R.id.id_back, R.id.order_comment_save })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.id_back:
			this.finish();
			break;
		case R.id.order_comment_save:
			// 提交前判断
			boolean can = canSubmit();
			if (can) {
				// This reads the same "tag" extra that onCreate saved in orderType, so the URL
				// chosen here matches the fields submitComment builds.
				if (getIntent().getStringExtra("tag").equals("1")) {
					submitComment("http://shop.example/api/evaluate/add-shop-goods-evaluate");
				} else {
					submitComment("http://shop.example/api/shopdetails/evaluate");
				}
			}
			break;
		}
	}

	private void submitComment(String url) {
		helper.showDataDialog();
		Map paramMap = new HashMap<>();
		// Both modes send the user id and the trimmed text, under "content" for goods reviews and
		// "comment" otherwise.
		if (orderType.equals("1")) {
			paramMap.put("order_item_id", getIntent().getStringExtra("id"));
			paramMap.put("user_id", helper.getUserId());
			paramMap.put("goods_id", getIntent().getStringExtra("goods_id"));
			paramMap.put("shop_id", helper.readDate("shopId"));
			paramMap.put("content", orderCommentText.getText().toString().trim());
			// The conditional's type is float, so a zero rating is put as 0.0f and any other as
			// the bar's float value.
			paramMap.put("service_star", orderCommentServer.getRating() == 0 ? 0 : orderCommentServer.getRating());
			paramMap.put("post_star", orderCommentSpeed.getRating() == 0 ? 0 : orderCommentSpeed.getRating());
		} else{
			paramMap.put("user_id", helper.getUserId());
			paramMap.put("provider_id", getIntent().getStringExtra("provider_id"));
			paramMap.put("keyType", getIntent().getStringExtra("keyType"));
			paramMap.put("comment", orderCommentText.getText().toString().trim());
			// Only the service bar is sent here. The speed bar is hidden in this mode.
			paramMap.put("startsLevel", orderCommentServer.getRating() == 0 ? 0 : orderCommentServer.getRating());
		}

		Log.e("上传:",""+paramMap);
		this.httpClient.postUpLoadData(url, paramMap, new GoodsCommentUploadCallback(GoodsCommentActivity.this));
	}

	private boolean canSubmit() {
		// Login is checked before text, so a logged-out user sees only the login message.
		if (TextUtils.isEmpty(helper.getUserId())) {
			helper.showToast("请先去登录!");
			return false;
		}
		if (orderCommentText.getText().toString().trim().isEmpty()) {
			helper.showToast("请输入内容!");
			return false;
		}
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_comment);
		ButterKnife.bind(this);
		helper = new AppHelper(GoodsCommentActivity.this);
		httpClient = new HttpHelper();
		// The tag extra must be present, because equals is called on it here and again on
		// orderType in submitComment.
		orderType = getIntent().getStringExtra("tag");
		if (getIntent().getStringExtra("tag").equals("1")) {
			// If the image fails to load, Picasso shows the launcher icon.
			Picasso.with(this).load(getIntent().getStringExtra("image")).error(R.mipmap.ic_launcher)
					.into(orderCommentImage);
		} else {
			//不是商品评价
			orderCommentImage.setVisibility(View.GONE);
			layoutSpeed.setVisibility(View.GONE);
		}
		orderCommentSpeed.setOnRatingBarChangeListener(new GoodsCommentSpeedRatingListener(GoodsCommentActivity.this));
		orderCommentServer
				.setOnRatingBarChangeListener(new GoodsCommentServerRatingListener(GoodsCommentActivity.this));
	}
}
