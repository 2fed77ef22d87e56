/*
 * Base for the app's top-anchored dialogs. onCreate first calls the subclass's initView to set the
 * content view and listeners. It then pins the window to the top centre, 200 dp down, and stops
 * outside taps from closing it. Subclasses only need to supply initView. Both constructors apply
 * the CommonDeleteSetDialog style, and the second one also keeps a Fragment in a public field.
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
import com.prisalin.honeypot.service.common.utils.DensityUtils;

/**
 * 自定义基础对话框
 */

public abstract class BaseDialog extends Dialog {
    public Context context;
    public Fragment fragment;

    public BaseDialog(Context context) {
        super(context, R.style.CommonDeleteSetDialog);
        this.context = context;
    }

    public BaseDialog(Context context, Fragment fragment) {
        super(context, R.style.CommonDeleteSetDialog);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run here, ahead of the window changes below, because subclasses call
        // setContentView inside it.
        initView();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // TOP gravity makes lp.y count downward from the top edge of the screen rather than from
        // the centre.
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        lp.y = DensityUtils.dp2px(context, 200);
        dialogWindow.setAttributes(lp);
        // Only outside taps are disabled here; cancelling with the back key is left at the Dialog
        // default.
        setCanceledOnTouchOutside(false);
    }

    abstract public void initView();
}
