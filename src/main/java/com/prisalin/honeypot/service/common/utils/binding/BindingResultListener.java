/*
 * Callbacks for the three bind outcomes; only success carries data, the bind info bean.
 */
package com.prisalin.honeypot.service.common.utils.binding;

import com.prisalin.honeypot.service.common.entity.wxbind.WxBindInfoBean;

/**
 * 绑定结果的回调
 */
public interface BindingResultListener {
    void onBindSuccess(WxBindInfoBean bindInfoBean);

    void onBindCancel();

    void onBindError();
}
