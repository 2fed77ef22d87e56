/*
 * Acts as the registration entry screen. Its four bound views are handled by one onClick method,
 * which first asks AntiShake whether to ignore the click. It then either closes the screen or uses
 * ARouter to open the station registration, staff registration or login screen. The
 * RegisterViewModel comes from MeViewModelFactory, but initViewObservable observes nothing on it.
 */
package com.prisalin.honeypot.service.me.register.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.register.viewmodel.RegisterViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseMvvmActivity<ViewDataBinding, RegisterViewModel> {
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_iv_register_station)
    ImageView meIvRegisterStation;
    @BindView(R2.id.me_iv_register_staff)
    ImageView meIvRegisterStaff;
    @BindView(R2.id.login_ll_login)
    LinearLayout loginLlLogin;

    @Override
    public Class<RegisterViewModel> onBindViewModel() {
        return RegisterViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory is built from the application, which lets MeViewModelFactory construct
        // RegisterViewModel with its dependencies.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.me_activity_register_main;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initContentView() {
        super.initContentView();
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    @Override
    public void initListener() {
        super.initListener();
    }
    @Override
    protected void onResume() {
        super.onResume();
        Logger.e(THIS_FILE, "onResume");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Runs on the main thread for every EventMessage delivered to this activity, but its body is
     * empty, so no event changes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * The annotation uses R2 ids while the method body compares against R ids. The four ids must
     * stay the same in both places for a branch to match.
     */
    @OnClick({R2.id.me_back, R2.id.me_iv_register_station, R2.id.me_iv_register_staff, R2.id.login_ll_login})
    public void onClick(View view) {
        //【重点】对监听回调处，或者处理用户行为入口处，check下是否处于防抖状态，如果是，直接return
        if (AntiShake.getInstance().check()) {
            return;
        }
        // An id that matches none of the branches leaves the screen as it is.
        int i = view.getId();
        if (i == R.id.me_back) {
            finishActivity();
        } else if (i == R.id.me_iv_register_station) {
            // Navigation uses string paths. A path that does not match a registered route opens
            // nothing.
            ARouter.getInstance().build("/me/register/station/view/RegisterStationActivity").navigation();
        } else if (i == R.id.me_iv_register_staff) {
            ARouter.getInstance().build("/me/register/staff/view/RegisterStaffActivity").navigation();
        } else if (i == R.id.login_ll_login) {
            // FLAG_ACTIVITY_CLEAR_TOP means that if the login activity is already in the task, the
            // activities above it are finished instead of a second login screen being stacked on
            // top.
            ARouter.getInstance().build("/me/login/view/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        }
    }

}
