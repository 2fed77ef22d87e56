/*
 * Builds the app's dialog types from a context, title or content strings and callback objects.
 * Some builders keep the new dialog in the static dialog field so that dismiss can close it later,
 * and others show a dialog that is not tracked. createWaiteDialog and both update builders return
 * the dialog without showing it, so the caller must show it. The field holds one dialog at a time:
 * a new tracked dialog replaces the reference without closing the earlier one.
 */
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
     * Holds the last tracked dialog. It is set by both createHintDialogBase overloads,
     * createConfirmHintDialog, createCustomHintDialogBase, createAuthenticationDialog and
     * createRechargeDialog, and read by dismiss.
     */
    public static Dialog dialog;

    public static void createHintDialogBase(Context context, String title, String content) {
        dialog = new HintDialogBase(context, title, content);
        dialog.show();
    }

    public static void createHintDialogConfirm(Context context, BaseRunnable ok, String title, String content) {
        // Shown without being stored in dialog, so dismiss cannot close it. The same holds for
        // createHintDialogConfirmNotCallBack, createIflySpeechDialog, createHintDialog00 and
        // createCollectExpressDialog.
        new HintDialogConfirm(context, ok, title, content).show();
    }

    public static void createHintDialogConfirmNotCallBack(Context context, String title, String content) {
        new HintDialogConfirmNotCallBack(context, title, content).show();
    }
    public static void createIflySpeechDialog(Context context, String speechError) {
        new IflySpeechDialog(context, speechError).show();
    }

    public static void createConfirmHintDialog(Context context, String title, String content, CallBackConfirmInterface runnable) {
        dialog = new HintDialogConfirmInterface(context, runnable, title, content);
        dialog.show();
    }

    /**
     * This overload adds a callback to the two-string builder; both overloads store the result in
     * dialog.
     */
    public static void createHintDialogBase(Context context, String title, String content, CallBackInterface runnable) {
        dialog = new HintDialogBaseInterface(context, title, content, runnable);
        dialog.show();
    }

    public static void createCustomHintDialogBase(Context context, String title, String confirmName,
                                                  String content, CallBackInterface runnable) {
        // The argument order differs from this method's parameters: the callback comes second, and
        // confirmName comes before content.
        dialog = new HintDialogCustomInterface(context, runnable, title, confirmName,content);
        dialog.show();
    }

    public static Dialog createWaiteDialog(Context context) {
        // Returned without being shown. The caller owns show and dismiss, because dismiss() here
        // does not track it.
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
    public static Dialog createUpdateAppDialog(Context context, BaseRunnable ok, BaseRunnable cancel, String title, String version,
                                               String content, boolean isForce) {
        // Returns a dialog that has not been shown; isForce is passed straight to UpdateAppDialog.
        return new UpdateAppDialog(context, ok, cancel, title, version, content, isForce);
    }

    //M7更新app  版本更新 升级
    public static Dialog createM7UpdateAppDialog(Context context, BaseRunnable ok, BaseRunnable cancel, String title, String version,
                                               String content, boolean isForce) {
        // Builds the same UpdateAppDialog type with the same arguments as createUpdateAppDialog.
        return new UpdateAppDialog(context, ok, cancel, title, version, content, isForce);
    }

    //未认证提示弹窗
    public static void createAuthenticationDialog(Context context, BaseRunnable ok, String title, String content) {
        // Uses the same dialog type as createHintDialogConfirm, but tracks it in dialog so that
        // dismiss can close it.
        dialog = new HintDialogConfirm(context, ok,  title, content);
        dialog.show();
    }
    //充值提示弹窗
    public static void createRechargeDialog(Context context, BaseRunnable ok, String title, String confirmContent,
                                            String content) {
        dialog = new RechargeDialog(context, ok,  title, confirmContent,content);
        dialog.show();
    }


    public static void dismiss() {
        // The null check covers the case where no tracked dialog was ever created, and isShowing
        // skips one that is already closed. Only the most recently tracked dialog is affected.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
