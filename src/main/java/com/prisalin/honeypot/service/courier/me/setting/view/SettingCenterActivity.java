/*
 * Shows the courier settings screen: the bound phone number, the app version, and rows that open
 * the phone and password edit screens, run an update check, or log out. BaseMvvmActivity calls the
 * overridden hooks below, and each logs a numbered tag so their call order shows in the log.
 * initContentView binds the annotated views with ButterKnife, and onCreate, setBindPhone and
 * onClick all rely on those fields. initData asks SettingCenterViewModel for the bound phone and
 * passes this activity along, and setBindPhone fills the phone row. Logout clears the login state
 * held in Constant and the stored user info before routing to the login screen.
 */
package com.prisalin.honeypot.service.courier.me.setting.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.bugly.BuglyHelper;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.ApkUtil;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.savedata.SharedPreferencesHelper;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.R2;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;
import com.prisalin.honeypot.service.courier.me.setting.viewmodel.SettingCenterViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;

/**
 * @Description : 设置中心
 */
public class SettingCenterActivity extends BaseMvvmActivity<ViewDataBinding, SettingCenterViewModel> {

    /**
     * Log tag for every message from this screen.
     */
    private static final String THIS_FILE = SettingCenterActivity.class.getSimpleName();

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        // Layout whose ids the @BindView fields and the click handler refer to.
        return R.layout.activity_courier_setting_center;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public SettingCenterViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // This is the same shared factory that the edit screens tear down with destroyInstance in
        // their own onDestroy.
        return CourierViewModelFactory.getInstance(getApplication());
    }


    @Override
    public Class<SettingCenterViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return SettingCenterViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE, "7initViewObservable");
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Must follow super.initContentView, because ButterKnife looks the annotated views up in
        // the content view. Binding earlier leaves the fields used by onCreate and setBindPhone
        // null.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");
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
        // Requests the bound phone number, passing this activity so the value can be shown through
        // setBindPhone.
        mViewModel.getBindPhone(this);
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


    /**
     * meBack and the four row layouts are wired to onClick; the two TextViews only display text.
     */
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.courier_ll_bind_phone)
    LinearLayout courierLlBindPhone;
    @BindView(R2.id.courier_ll_edit_password)
    LinearLayout courierLlEditPassword;
    @BindView(R2.id.courier_ll_version)
    LinearLayout courierLlVersion;
    @BindView(R2.id.courier_ll_logout)
    LinearLayout courierLlLogout;
    @BindView(R2.id.courier_tv_bind_phone)
    TextView courierTvBindPhone;
    @BindView(R2.id.courier_tv_version)
    TextView courierTvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The version label joins name and code with a dot. For example, name 1.2.0 and code 15
        // show as 1.2.0.15.
        courierTvVersion.setText(ApkUtil.getVersionName(this) + "." + ApkUtil.getVersionCode(this));
    }

    /**
     * Writes the bound phone into its row; as with any view update it must run on the main thread.
     */
    public void setBindPhone(String phone) {
        courierTvBindPhone.setText(phone);
    }


    @OnClick({R2.id.me_back, R2.id.courier_ll_bind_phone, R2.id.courier_ll_edit_password, R2.id.courier_ll_version, R2.id.courier_ll_logout})
    public void onClick(View view) {
        // Whenever AntiShake.check returns true the tap is dropped, guarding against repeated taps
        // opening screens or dialogs twice.
        if (AntiShake.getInstance().check()) {
            return;
        }
        // An if-else chain on the view id picks the action; an id not listed here does nothing.
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();

        } else if (id == R.id.courier_ll_bind_phone) {
            // The route string must match the path the edit activity is registered under with
            // ARouter.
            ARouter.getInstance().build("/courier/me/setting/view/edit/CourierEditPhoneActivity").navigation();

        } else if (id == R.id.courier_ll_edit_password) {
            ARouter.getInstance().build("/courier/me/setting/view/edit/CourierEditPasswordActivity").navigation();

        } else if (id == R.id.courier_ll_version) {
            // Starts an update check right away from this screen.
            BuglyHelper.getInstance().doUpdateNow(this, true);


        } else if (id == R.id.courier_ll_logout) {
            // Logout happens only on the positive button; any other answer just closes the dialog.
            new AlertDialog(this, "小蜜提醒", "确定退出登录？", true, 0,
                    (requestCode, isPositive) -> {
                        if (isPositive) {
                            // Permissions, login flag and token in Constant are cleared and the
                            // stored user_info entry is blanked, so no session data survives in
                            // memory or preferences once the login screen opens.
                            Constant.permissions.clear();
                            Constant.isLogin = false;
                            Constant.token = "";
                            SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).put("user_info", "");
                            // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing login
                            // screen in the task rather than stacking a new one on top.
                            ARouter.getInstance().build("/me/login/view/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();

                        }
                    }
            ).show();
        }
    }


    /**
     * EventBus calls this on the main thread for each posted EventMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }
}
