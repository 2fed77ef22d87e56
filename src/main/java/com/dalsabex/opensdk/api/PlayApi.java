/*
 * Retrofit declaration of the stream service: each method posts its request object as the JSON
 * body to a path relative to the base URL and returns a Call to enqueue or execute.
 */
package com.dalsabex.opensdk.api;

import com.dalsabex.opensdk.base_http.BaseResObj;
import com.dalsabex.opensdk.bean.BuildConnectionReq;
import com.dalsabex.opensdk.bean.BuildConnectionRes;
import com.dalsabex.opensdk.bean.DestroyConnectionReq;
import com.dalsabex.opensdk.bean.GetBackListReq;
import com.dalsabex.opensdk.bean.GetBackListRes;
import com.dalsabex.opensdk.bean.GetDeviceInfoReq;
import com.dalsabex.opensdk.bean.GetDeviceInfoRes;
import com.dalsabex.opensdk.bean.HeartbeatReq;
import com.dalsabex.opensdk.bean.StopReq;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 取流服务接口（JSON 请求体）
 */
public interface PlayApi {

    /**
     * The answer's clientToken is the value that the other request types carry to name this
     * connection.
     */
    @POST("opensdk/buildConnection")
    Call<BuildConnectionRes> buildConnection(@Body BuildConnectionReq req);

    @POST("opensdk/keepHeartbeat")
    Call<BaseResObj<Object>> keepHeartbeat(@Body HeartbeatReq req);

    /**
     * The answer is encrypted, so the caller needs the private key matching the modulus and
     * exponent it sent.
     */
    @POST("opensdk/startPreview")
    Call<GetDeviceInfoRes> startPreview(@Body GetDeviceInfoReq req);

    @POST("opensdk/startPlayback")
    Call<GetBackListRes> startPlayback(@Body GetBackListReq req);

    /**
     * The stop, heartbeat and destroy calls answer with BaseResObj<Object>, so they can take
     * NullCallBack or an EmptyCall<Object>.
     */
    @POST("opensdk/stopPreview")
    Call<BaseResObj<Object>> stopPreview(@Body StopReq req);

    @POST("opensdk/stopPlayback")
    Call<BaseResObj<Object>> stopPlayback(@Body StopReq req);

    @POST("opensdk/destroyConnection")
    Call<BaseResObj<Object>> destroyConnection(@Body DestroyConnectionReq req);
}
