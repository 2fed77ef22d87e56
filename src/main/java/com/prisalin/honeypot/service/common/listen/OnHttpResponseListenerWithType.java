/*
 * Errors arrive only as a message string, while success receives the parsed T.
 */
package com.prisalin.honeypot.service.common.listen;

/**
 * 网络请求结果回调：成功时返回解析好的对象
 */
public interface OnHttpResponseListenerWithType<T> {
    void onSuccess(T response);

    void onError(String error);
}
