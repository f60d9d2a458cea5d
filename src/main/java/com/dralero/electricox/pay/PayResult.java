package com.dralero.electricox.pay;

import java.util.Map;

/**
 * Alipay's pay result, read from the map PayTask.payV2 returns. A resultStatus of "9000" means the
 * payment went through; result is the signed response text.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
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
