/*
 * Fills MyFragment's header from the user-info reply. The JSON object extracted by
 * commonHelper.getJsonObject is parsed as UserInfo. Picasso loads the avatar into head, and the
 * nickname and phone go into the text fields. Errors show a message instead. Both paths close the
 * loading dialog.
 */
package com.renlenix.songhuolang.my;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;
import com.renlenix.songhuolang.bean.UserInfo;
import com.renlenix.songhuolang.http.ResultCallback;

class UserInfoCallback extends ResultCallback<String> {
  final MyFragment fragment;

  UserInfoCallback(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onError(
    Throwable throwable, boolean isOnCallback) {
    fragment.commonHelper.dimissDataDialog();
    fragment.commonHelper.showErrorMsg(throwable);
  }

  @Override public void onSuccess(
    String response
  ) {
    UserInfo userInfo = JSON.parseObject(fragment.commonHelper.getJsonObject(response), UserInfo.class);
    // An empty headphoto skips the load and leaves head showing its current image. headphoto must
    // be non-null for this check.
    if (userInfo.getHeadphoto().length() != 0) {
      Picasso.with(fragment.getActivity()).load(userInfo.getHeadphoto()).into(fragment.head);
    }
    fragment.name.setText(userInfo.getNickname());
    fragment.tel.setText(userInfo.getPhone());
    fragment.commonHelper.dimissDataDialog();
  }
}
