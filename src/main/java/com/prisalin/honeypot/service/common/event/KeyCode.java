/*
 * String keys nested by app area; only News defines any, naming the news type and news ID entries.
 */
package com.prisalin.honeypot.service.common.event;

/**
 * 事件Key编码
 *
 */
public interface KeyCode {

    interface Main {

    }

    interface News {
        String NEWS_TYPE = "newstype";                          // 新闻类型
        String NEWS_ID = "newsid";                              // 新闻ID
    }

    interface Me {

    }

    interface Find {

    }

}
