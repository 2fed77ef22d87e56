/*
 * News-type event extending raw BaseEvent; its constructor hands the code straight to the parent.
 */
package com.prisalin.honeypot.service.common.event.me;

import com.prisalin.honeypot.service.common.event.BaseEvent;

/**
 * 新闻类型管理
 */
public class NewsTypeCrudEvent extends BaseEvent {

    public NewsTypeCrudEvent(int code) {
        super(code);
    }
}
