/*
 * Base activity that sets itself up in onCreate. It first injects route parameters, then runs the
 * setup hooks in a fixed order. It registers with EventBus afterwards, and only if it has a public
 * @Subscribe method. It also offers two status-bar helpers. On destroy, it unregisters and cancels
 * any verification-code countdown a subclass started.
 */
package com.prisalin.honeypot.service.common.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.eventbus.EventBusUtil;
import com.prisalin.honeypot.service.common.mvvm.view.IBaseView;
import com.prisalin.honeypot.service.common.view.CountDownTimerUtils;

/**
 * Activity基类：注入路由参数，按 initContentView → initView → initListener → initData 的顺序初始化界面
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    /**
     * Simple name of the runtime subclass, for example MainActivity for a subclass with that name,
     * usable as a log tag.
     */
    protected final String THIS_FILE = getClass().getSimpleName();

    // 获取验证码倒计时
    protected CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Route extras (@Autowired fields) are filled before any view or data setup reads them.
        ARouter.getInstance().inject(this);
        initContentView();
        initView();
        initListener();
        initData();
        // Registering after setup means no event handler runs before the views and data exist.
        EventBusUtil.register(this);
    }

    public abstract int onBindLayout();

    public abstract void initContentView();

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 状态栏文字颜色：true 为黑色，false 为白色
     */
    public void setStatusBar(boolean isDarkText) {
        View decorView = getWindow().getDecorView();
        // The current flags are read first, so only the light-status-bar bit changes and all other
        // system UI flags are kept.
        int flags = decorView.getSystemUiVisibility();
        if (isDarkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 状态栏背景颜色
     */
    public void setStatusBar(int colorResId) {
        // Takes a color resource id, not a color value; ContextCompat resolves it for this
        // context.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorResId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // The timer stays null unless a subclass created it, hence the check.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }
}
