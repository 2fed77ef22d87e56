/*
 * JSON body for opensdk/destroyConnection, naming the connection by its clientToken.
 */
package com.dalsabex.opensdk.bean;

/**
 * 断开连接请求
 */
public class DestroyConnectionReq {
    private String clientToken;

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }
}
