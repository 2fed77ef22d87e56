/*
 * Single-method callback that receives a confirmed string value.
 */
package com.prisalin.honeypot.service.common.widget.runnable;

public interface CallBackConfirmInterface {

    void confirm(String value);
}
