/*
 * Message posted through EventBusUtil: an integer code fixed at construction and optional data of
 * type T, which stays null when the one-argument constructor is used.
 */
package com.prisalin.honeypot.service.common.eventbus;

/**
 * EventBus 消息：事件码（见 EventCode）与可选数据
 */
public class EventMessage<T> {

    private final int code;
    private T data;

    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
