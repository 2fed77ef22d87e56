package com.prisalin.honeypot.service.common.utils;

import android.app.Dialog;
import android.content.Context;

import com.prisalin.honeypot.service.common.widget.dailog.CollectExpressDialog;
import com.prisalin.honeypot.service.common.widget.dailog.HintDialog;
import com.prisalin.honeypot.service.common.widget.dailog.HintDialogBase;
import com.prisalin.honeypot.service.common.widget.dailog.HintDialogBaseInterface;
import com.prisalin.honeypot.service.common.widget.dailog.HintDialogConfirm;
import com.prisalin.honeypot.service.common.widget.dailog.HintDialogConfirmInterface;
import com.prisalin.honeypot.service.common.widget.dailog.HintDialogConfirmNotCallBack;
import com.prisalin.honeypot.service.common.widget.dailog.HintDialogCustomInterface;
import com.prisalin.honeypot.service.common.widget.dailog.IflySpeechDialog;
import com.prisalin.honeypot.service.common.widget.dailog.RechargeDialog;
import com.prisalin.honeypot.service.common.widget.dailog.UpdateAppDialog;
import com.prisalin.honeypot.service.common.widget.dailog.WaitDialog;
import com.prisalin.honeypot.service.common.widget.runnable.BaseRunnable;
import com.prisalin.honeypot.service.common.widget.runnable.CallBackConfirmInterface;
import com.prisalin.honeypot.service.common.widget.runnable.CallBackInterface;

public class DialogUtils {
    /**
     * Holds only the most recent dialog from creators that assign it. A new dialog replaces the
     * reference without dismissing the previous one.
     */
    public static Dialog dialog;

    public static void createHintDialogBase(Context context, String text1, String text2) {
        dialog = new HintDialogBase(context, text1, text2);
        dialog.show();
    }

    /**
     * Not stored in dialog, so dismiss() cannot close it; the same applies to the other creators
     * that call show() directly.
     */
    public static void createHintDialogConfirm(Context context, BaseRunnable ent, String text1, String text2) {
        new HintDialogConfirm(context, ent, text1, text2).show();
    }

    public static void createHintDialogConfirmNotCallBack(Context context, String text1, String text2) {
        new HintDialogConfirmNotCallBack(context, text1, text2).show();
    }
    public static void createIflySpeechDialog(Context context, String speechError) {
        new IflySpeechDialog(context, speechError).show();
    }

    public static void createConfirmHintDialog(Context context, String text1, String text2, CallBackConfirmInterface runnable) {
        dialog = new HintDialogConfirmInterface(context, runnable, text1, text2);
        dialog.show();
    }

    public static void createHintDialogBase(Context context, String text1, String text2, CallBackInterface runnable) {
        dialog = new HintDialogBaseInterface(context, text1, text2, runnable);
        dialog.show();
    }

    public static void createCustomHintDialogBase(Context context, String text1, String text2,
                                                  String btText, CallBackInterface runnable) {
        dialog = new HintDialogCustomInterface(context, runnable, text1, text2,btText);
        dialog.show();
    }

    /**
     * Returned unshown; the caller must call show() and also dismiss it, since dismiss() does not
     * track it.
     */
    public static Dialog createWaiteDialog(Context context) {
        return new WaitDialog(context);
    }

    public static void createHintDialog00(Context context,BaseRunnable ok,BaseRunnable cancel,
                                          String title,String content) {
        new HintDialog(context, ok, cancel, title, content).show();
    }

    public static void createCollectExpressDialog(Context context,BaseRunnable ok,BaseRunnable photo,
                                                  String okText,String photoText) {
        new CollectExpressDialog(context, ok, photo, okText, photoText).show();
    }

    //更新app  版本更新 升级
    public static Dialog createUpdateAppDialog(Context context, BaseRunnable ok, BaseRunnable cancel, String title, String content,
                                               String mirror, boolean ifmain) {
        // Returned unshown and not stored, so the caller owns show() and dismiss().
        return new UpdateAppDialog(context, ok, cancel, title, content, mirror, ifmain);
    }

    //M7更新app  版本更新 升级
    public static Dialog createM7UpdateAppDialog(Context context, BaseRunnable ok, BaseRunnable cancel, String title, String content,
                                               String mirror, boolean ifmain) {
        // Builds the same UpdateAppDialog with the same arguments as createUpdateAppDialog.
        return new UpdateAppDialog(context, ok, cancel, title, content, mirror, ifmain);
    }

    //未认证提示弹窗
    public static void createAuthenticationDialog(Context context, BaseRunnable ok, String text1, String text2) {
        dialog = new HintDialogConfirm(context, ok,  text1, text2);
        dialog.show();
    }
    //充值提示弹窗
    public static void createRechargeDialog(Context context, BaseRunnable ok, String text1, String text2,
                                            String mirror) {
        dialog = new RechargeDialog(context, ok,  text1, text2,mirror);
        dialog.show();
    }


    /**
     * Closes only the dialog last stored in dialog. Does nothing if it is null or already hidden.
     */
    public static void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
