/*
 * Single-method callback that hands the caller one aid string.
 */
package com.d.identity;

/**
 * AidHelper.getAidAsync的回调：AID服务发放的aid
 */
public interface AidCallback {
    void onAid(String aid);
}
