/*
 * Base for waiting dialogs using the CommonWaitDialog style. onCreate calls the subclass's
 * initView, centres the window on the screen and stops outside taps from cancelling it. Unlike
 * BaseDialog, it applies no vertical offset. The optional Fragment is stored in a public field for
 * subclasses.
 */
package com.prisalin.honeypot.service.common.widget.dailog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.prisalin.honeypot.service.common.R;

/**
 * 数据等待对话框
 */

public abstract class BaseWaitDialog extends Dialog {
    public Context context;
    public Fragment fragment;

    public BaseWaitDialog(Context context) {
        super(context, R.style.CommonWaitDialog);
        this.context = context;
    }

    public BaseWaitDialog(Context context, Fragment fragment) {
        super(context, R.style.CommonWaitDialog);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the window setup so that the subclass content view is in place first.
        initView();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    abstract public void initView();
}
