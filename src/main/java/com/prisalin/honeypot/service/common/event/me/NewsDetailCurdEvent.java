/*
 * Subtype of raw BaseEvent, with no type argument, that carries only the code passed in.
 */
package com.prisalin.honeypot.service.common.event.me;

import com.prisalin.honeypot.service.common.event.BaseEvent;

/**
 * 新闻详情管理
 */
public class NewsDetailCurdEvent extends BaseEvent {

    public NewsDetailCurdEvent(int code) {
        super(code);
    }
}
