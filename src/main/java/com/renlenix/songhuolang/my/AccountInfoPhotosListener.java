package com.renlenix.songhuolang.my;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Picks an image from the gallery with request code 2, which the activity crops.
 */
class AccountInfoPhotosListener implements View.OnClickListener {

    final MyAccountInfoActivity activity;
    AccountInfoPhotosListener(MyAccountInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // 从相册中选取图片
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Request code 2 is the value the activity's result handling must match to pick up this
        // image.
        activity.startActivityForResult(intent, 2);
        // This reads activity.dialog, so the dialog must be set before this listener can fire.
        activity.dialog.dismiss();
    }
}
