/*
 * Handles the login reply as a JSON string. On code 200 it saves user_id under the key uId through
 * the helper, toasts msg, logs the id and finishes LoadActivity. Transport errors and unparseable
 * replies both go to showErrorMsg.
 */
package com.renlenix.songhuolang.load;

import android.util.Log;

import com.renlenix.songhuolang.http.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallback extends ResultCallback<String> {
    final LoadActivity activity;

    LoginCallback(LoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        activity.helper.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String data) {
        try {
            JSONObject object = new JSONObject(data);
            // Any other code toasts the server's message; a reply that does not parse is shown
            // as an error.
            if (object.getInt("code") == 200) {
                // user_id is read three times; if the key is missing, JSONException is thrown
                // before finish and the catch handles it.
                activity.helper.writeDate("uId", object.getString("user_id"));
                activity.helper.showToast(object.getString("msg"));
                Log.e("我的信息id:", object.getString("user_id"));
                activity.finish();
            } else {
                activity.helper.showToast(object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.helper.showErrorMsg(e);
        }
    }
}
