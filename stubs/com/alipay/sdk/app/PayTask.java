// Stand-in for the Alipay SDK's PayTask (billing stand-in): answers unpaid ("6001", the user left
// the payment) unless a test called setPaid(true), then paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /**
     * Tests only: whether payV2 answers paid (default false).
     */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /**
     * Called by the app on a worker thread; answers at once.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Arguments ignored here; the SDK pays the order in orderInfo.
        Map<String, String> result = new HashMap<>();
        if (paid) {
            result.put("resultStatus", "9000");
            result.put("memo", "paid");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "user cancelled");
        }
        return result;
    }
}
