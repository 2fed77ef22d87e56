/*
 * Answer of buildConnection; its clientToken is sent by the other request types.
 */
package com.dalsabex.opensdk.bean;

/**
 * 建立连接应答
 */
public class BuildConnectionRes {
    private String clientToken;

    public String getClientToken() {
        return clientToken;
    }
}
