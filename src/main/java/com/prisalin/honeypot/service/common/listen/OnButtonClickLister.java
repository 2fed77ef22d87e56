/*
 * Passes the clicked View together with a string payload.
 */
package com.prisalin.honeypot.service.common.listen;

import android.view.View;

/**
 * 列表项按钮点击，data 为该项数据（JSON 或编码）
 */
public interface OnButtonClickLister {
    void onClick(View view, String data);
}
