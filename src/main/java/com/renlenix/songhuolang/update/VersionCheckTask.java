/*
 * Runs on a background thread after VersionCallback finds a differing version. It repeats the
 * version request with GET, then reports the comparison of versionInfo with currentVersion to the
 * checker's handler as CODE_NO_UPDATE or CODE_UPDATE_FOUND.
 */
package com.renlenix.songhuolang.update;

import android.os.Message;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VersionCheckTask implements Runnable
{
    InputStream inputStream;
    final UpdateChecker checker;

    public VersionCheckTask(UpdateChecker checker)
    {
        this.checker = checker;
    }

    @Override
    public void run()
    {
        try
        {
            URL url = new URL("http://update.example/api/version/update/version_android/"+checker.getCurrentVersion());
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("GET");
            // The request is sent here; a non-200 status throws nothing, so the comparison still
            // runs, while a connection error or timeout goes to the catch block.
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK)
            {
                inputStream = connection.getInputStream();
            }
            connection.disconnect();
            // The outcome rests on the versionInfo that VersionCallback already stored; this
            // request's body plays no part in it.
            if (checker.versionInfo.getVersion().equals(checker.currentVersion))
            {
                Log.i("送货郎", "版本号相同");
                Message msg = new Message();
                msg.what = UpdateChecker.CODE_NO_UPDATE;
                checker.handler.sendMessage(msg);
            }
            else if (!checker.versionInfo.getVersion().equals(checker.currentVersion))
            {
                Log.i("送货郎", "版本号不相同 ");
                Message msg = new Message();
                msg.what = UpdateChecker.CODE_UPDATE_FOUND;
                checker.handler.sendMessage(msg);
            }
        }
        catch (Exception e)
        {
            // Any exception, including a failed getCurrentVersion, posts CODE_CHECK_FAILED, so the
            // handler shows the check-failed toast.
            Message msg = new Message();
            msg.what = UpdateChecker.CODE_CHECK_FAILED;
            checker.handler.sendMessage(msg);
            e.printStackTrace();
        }

    }
 

}
