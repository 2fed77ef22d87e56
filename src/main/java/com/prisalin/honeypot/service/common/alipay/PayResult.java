/*
 * Reads two keys from the result map of PayTask.payV2; a missing key leaves that field null, and a
 * null map throws NullPointerException.
 */
package com.prisalin.honeypot.service.common.alipay;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 的返回结果
 */
public class PayResult {
    private String resultStatus;
    private String result;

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
