/*
 * Shows an app update prompt with a title, a version line and release notes, and turns the user's
 * choice into callbacks. In force mode only the centre button is visible and Back is swallowed, so
 * confirming is the only way out. Otherwise the left button runs the cancel callback and the right
 * button runs the confirm callback. Every button dismisses the dialog before its callback runs,
 * and either callback may be null.
 */
package com.prisalin.honeypot.service.common.widget.dailog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.widget.runnable.BaseRunnable;

public class UpdateAppDialog extends BaseDialog {

    public static final String THIS_FILE = "HintDialog";

    private BaseRunnable deleteRunnable;

    private BaseRunnable confirmRunnable;

    public String value = null;

    private String title;

    private String version;

    private String content;

    /**
     * Set once in the constructor; it decides both which buttons initView shows and whether Back
     * is consumed.
     */
    private boolean isForce;

    public UpdateAppDialog(Context context, BaseRunnable confirmRunnable, BaseRunnable deleteRunnable, String title,
                           String version, String content, boolean isForce) {
        super(context);
        this.confirmRunnable = confirmRunnable;
        this.deleteRunnable = deleteRunnable;
        this.title = title;
        this.version = version;
        this.content = content;
        this.isForce = isForce;
    }

    @Override
    public void initView() {
        setContentView(R.layout.common_dialog_upate_app);
        TextView textViewTitle = findViewById(R.id.tv_title);
        textViewTitle.setText(title);
        TextView textViewVersion = findViewById(R.id.tv_version);
        // The suffix is appended as is, so version "1.2" shows as "1.2V" and a null version shows
        // as "nullV".
        textViewVersion.setText(version + "V");
        TextView textViewContent = findViewById(R.id.tv_content);
        textViewContent.setText(content);
        Button buttonLeft = findViewById(R.id.bt_delete);
        Button buttonRight = findViewById(R.id.bt_confirm);
        Button buttonCenter = findViewById(R.id.bt_confirm_force);

        if (StringUtils.isNotNull(isForce) && isForce) {
            // 强制
            buttonCenter.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden buttons' space, so the layout does not
            // shift between the two modes.
            buttonRight.setVisibility(View.INVISIBLE);
            buttonLeft.setVisibility(View.INVISIBLE);
        } else {
            buttonCenter.setVisibility(View.INVISIBLE);
            buttonRight.setVisibility(View.VISIBLE);
            buttonLeft.setVisibility(View.VISIBLE);
        }

        buttonCenter.setOnClickListener(view -> {
            dismiss();
            if (null != confirmRunnable) {
                confirmRunnable.confirm();
            }
        });

        buttonLeft.setOnClickListener(view -> {
            // Dismissing first means the callback runs after the dialog is already closed.
            dismiss();
            if (null != deleteRunnable) {
                deleteRunnable.cancel();
            }
        });

        buttonRight.setOnClickListener(view -> {
            dismiss();
            if (null != confirmRunnable) {
                confirmRunnable.confirm();
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //强制更新时屏蔽返回键
            if (isForce) {
                // Consuming the event stops the base dialog from cancelling itself on Back.
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

}
