/*
 * Dialog button listener that starts an ACTION_CALL intent to the manager phone number of
 * ShopDetailsActivity.shopEntry, read when the button is pressed.
 */
package com.renlenix.songhuolang.index.convenience;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class ShopDetailsDialCallListener implements DialogInterface.OnClickListener {
  final ShopDetailsActivity activity;

  ShopDetailsDialCallListener( ShopDetailsActivity activity ){
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which){
    // The dialog is only built after the null check on shopEntry, so it is set here.
    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.shopEntry.getManagerPhoneNum()));
    activity.startActivity(intent);
  }
}
