/*
 * Integer codes that tag event-bus messages: network outcomes, speech synthesis stages, and count
 * or list refreshes for parcel, scan, courier and review screens. Each area takes its own block,
 * 1040s for speech, 1050s for parcels, 1060s for scan failures, 1070s for couriers and 1080s for
 * reviews. Every value in the class is distinct, so one int names exactly one kind of event.
 */
package com.prisalin.honeypot.service.common.eventbus;

public class EventCode {
    /**
     * The network codes reuse HTTP status numbers: 200 for success, 500 for failure and 501 when
     * the request gets no response.
     */
    public static final int EVENT_NETWORK_SUCCESS = 200;//网络请求成功
    public static final int EVENT_NETWORK_FAIL = 500;//网络请求失败
    public static final int EVENT_NETWORK_ERROR = 501;//网络错误,请求无响应

    /**
     * Speech codes step by two: 1044 start, 1046 end, 1048 error.
     */
    public static final int EVENT_SPEECH_START = 1044;  //语音初始化成功,可以开始合成
    public static final int EVENT_SPEECH_END = 1046;  //合成结束

    public static final int EVENT_SPEECH_ERROR = 1048;  //语音合成错误


    public static final int EVENT_WAIT_PRINT_COUNT = 1050;  //等待打印刷新订单个数
    public static final int EVENT_WAIT_DELIVERY_COUNT = 1051;  //等待配送刷新个数
    public static final int EVENT_GOT_PARCEL_COUNT = 1052;  //已收件刷新个数
    public static final int EVENT_CANCEL_PARCEL_COUNT = 1053;  //已取消刷新个数
    /**
     * 1054 is declared after 1055, so numbers do not follow source order; check the whole class
     * before adding a code.
     */
    public static final int EVENT_PARCEL_LIST_REFRESH = 1055; //收件列表刷新
    public static final int EVENT_SEND_PARCEL_LIST_REFRESH = 1054; //待发货列表刷新

    public static final int EVENT_INPUT_FAILED_COUNT = 1060; //入库失败个数刷新
    public static final int EVENT_OUTPUT_FAILED_COUNT = 1061; //出库失败个数刷新
    public static final int EVENT_FAILED_LIST_REFRESH = 1062; //扫描列表刷新

    public static final int EVENT_COURIER_IN_COOPERATIVE_COUNT = 1070; //合作中个数刷新
    public static final int EVENT_COURIER_IN_EXAMINE_COUNT = 1071; //审核中个数刷新
    public static final int EVENT_COURIER_NO_COOPERATIVE_COUNT = 1072; //未合作个数刷新
    public static final int EVENT_COURIER_END_COOPERATIVE_COUNT = 1073; //已解约个数刷新
    public static final int EVENT_LIST_REFRESH = 1074; //合作快递员列表刷新


    public static final int EVENT_WAIT_REVIEWED_COUNT = 1080; //待审核个数刷新
    public static final int EVENT_REVIEWED_COUNT = 1081; //审核失败个数刷新
    public static final int EVENT_REVIEWED_LIST_REFRESH = 1082; //审核失败列表刷新

}
