/*
 * Result of building the connection: success, or a code and a message.
 */
package com.dalsabex.opensdk.callback;

/**
 * 建立连接（initPlayer）的结果回调
 */
public interface InitCallback {
    void onInitSuccess();

    void onInitFail(int errorCode, String errorMsg);
}
