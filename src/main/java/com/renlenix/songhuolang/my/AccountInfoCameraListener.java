/*
 * Opens the system camera for a profile photo from the activity's dialog, then closes that dialog.
 */
package com.renlenix.songhuolang.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class AccountInfoCameraListener implements View.OnClickListener {

    final MyAccountInfoActivity activity;
    AccountInfoCameraListener(MyAccountInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可以用，可用进行存储
        if (activity.hasSdcard()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory(),activity.photoName)));
        }
        // The activity's onActivityResult tells this capture apart by request code 1.
        activity.startActivityForResult(intent, 1);
        activity.dialog.dismiss();

    }
}
