/*
 * Helper bound to one Activity context that screens use for toasts, a loading dialog,
 * SharedPreferences storage, login checks, JSON unwrapping, location permission checks and
 * starting activities. General keys and the user id go to songHuoLang.xml and city keys to
 * city.xml. The loading dialog is held in a field, so showDataDialog must run before
 * dimissDataDialog, and each show replaces the reference to the previous dialog. toLoginDialag
 * wires its buttons to LoginDialogListener and CancelDialogListener, which reach back to this
 * helper's context.
 */
package com.renlenix.songhuolang.common.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.ex.HttpException;

public class AppHelper {
    Context context;
    private Activity activity;

    public AppHelper(Context context) {
        this.context = context;
        // The cast throws ClassCastException when the context is not an Activity. The start
        // methods need the Activity to launch screens.
        activity = (Activity) context;
    }

    /**
     * 显示提示信息
     */
    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示提示信息
     */
    public void showToast() {
        Toast.makeText(context, "请连接网络!", Toast.LENGTH_SHORT).show();
    }

    /**
     * HttpException toasts its code, message and result; any other throwable toasts its message.
     */
    public void showErrorMsg(Throwable throwable) {
        String errorMsg = "";

        if (throwable instanceof HttpException) {
            // 网络错误
            HttpException cause = (HttpException) throwable;
            errorMsg = "错误码:" + cause.getCode() + ",错误信息" + cause.getMessage() + ",错误结果" + cause.getResult();
            showToast(errorMsg);
        } else {
            showToast("错误信息" + throwable.getMessage());
        }
    }

    public void showDataDialog() {
        // Each call creates a new dialog and overwrites the field, so after two shows only the
        // latest can be dismissed through dimissDataDialog.
        loadingDialog = new LoadingDialog(context);

        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除dialog的标题栏
        loadingDialog.show();
    }

    private Dialog loadingDialog;

    public void dimissDataDialog() {
        loadingDialog.dismiss();
    }

    public void writeDate(String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("songHuoLang.xml", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // commit() writes synchronously, and its boolean result is not returned to the caller.
        editor.putString(key, value).commit();
    }

    public void writeCityDate(String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("city.xml", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value).commit();
    }

    public String readDate(String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("songHuoLang.xml", Context.MODE_PRIVATE);
        // A missing key reads as an empty string.
        return sharedPreferences.getString(key, "");
    }

    public String readCityDate(String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("city.xml", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    public String getUserId() {

        SharedPreferences sharedPreferences = context.getSharedPreferences("songHuoLang.xml", Context.MODE_PRIVATE);
        // An empty or missing uId is reported as "0", which getLogin treats as not logged in.
        if (sharedPreferences.getString("uId", "").length() != 0) {
            return sharedPreferences.getString("uId", "");
        } else {
            return "0";
        }
    }

    public boolean getLogin() {
        return !getUserId().equals("0");
    }

    public void cleanSomeOndeData(String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("songHuoLang.xml", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.remove(key);
        editor.commit();
    }

    public boolean cleanAllData() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("songHuoLang.xml", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.clear();
        // Returns whether the commit succeeded.
        return editor.commit();
    }

    public boolean cleanCityData() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("city.xml", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        return editor.commit();
    }

    /*Json解析 取得JsonArray*/
    public String getJsonArray(String jsonData) {
        JSONObject obj = JSON.parseObject(jsonData);
        // The array is turned back into JSON text. A missing "data" key gives null, and the
        // concatenation turns that into the string "null".
        return obj.getJSONArray("data") + "";
    }

    /*Json解析 取得JsonObject*/
    public String getJsonObject(String jsonData) {
        JSONObject obj = JSON.parseObject(jsonData);
        return obj.getJSONObject("data") + "";
    }

    public boolean getLocal() {
        // Returns true only when neither coarse nor fine location is granted; granting either one
        // gives false.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }


    }

    /**
     * The positive button starts targetClass through LoginDialogListener; the negative button only
     * dismisses the prompt.
     */
    public void toLoginDialag(final Class targetClass) {
        new AlertDialog.Builder(context)
                .setMessage("您还没有登录，去登录?")
                .setPositiveButton("登录", new LoginDialogListener(this, targetClass))
                .setNegativeButton("取消", new CancelDialogListener(this)).show();
    }


    /**
     * Adds two string extras under the given keys, then starts targetClass from the activity.
     */
    public void start2CommonActivity(Class targetClass, String key, String value, String key2, String value2) {
        Intent intent = new Intent(activity, targetClass);
        intent.putExtra(key, value);
        intent.putExtra(key2, value2);
        activity.startActivity(intent);
    }

    public void startCommonActivity(Class targetClass) {
        Intent intent = new Intent(activity, targetClass);
        activity.startActivity(intent);
    }

    public void startCommonActivity(Class targetClass, String key, String value) {
        Intent intent = new Intent(activity, targetClass);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }
}
