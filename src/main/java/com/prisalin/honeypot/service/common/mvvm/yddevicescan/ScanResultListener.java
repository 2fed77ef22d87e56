/*
 * Callback that receives a scan's success flag and its decoded text.
 */
package com.prisalin.honeypot.service.common.mvvm.yddevicescan;

/**
 * 扫码结果
 */

public interface ScanResultListener {
    void scanResult(boolean result, String code);
}
