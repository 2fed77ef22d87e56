/*
 * JSON body for stopPreview and stopPlayback; flow is a long, matching the long returned by the
 * controls' getStreamRate.
 */
package com.dalsabex.opensdk.bean;

/**
 * 停止预览/回放请求，flow 为本次取流的流量
 */
public class StopReq {
    private String clientToken;
    private long flow;

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public void setFlow(long flow) {
        this.flow = flow;
    }
}
