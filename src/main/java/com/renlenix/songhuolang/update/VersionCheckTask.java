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

    public VersionCheckTask(UpdateChecker updatechecker)
    {
        checker = updatechecker;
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
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK)
            {
                inputStream = connection.getInputStream();
            }
            connection.disconnect();
            if (checker.versionInfo.getVersion().equals(checker.currentVersion))
            {
                Log.i("送货郎", "版本号相同");
                Message msg1 = new Message();
                msg1.what = 0;
                checker.handler.sendMessage(msg1);
            }
            else if (!checker.versionInfo.getVersion().equals(checker.currentVersion))
            {
                Log.i("送货郎", "版本号不相同 ");
                Message msg2 = new Message();
                msg2.what = 1;
                checker.handler.sendMessage(msg2);
            }
        }
        catch (Exception e)
        {
            Message msg = new Message();
            msg.what = 2;
            checker.handler.sendMessage(msg);
            e.printStackTrace();
        }

    }
 

}
