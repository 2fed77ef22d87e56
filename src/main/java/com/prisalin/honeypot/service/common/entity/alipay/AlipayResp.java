/*
 * Wraps one untyped data value that callers must cast themselves.
 */
package com.prisalin.honeypot.service.common.entity.alipay;

public class AlipayResp {

    private Object data;

    public Object getData() {
        return data;
    }
}
