package com.renlenix.songhuolang.update;

import android.app.ProgressDialog;
import android.os.Message;

import java.io.File;

class DownloadThread extends Thread {
    final UpdateChecker checker;
    final ProgressDialog progressDialog;

    DownloadThread(UpdateChecker updatechecker, ProgressDialog progressdialog) {
        checker = updatechecker;
        progressDialog = progressdialog;
    }

    @Override
    public void run() {
        try {
            File file = FileDownloader.getFileFromServer(checker.versionInfo.getPath(), progressDialog,
                    "daxueshengjiuye.apk");
            sleep(2000L);
            checker.installApk(file);
            progressDialog.dismiss();
        } catch (Exception exception) {
            Message message = new Message();
            message.what = 3;
            checker.handler.sendMessage(message);
            progressDialog.dismiss();
            exception.printStackTrace();
        }
    }
}
