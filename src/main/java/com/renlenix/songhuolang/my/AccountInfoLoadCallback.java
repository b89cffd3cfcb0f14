/*
 * Fills the account info screen from the server's user profile reply and closes the loading dialog
 * on either outcome.
 */
package com.renlenix.songhuolang.my;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.UserInfo;
import com.renlenix.songhuolang.http.ResultCallback;

class AccountInfoLoadCallback extends ResultCallback<String>{

    final MyAccountInfoActivity activity;
    AccountInfoLoadCallback(MyAccountInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onError(Throwable e, boolean isOnCallback) {
        activity.common.dimissDataDialog();
        activity.common.showErrorMsg(e);
    }

    @Override
    public void onSuccess(String response) {
        // The nested data object is turned into text and parsed a second time into UserInfo.
        UserInfo userInfo=JSON.parseObject(""+JSON.parseObject(response).getJSONObject("data"), UserInfo.class);
        // An empty nickname, photo or birthday leaves the view's current content in place.
        if(userInfo.getNickname().length()!=0){
            activity.name.setText(userInfo.getNickname());
        }
        activity.gender=userInfo.getGender();
        // Only code "1" shows 男; any other value shows 女, matching the codes the sex dialog
        // writes.
        activity.sex.setText("1".equals(activity.gender)?"男":"女");
        Log.e("头像:",userInfo.getHeadphoto());
        if(userInfo.getHeadphoto().length()!=0){
            // Picasso loads the photo asynchronously, showing the launcher icon if loading fails.
            Picasso.with(activity).load(userInfo.getHeadphoto()).error(R.mipmap.ic_launcher).into(activity.head);
        }
        if(userInfo.getBirthday().length()!=0){
            activity.birth.setText(userInfo.getBirthday());
        }
        activity.common.dimissDataDialog();
    }
}
