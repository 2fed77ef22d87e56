/*
 * Callbacks for the three payment outcomes, none of which carries data.
 */
package com.prisalin.honeypot.service.common.utils.pay;

/**
 * 支付的回调
 */
public interface PayResultListener {
    void onPaySuccess();

    void onPayCancel();

    void onPayError();
}
