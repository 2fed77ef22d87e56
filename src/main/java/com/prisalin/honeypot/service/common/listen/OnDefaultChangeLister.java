/*
 * onChange passes the newly chosen MessageModelBean, while onReload takes no arguments.
 */
package com.prisalin.honeypot.service.common.listen;

import com.prisalin.honeypot.service.common.entity.messagemodel.MessageModelResp;

/**
 * 默认短信模板改变
 */
public interface OnDefaultChangeLister {
    void onChange(MessageModelResp.MessageModelBean item);

    void onReload();
}
