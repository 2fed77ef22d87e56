/*
 * Speech-input dialog that follows recognition state through EventBus events. The constructor
 * registers it and dismiss unregisters it, so events can arrive from construction onward. onCreate
 * places the window 300 dp below the top, shows the prompt text and loads a looping frame
 * animation. A start event runs the animation, an end event stops it and closes the dialog, and an
 * error event shows the error data and closes the dialog one second later. Handlers run on the
 * main thread, so views are updated directly.
 */
package com.prisalin.honeypot.service.common.widget.dailog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.eventbus.EventBusUtil;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.utils.DensityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 讯飞语音对话框
 */

public class IflySpeechDialog extends Dialog {
    public static final String THIS_FILE = "IflySpeechDialog";
    /**
     * A dp value, converted to pixels by DensityUtils.dp2px in onCreate.
     */
    private static final int DIALOG_TOP_OFFSET = 300;
    public String value = null;
    private TextView textViewContent;
    private String content;
    private Context context;
    private AnimationDrawable animationDrawable;

    public IflySpeechDialog(Context context, String content) {
        super(context);
        this.content = content;
        this.context = context;
        // Registration happens before onCreate, so an event received before the dialog is created
        // would find animationDrawable and textViewContent still null.
        EventBusUtil.register(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        // If there is no window, positioning is skipped, but the content and animation are still
        // set up.
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // With TOP gravity, lp.y offsets down from the top by dp2px(context, DIALOG_TOP_OFFSET).
            dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            lp.y = DensityUtils.dp2px(context, DIALOG_TOP_OFFSET);
            dialogWindow.setAttributes(lp);
        }
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_ifly_speech);
        textViewContent = findViewById(R.id.tv_content);
        textViewContent.setText(content);
        ImageView imageView = findViewById(R.id.iv_speech);
        imageView.setImageResource(R.drawable.iflyspeech);
        // The cast requires the iflyspeech drawable to be an AnimationDrawable; any other drawable
        // type throws a ClassCastException.
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        // Non-one-shot means the frames loop until stop is called on an end event.
        animationDrawable.setOneShot(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        if (EventCode.EVENT_SPEECH_START == eventMessage.getCode()) {
            animationDrawable.start();
        } else if (EventCode.EVENT_SPEECH_END == eventMessage.getCode()) {
            // Stop is only attempted when the animation is running, for example when an end event
            // arrives without an earlier start.
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            dismiss();
        } else if (EventCode.EVENT_SPEECH_ERROR == eventMessage.getCode()) {
            // Concatenating with "" turns null data into the text "null" and any other object into
            // its toString value.
            textViewContent.setText("" + eventMessage.getData());
            // The delayed dismiss also unregisters from EventBus, but only after 1000 ms, so
            // events can still arrive during that second.
            textViewContent.postDelayed(this::dismiss, 1000);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering here stops later speech events from reaching a closed dialog.
        EventBusUtil.unregister(this);
    }
}
