/*
 * Runs the APK download off the UI thread: it saves the file at the path in the checker's version
 * info to external storage while updating the given progress dialog, then passes it to the
 * checker's installer. Any exception closes the dialog and posts CODE_DOWNLOAD_FAILED to the
 * checker's handler, so the failure toast runs on the handler's own thread.
 */
package com.renlenix.songhuolang.update;

import android.app.ProgressDialog;
import android.os.Message;

import java.io.File;

class DownloadThread extends Thread {
    final UpdateChecker checker;
    final ProgressDialog progressDialog;

    DownloadThread(UpdateChecker checker, ProgressDialog progressDialog) {
        this.checker = checker;
        this.progressDialog = progressDialog;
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
            message.what = UpdateChecker.CODE_DOWNLOAD_FAILED;
            checker.handler.sendMessage(message);
            progressDialog.dismiss();
            exception.printStackTrace();
        }
    }
}
