/*
 * Same shape as the activity event: a generic BaseEvent subtype whose constructor just passes its
 * code upward.
 */
package com.prisalin.honeypot.service.common.event.common;

import com.prisalin.honeypot.service.common.event.BaseEvent;

/**
 * Fragment事件总线:
 * 用于Fragment与Activity之间通信
 *
 */
public class BaseFragmentEvent <T>extends BaseEvent<T> {
    public BaseFragmentEvent(int code) {
        super(code);
    }

}
