/*
 * Generic envelope for service answers: Gson fills code, msg and a typed data payload, and the
 * class exposes getters only.
 */
package com.dalsabex.opensdk.base_http;

/**
 * 通用应答：code 为 "0" 表示成功
 */
public class BaseResObj<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
