/*
 * Drives a countdown on a TextView used to re-request a verification code: each tick disables the
 * view and shows the remaining seconds in red on a gray background, and on finish the view is
 * re-enabled and its chosen background restored.
 */
package com.prisalin.honeypot.service.common.view;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.R;

import java.lang.ref.WeakReference;

/**
 * @description: 获取验证码倒计时
 */
public class CountDownTimerUtils extends CountDownTimer {
    /**
     * Held weakly so a running timer does not keep the view alive; both callbacks check it and
     * cancel the timer once the view is gone.
     */
    private WeakReference<TextView> mTextView;
    /**
     * Restored in onFinish; passing 0 through the second constructor removes the background
     * instead.
     */
    private int defaultBackground = R.drawable.corner_btn_yellow;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = new WeakReference<>(textView);
    }

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, int defaultBackground) {
        super(millisInFuture, countDownInterval);
        mTextView = new WeakReference<>(textView);
        this.defaultBackground = defaultBackground;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        //设置不可点击
        if (mTextView.get() == null) {
            cancle();
            return;
        }
        mTextView.get().setClickable(false);
        // Seconds are millis divided by 999 with integer division, e.g. 59000 gives 59 and the
        // text 重新获取(59s).
        mTextView.get().setText("重新获取(" + millisUntilFinished / 999 + "s)");
        //设置倒计时时间
        mTextView.get().setBackgroundResource(R.drawable.corner_btn_gray);
        //设置按钮背景色为灰色

        SpannableString spannableString = new SpannableString(mTextView.get().getText().toString());   //获取按钮上的文字
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        //将倒计时的时间设置为红色
        spannableString.setSpan(span, 5, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.get().setText(spannableString);
    }

    @Override
    public void onFinish() {
        //重新给Button设置文字
        if (mTextView.get() == null) {
            cancle();
            return;
        }
        mTextView.get().setText("重新获取");
        mTextView.get().setClickable(true);
        if (defaultBackground != 0) {
            mTextView.get().setBackgroundResource(defaultBackground);
        } else {
            mTextView.get().setBackground(null);
        }
    }

    public void cancle() {
        cancel();
    }
}
