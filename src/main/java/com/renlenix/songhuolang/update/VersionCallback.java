/*
 * Receives the reply to the version query. An error goes to AppHelper's error display; a success
 * is unwrapped with AppHelper.getJsonObject, parsed by fastjson into VersionInfo and stored on the
 * checker.
 */
package com.renlenix.songhuolang.update;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.bean.VersionInfo;
import com.renlenix.songhuolang.http.ResultCallback;

class VersionCallback extends ResultCallback<String> {
    final UpdateChecker checker;

    VersionCallback(UpdateChecker checker) {
        this.checker = checker;
        
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        checker.commonUtils.showErrorMsg(ex);
    }

    @Override
    public void onSuccess(String result) {
    	Log.e("更新版本",result+"....:old:"+checker.currentVersion);
        checker.versionInfo = JSON.parseObject(checker.commonUtils.getJsonObject(result), VersionInfo.class);
        // This is a plain string comparison, so any difference, including an older server version,
        // counts as an update; equal versions start no task and show no toast.
        if(!checker.versionInfo.getVersion().equals(checker.currentVersion)){
             new Thread(new VersionCheckTask(checker)).start();
        }
    }
}
