/*
 * Event holding a single integer code that is fixed at construction.
 */
package com.prisalin.honeypot.service.common.event;

/**
 * 事件基类
 */
public class BaseEvent<T> {

    private final int code;

    public BaseEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
