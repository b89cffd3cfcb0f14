/*
 * Runs on the thread the checker was built on and turns each result code into UI: toasts for no
 * update, a failed check or a failed download, and for a found update either the confirm dialog or
 * an immediate download. Codes outside the four constants fall through the switch and do nothing.
 */
package com.renlenix.songhuolang.update;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class UpdateHandler extends Handler {
    final UpdateChecker checker;

    UpdateHandler(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
        case UpdateChecker.CODE_NO_UPDATE:
            Toast.makeText(checker.context, "不需要更新", Toast.LENGTH_SHORT).show();
            break;

        case UpdateChecker.CODE_UPDATE_FOUND:
            // Only mode 0 asks the user first; any other mode value starts the download without a
            // dialog.
            if (checker.mode == 0)
                checker.showUpdateDialog();
            else
                checker.autoUpdate();
            break;

        case UpdateChecker.CODE_CHECK_FAILED:
            Toast.makeText(checker.context, "获取服务器更新信息失败", Toast.LENGTH_SHORT).show();
            break;

        case UpdateChecker.CODE_DOWNLOAD_FAILED:
            Toast.makeText(checker.context, "下载新版本失败", Toast.LENGTH_SHORT).show();
            break;
        }
    }
}
