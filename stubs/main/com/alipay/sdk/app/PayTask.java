// Stand-in for the Alipay SDK's PayTask, which no registry serves. Billing is not rebuilt: payV2 answers
// "6001" (user cancelled) unless a test's own call to answerNext sets the status of the next payment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    public static synchronized void answerNext(String resultStatus) {
        nextStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        synchronized (PayTask.class) {
            result.put("resultStatus", nextStatus == null ? "6001" : nextStatus);
            nextStatus = null;
        }
        result.put("result", "");
        return result;
    }
}
