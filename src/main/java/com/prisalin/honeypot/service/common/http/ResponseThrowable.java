/*
 * Checked exception that wraps a cause and carries an integer code in a public field for callers
 * to read.
 */
package com.prisalin.honeypot.service.common.http;

/**
 * desc : 错误
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
