/*
 * JSON body for opensdk/buildConnection; Gson serializes the private fields, so setters are its
 * only API.
 */
package com.dalsabex.opensdk.bean;

/**
 * 建立连接请求
 */
public class BuildConnectionReq {
    private String scheme;
    private String authToken;

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
