/*
 * Holds one process-wide instance that forwards a bind result to the single BindingResultListener
 * registered last through setListener; each add call does nothing while no listener is set, and
 * registering another listener replaces the previous one.
 */
package com.prisalin.honeypot.service.common.utils.binding;

import android.content.Context;

import com.prisalin.honeypot.service.common.entity.wxbind.WxBindInfoBean;

public class BindingListenerUtils {

    private static BindingListenerUtils instance = null;
    private Context mContext;

    private BindingListenerUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The context passed on the first call is kept; contexts passed on later calls are ignored.
     */
    public static synchronized BindingListenerUtils getInstance(Context mContext) {
        if (instance == null) {
            instance = new BindingListenerUtils(mContext);
        }
        return instance;
    }

    private BindingResultListener listener;

    public void setListener(BindingResultListener listener){
        this.listener = listener;
    }

    public void addSuccess(WxBindInfoBean bindInfoBean) {
        if (listener != null) {
            listener.onBindSuccess(bindInfoBean);
        }
    }

    public void addCancel() {
        if (listener != null) {
            listener.onBindCancel();
        }
    }

    public void addError() {
        if (listener != null) {
            listener.onBindError();
        }
    }
}
