// Stand-in for the WeChat SDK's factory (billing stand-in): sendReq remembers the request and the
// next handleIntent (on any handle, as the answering screen makes its own) answers it through
// onResp with errCode -2 (user cancelled), or 0 (paid) if a test called setPaid(true).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXAPIFactory {
    private static volatile boolean paid;
    // The request sent and not yet answered
    private static BaseReq pending;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api();
    }

    /**
     * Tests only: whether the answer is paid (default false).
     */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    private static class Api implements IWXAPI {

        @Override
        public boolean sendReq(BaseReq req) {
            synchronized (WXAPIFactory.class) {
                pending = req;
            }
            return true;
        }

        /**
         * False when no request waits for an answer.
         */
        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // The intent is never read here; the SDK takes the response from it.
            synchronized (WXAPIFactory.class) {
                if (pending == null) {
                    return false;
                }
                pending = null;
            }
            BaseResp resp = new BaseResp();
            resp.errCode = paid ? 0 : -2;
            handler.onResp(resp);
            return true;
        }
    }
}
