/*
 * Static helpers with no shared state: a connectivity check through ConnectivityManager, a mobile
 * number check against one regex, and reading a raw resource as a UTF-8 string.
 */
package com.renlenix.songhuolang.link;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

/**
 * 网络状态、手机号校验和raw资源读取
 */
public class NetworkUtils {
    // 大陆手机号：1开头，第二位3-9，共11位
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 当前是否有可用的网络连接
     */
    public static boolean isNetWorkAvailabe(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 是否是大陆手机号
     */
    public static boolean telphoneNumber(String phone) {
        // null gives false; matches needs the whole string to fit, so 11 digits starting 13 pass,
        // while a second digit of 2 or a twelfth digit fail.
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * 以UTF-8文本读出raw资源
     */
    public static String getContentFromResource(Context context, int rawId) {
        InputStream in = context.getResources().openRawResource(rawId);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            // Decoding once at the end keeps multibyte UTF-8 characters that straddle two buffer
            // reads intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // An empty string comes back both for an empty resource and for a read failure.
            return "";
        } finally {
            // Runs on both the success and the failure path, so the stream is always closed.
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
