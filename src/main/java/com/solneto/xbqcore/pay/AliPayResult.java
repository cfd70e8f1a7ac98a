/*
 * Copies the two entries from the raw map at construction; a key absent from the map leaves its
 * getter returning null.
 */
package com.solneto.xbqcore.pay;

import java.util.Map;

/** The map PayTask.payV2 returns: resultStatus ("9000" paid, "6001" cancelled, ...) and result. */
public class AliPayResult {
    private final String resultStatus;
    private final String result;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
