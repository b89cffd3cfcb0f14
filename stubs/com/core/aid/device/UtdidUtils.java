// Stand-in for the device id service: one id per device, a random UUID made once and kept in the
// app's SharedPreferences.
package com.core.aid.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UtdidUtils {

    public static synchronized String getUtdid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("aid", Context.MODE_PRIVATE);
        String utdid = prefs.getString("utdid", null);
        if (utdid == null) {
            utdid = UUID.randomUUID().toString();
            prefs.edit().putString("utdid", utdid).commit();
        }
        return utdid;
    }
}
