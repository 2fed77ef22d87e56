package com.prisalin.honeypot.service.common.network;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 接口定义
 */

public interface ApiService {

    /**
     * 通知服务器响应远程命令并处理完成
     */
    @GET("router")
    Observable<String> notifyServerPush(@Query("method") String method, @Query("msgId") String instruction,
                                        @Query("deviceNo") String deviceId);

}
