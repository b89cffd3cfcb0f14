/*
 * Dialog button listener whose click only dismisses the dialog that raised it, leaving the
 * activity untouched.
 */
package com.renlenix.songhuolang.index.convenience;

import android.content.DialogInterface;

class CompanyDetailCancelListener implements DialogInterface.OnClickListener {
  final CompanyDetailActivity activity;

  CompanyDetailCancelListener( CompanyDetailActivity activity ){
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which){
    dialog.dismiss();
  }
}
