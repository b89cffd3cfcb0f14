/*
 * Handles the company details response. On success it parses the body into a ServiceDetail and
 * stores it on CompanyDetailActivity.company, where the call dialog listener later reads the phone
 * number. It then fills the detail text views, star image, verified badge and description image
 * list, and finally closes the loading dialog. On error it shows the error and closes the dialog.
 * The activity's views must be bound before a response arrives.
 */
package com.renlenix.songhuolang.index.convenience;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.adapter.HeadImageAdapter;
import com.renlenix.songhuolang.bean.ServiceDetail;
import com.renlenix.songhuolang.http.ResultCallback;

class CompanyDetailLoadCallback extends ResultCallback<String> {
  final CompanyDetailActivity activity;

  CompanyDetailLoadCallback( CompanyDetailActivity activity ){
    super();
    this.activity = activity;
  }

  @Override
  public void onError(Throwable error, boolean isOnCallback){
    // The loading dialog is closed on both paths, so it never stays up after the request ends.
    activity.commonUtil.showErrorMsg(error);
    activity.commonUtil.dimissDataDialog();
  }

  @Override
  public void onSuccess(String result){
    Log.e("onSuccess: ",result);
    // The JSON text from commonUtil.getJsonObject is mapped by fastjson onto ServiceDetail,
    // replacing any company stored earlier.
    activity.company= JSON.parseObject(activity.commonUtil.getJsonObject(result),ServiceDetail.class);
    activity.companyDetailTitle.setText(activity.company.getTitle());
    activity.companyDetailDate.setText(activity.company.getSubDate());
    // The count is followed by a fixed suffix, e.g. 12 gives "12个人评论".
    activity.companyDetailCommentNum.setText(activity.company.getAppraise_num()+"个人评论");
    activity.companyDetailName.setText(activity.company.getName());
    activity.companyDetailAddress.setText(activity.company.getPostAddress());
    // Shows a label, tabs, the number, then the manager's name in parentheses.
    activity.companyDetailNum.setText("电话\t\t\t"+activity.company.getManagerPhoneNum()+"("+activity.company.getManagerName()+")");
    activity.companyDetailType.setText("服务类型\t\t\t\t"+activity.company.getSerType());
    activity.companyDetailArea.setText("服务区域\t\t\t\t"+activity.company.getSerArea());
    activity.companyDetailCompleteAddress.setText("地址\t\t\t\t"+activity.company.getDetailAddress());
    activity.companyDetailDescription.setText(activity.company.getDescription_context());
    // Only the exact whole levels 1.0 to 5.0 pick a star image; any other value, such as 3.5 or 0,
    // leaves the background as laid out.
    if (activity.company.getAverageLevel()==1.0)
      activity.companyDetailCommentImage.setBackgroundResource(R.mipmap.star_01);
    else if (activity.company.getAverageLevel()==2.0)
      activity.companyDetailCommentImage.setBackgroundResource(R.mipmap.star_02);
    else if (activity.company.getAverageLevel()==3.0)
      activity.companyDetailCommentImage.setBackgroundResource(R.mipmap.star_03);
    else if (activity.company.getAverageLevel()==4.0)
      activity.companyDetailCommentImage.setBackgroundResource(R.mipmap.star_04);
    else if (activity.company.getAverageLevel()==5.0)
      activity.companyDetailCommentImage.setBackgroundResource(R.mipmap.star_05);
    // Any flag value other than "1" leaves the badge background unchanged.
    if (activity.company.getIsIdentified().equals("1"))
      activity.companyDetailIsIdentified.setBackgroundResource(R.mipmap.img_authenticate);
    // A new adapter is built from the description images on every successful load.
    HeadImageAdapter headImageAdapter=new HeadImageAdapter(activity,activity.company.getDescription_images(),0);
    activity.companyDetailDescriptionRecyclerView.setAdapter(headImageAdapter);
    activity.commonUtil.dimissDataDialog();
  }
}
