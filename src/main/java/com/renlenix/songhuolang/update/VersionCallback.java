package com.renlenix.songhuolang.update;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renlenix.songhuolang.bean.VersionInfo;
import com.renlenix.songhuolang.http.ResultCallback;

class VersionCallback extends ResultCallback<String> {
    final UpdateChecker checker;

    VersionCallback(UpdateChecker updatechecker) {
        checker = updatechecker;
        
    }

    @Override
    public void onError(Throwable throwable, boolean flag) {
        checker.commonUtils.showErrorMsg(throwable);
    }

    @Override
    public void onSuccess(String s) {
    	Log.e("更新版本",s+"....:old:"+checker.currentVersion);
        checker.versionInfo = JSON.parseObject(checker.commonUtils.getJsonObject(s), VersionInfo.class);
        if(!checker.versionInfo.getVersion().toString().equals(checker.currentVersion)){
        	 VersionCheckTask versionchecktask = new VersionCheckTask(checker);
             (new Thread(versionchecktask)).start();
        }
    }
}
