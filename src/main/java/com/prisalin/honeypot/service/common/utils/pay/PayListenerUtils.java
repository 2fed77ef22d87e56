/*
 * Holds one process-wide instance that forwards a payment outcome to the single PayResultListener
 * registered last; success, cancel and error calls are dropped while no listener is set, and a new
 * setListener call replaces the previous listener.
 */
package com.prisalin.honeypot.service.common.utils.pay;

import android.content.Context;

public class PayListenerUtils {

    private static PayListenerUtils instance = null;
    private Context mContext;

    private PayListenerUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Only the context from the first call is stored.
     */
    public static synchronized PayListenerUtils getInstance(Context mContext) {
        if (instance == null) {
            instance = new PayListenerUtils(mContext);
        }
        return instance;
    }

    private PayResultListener listener;

    public void setListener(PayResultListener listener){
        this.listener = listener;
    }

    public void addSuccess() {
        if (listener != null) {
            listener.onPaySuccess();
        }
    }

    public void addCancel() {
        if (listener != null) {
            listener.onPayCancel();
        }
    }

    public void addError() {
        if (listener != null) {
            listener.onPayError();
        }
    }
}
