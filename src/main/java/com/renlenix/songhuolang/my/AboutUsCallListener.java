/*
 * Dialog button handler that places a phone call to the number shown in the activity's contactTel
 * view when the button is pressed.
 */
package com.renlenix.songhuolang.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class AboutUsCallListener implements DialogInterface.OnClickListener {

    final MyAboutUsActivity activity;
    AboutUsCallListener(MyAboutUsActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The number is read at click time, so it reflects whatever contactTel holds then.
        Intent intent= new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+activity.contactTel.getText().toString()));
        activity.startActivity(intent);
    }
}
