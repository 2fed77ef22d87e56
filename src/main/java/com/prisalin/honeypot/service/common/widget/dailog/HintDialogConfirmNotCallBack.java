/*
 * Works like the two-button hint but has a single confirm button that only closes the dialog.
 */
package com.prisalin.honeypot.service.common.widget.dailog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.R;

/**
 * 确认提示对话框（只有确认按钮，无回调）
 */

public class HintDialogConfirmNotCallBack extends BaseDialog {
    public static final String THIS_FILE = "HintDialog";
    private String title, content;

    public HintDialogConfirmNotCallBack(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    public void initView() {
        // Inflates common_dialog_hint_confirm and fills tv_title and tv_content from the
        // constructor arguments; those ids and bt_confirm must exist in that layout.
        setContentView(R.layout.common_dialog_hint_confirm);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        ((Button) findViewById(R.id.bt_confirm)).setOnClickListener(view -> dismiss());
    }
}
