/*
 * Both outcomes arrive as plain strings, with no status code passed on error.
 */
package com.prisalin.honeypot.service.common.listen;

/**
 * 网络请求结果回调：成功时返回响应的 JSON 文本
 */
public interface OnHttpResponseLister {
    void onSuccess(String response);

    void onError(String error);
}
