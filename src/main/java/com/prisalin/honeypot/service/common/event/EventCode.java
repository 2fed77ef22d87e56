/*
 * Event codes nested by app area. Only MeCode defines values, numbered upward from 4000 for the
 * news add, delete, update, query and detail actions; MainCode, NewsCode and FindCode declare
 * nothing.
 */
package com.prisalin.honeypot.service.common.event;

/**
 * 事件编码
 *
 */
public interface EventCode {

    interface MainCode {

    }

    interface NewsCode {

    }

    interface MeCode {
        /** 消息管理 */
        int NEWS_TYPE_ADD = 4000;                               // 消息管理-消息管理-新增
        int NEWS_TYPE_DELETE = 4001;                            // 消息管理-消息管理-删除
        int NEWS_TYPE_UPDATE = 4002;                            // 消息管理-消息管理-更新
        int NEWS_TYPE_QUERY = 4003;                             // 消息管理-消息管理-查询
        int NEWS_NEWS_DETAIL = 4004;
    }
    interface FindCode {

    }

}
