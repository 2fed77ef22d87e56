/*
 * Request codes grouped by app area; only Me defines one, sharing 4000 with the event code
 * NEWS_TYPE_ADD.
 */
package com.prisalin.honeypot.service.common.event;

/**
 * Activity RequestCode
 *
 */
public interface RequestCode {

    interface Main {

    }

    interface News {

    }

    interface Me {
        int NEWS_TYPE_ADD = 4000;                               // 新闻管理-新闻类型-新增
    }

    interface Find {

    }

}
