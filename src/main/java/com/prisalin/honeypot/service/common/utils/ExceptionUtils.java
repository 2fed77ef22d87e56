/*
 * Logs a request failure and shows it as a short toast. A ResponseThrowable shows its own message
 * field, and any other Throwable shows a fixed network-error text.
 */
package com.prisalin.honeypot.service.common.utils;

import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.http.ResponseThrowable;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;

/**
 * 请求异常统一处理：记录日志并提示
 */
public class ExceptionUtils {

    private static final String THIS_FILE = "ExceptionUtils";

    public static void handleException(Throwable e) {
        Logger.E(THIS_FILE, "handleException:" + e);
        String message = e instanceof ResponseThrowable ? ((ResponseThrowable) e).message : "网络错误";
        ToastUtil.showShort(BaseApplication.getInstance(), message);
    }
}
