/*
 * Dialog button listener that dials the loaded company's manager phone number through an
 * ACTION_CALL intent started from CompanyDetailActivity.
 */
package com.renlenix.songhuolang.index.convenience;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CompanyDetailCallListener implements DialogInterface.OnClickListener {
  final CompanyDetailActivity activity;

  CompanyDetailCallListener( CompanyDetailActivity activity ){
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which){
    // company is read at click time, so the details load callback must already have stored it.
    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.company.getManagerPhoneNum()));
    activity.startActivity(intent);
  }
}
