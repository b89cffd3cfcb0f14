/*
 * Dialog button handler that places a phone call to the shop number stored under the key
 * "shopTel", read through the fragment's commonHelper.
 */
package com.renlenix.songhuolang.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

//拨号dialog监听器
class CallShopListener implements DialogInterface.OnClickListener {
        final MyFragment fragment;

        CallShopListener(MyFragment fragment) {
                this.fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
                // ACTION_CALL dials directly, without the dialer's confirmation step, and needs
                // the CALL_PHONE permission. The "tel:" prefix gives Uri.parse a dial URI.
                Intent intent = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" + fragment.commonHelper.readDate("shopTel")));
                fragment.startActivity(intent);
        }
}
