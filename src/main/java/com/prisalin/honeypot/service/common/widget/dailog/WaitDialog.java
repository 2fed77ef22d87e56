/*
 * A wait dialog that shows the common_dialog_wait layout; both constructors pass straight to
 * BaseWaitDialog, and initView only sets the content view.
 */
package com.prisalin.honeypot.service.common.widget.dailog;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.prisalin.honeypot.service.common.R;

/**
 * 等待框提示对话框
 */
public class WaitDialog extends BaseWaitDialog {


	public WaitDialog(Context context) {
		super(context);
	}

	public WaitDialog(Context context, Fragment fragment) {
		super(context, fragment);
	}

	@Override
	public void initView() {
		setContentView(R.layout.common_dialog_wait);
	}

}
