/*
 * Generic event subtype whose constructor only forwards its int code to BaseEvent, adding no state
 * of its own.
 */
package com.prisalin.honeypot.service.common.event.common;

import com.prisalin.honeypot.service.common.event.BaseEvent;

/** 
 * Activity事件总线:
 * 用于Activity与Activity之间通信
 *
 */
public class BaseActivityEvent <T>extends BaseEvent<T> {
    public BaseActivityEvent(int code) {
        super(code);
    }
}
