/*
 * Splash screen built on BaseMvvmActivity, which gets its SplashViewModel from
 * MainViewModelFactory; the numbered log tags label each lifecycle hook as it runs. initData asks
 * the view model to check the stored user information. The view model answers with a route path
 * through its single live event, which is observed in initViewObservable. startNextActivity then
 * acts on that path: the main route first fetches the login switch, and the login route opens the
 * login screen.
 */
package com.prisalin.honeypot.service.splash.view;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.R;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.factory.MainViewModelFactory;
import com.prisalin.honeypot.service.splash.viewmodel.SplashViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseMvvmActivity<ViewDataBinding, SplashViewModel> {

    private static final String THIS_FILE = SplashActivity.class.getSimpleName();
    @BindView(R.id.rl_splash)
    RelativeLayout rlSplash;
    @BindView(R.id.iv_splash_logo_text_transparency)
    ImageView ivSplashLogoTextTransparency;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.main_activity_splash;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public SplashViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // The view model is built from the application-wide factory, so the same factory instance
        // serves every call.
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<SplashViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return SplashViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE, "7initViewObservable");
        // 跳转不同页面
        mViewModel.getVoidSingleLiveEvent().observe(this, path -> startNextActivity(path));
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Views are bound only after the base class has set the content view, because the lookups
        // need the inflated layout.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");
        // The status bar is tinted the same yellow used across the app.
        setStatusBar(R.color.common_prisalin_yellow);
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
        // The result of this check comes back through the live event observed in
        // initViewObservable, not as a return value.
        mViewModel.checkoutUserInformation(this);
    }

    public void startNextActivity(String path) {
        // The main route is not opened here directly. The login switch is fetched through the view
        // model first, and any path other than these two does nothing.
        if ("/main/mainui/view/MainActivity".equals(path)) {
            // 获取开关
            mViewModel.getLoginType(this);
        } else if ("/me/login/view/LoginActivity".equals(path)) {
            // CLEAR_TOP removes any activities above an existing login screen in the task instead
            // of stacking a second one.
            ARouter.getInstance().build("/me/login/view/LoginActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

}
