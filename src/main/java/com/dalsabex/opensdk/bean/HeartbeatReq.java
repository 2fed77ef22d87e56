/*
 * JSON body for opensdk/keepHeartbeat, carrying only the connection's clientToken.
 */
package com.dalsabex.opensdk.bean;

/**
 * 保活请求
 */
public class HeartbeatReq {
    private String clientToken;

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }
}
