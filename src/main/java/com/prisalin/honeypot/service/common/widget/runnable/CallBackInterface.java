/*
 * Callback pair: confirm delivers a string value, cancel delivers an error message.
 */
package com.prisalin.honeypot.service.common.widget.runnable;

public interface CallBackInterface {

    void confirm(String value);

    void cancel(String error);
}
