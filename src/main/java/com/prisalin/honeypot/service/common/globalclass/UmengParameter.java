package com.prisalin.honeypot.service.common.globalclass;

/**
 * 类描述：友盟统计-参数相关
 */
public class UmengParameter {

    /**
     * 投递相关
     */
    //投递事件
    public final static String EVENT_DELIVER = "event_deliver";
    //投递成功
    public final static String EVENT_DELIVER_OPEN_SUCCEED = "开柜成功";

    /**
     * 支付相关
     */
    //支付事件
    public final static String EVENT_PAY = "event_pay";
    //支付方式
    public final static String EVENT_PAY_TYPE = "event_pay_type";
    //支付金额
    public final static String EVNET_PAY_MONEY = "event_pay_money";
}
