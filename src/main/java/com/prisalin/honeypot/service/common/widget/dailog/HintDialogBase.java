/*
 * A dialog that shows a title and a text with two buttons, each of which only closes it, so
 * nothing learns which button was pressed.
 */
package com.prisalin.honeypot.service.common.widget.dailog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.R;

/**
 * 提示对话框（带有取消及确认按钮，无回调，两个按钮都只关闭对话框）
 */

public class HintDialogBase extends BaseDialog {
    public static final String THIS_FILE = "HintDialog";
    /**
     * Kept from the constructor until initView puts them into the layout.
     */
    private String title, content;

    public HintDialogBase(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    public void initView() {
        // The layout must contain tv_title, tv_content, bt_delete and bt_confirm, since each
        // lookup below is used without a null check.
        setContentView(R.layout.common_dialog_hint_base);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        ((Button) findViewById(R.id.bt_delete)).setOnClickListener(view -> dismiss());
        ((Button) findViewById(R.id.bt_confirm)).setOnClickListener(view -> dismiss());
    }
}
