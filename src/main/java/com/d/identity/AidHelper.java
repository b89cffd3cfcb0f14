/*
 * Thin static wrapper over AidManager: getAid returns the value at once, while getAidAsync passes
 * the same type, name and utdid to requestAid together with the caller's callback. Both fetch the
 * utdid through getUtdid on every call, and nothing is cached here.
 */
package com.d.identity;

import android.content.Context;

import com.core.aid.device.UtdidUtils;
import com.core.aid.manager.AidManager;

/**
 * AID获取帮助类
 */
public class AidHelper {

    /** 
     * 根据aid type和aid name获取aid
     */
    public static String getAid(String aidType, String aidName,Context context) {
        return AidManager.getInstance(context).getValue(aidType, aidName, getUtdid(context));
    }
    
    /**
     * 通过回调异步获取Aid
     * @param aidType
     * @param aidName
     */
    public static void getAidAsync(String aidType, String aidName,Context context,AidCallback callback) {
    	AidManager.getInstance(context).requestAid(aidType, aidName, getUtdid(context), callback);
    }

    /**
     * 获取utdid 
     */
    public static String getUtdid(Context context) {
        return UtdidUtils.getUtdid(context);
    }
}
