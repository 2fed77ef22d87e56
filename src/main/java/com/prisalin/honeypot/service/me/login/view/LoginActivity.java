/*
 * Runs the login screen. It binds its inputs with ButterKnife, and on every resume it requests a
 * verification code and initialises two NetWorkUtils lists. Clicks either refresh the code, open
 * the agreement or register screen, or validate and submit a login through LoginViewModel. On
 * creation it passes itself to ActivityUtils.finishOther. The back key goes through ClickUtils'
 * double-press check, with onRetry and onExit as its callbacks.
 */
package com.prisalin.honeypot.service.me.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.ActivityUtils;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.ClickUtils;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.login.viewmodel.LoginViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.util.EditTextUtil;

/**
 * 登录
 *
 */
public class LoginActivity extends BaseMvvmActivity<ViewDataBinding, LoginViewModel> implements ClickUtils.OnClick2ExitListener {
    //UI参数
    @BindView(R.id.login_iv_login_title)
    ImageView loginIvLoginTitle;
    @BindView(R.id.login_tv_login_title)
    TextView loginTvLoginTitle;
    @BindView(R.id.login_tv_phone_number)
    TextView loginTvPhoneNumber;
    @BindView(R.id.login_et_user_name)
    EditText loginEtUserName;
    @BindView(R.id.login_rl_input_phone_number)
    RelativeLayout loginRlInputPhoneNumber;
    @BindView(R.id.login_tv_password)
    TextView loginTvPassword;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_rl_input_password)
    RelativeLayout loginRlInputPassword;
    @BindView(R.id.login_et_verification_code)
    EditText loginEtVerificationCode;
    /**
     * Public, like uuid, so code holding this activity reference, such as the view model given
     * this in getVerificationCode, can reach it.
     */
    @BindView(R.id.login_iv_verification_code)
    public ImageView loginIvVerificationCode;
    @BindView(R.id.login_bt_confirm)
    Button loginBtConfirm;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;

    @BindView(R.id.parcel_cb_choice_default)
    CheckBox parcelCbChoiceDefault;

    /**
     * Not assigned within this class. getVerificationCode receives this activity, and login sends
     * whatever value uuid holds at the moment of the click.
     */
    public String uuid;//验证码uuid
    private static final String THIS_FILE = LoginActivity.class.getSimpleName();

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.me_activity_login;
    }


    @Override
    public Class<LoginViewModel> onBindViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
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
    public void initViewObservable() {

    }

    //刷新验证码等数据
    @Override
    protected void onResume() {
        // Runs each time the screen returns to the foreground, so a new verification-code request
        // is made after coming back from, for example, the agreement or register screen.
        super.onResume();
        Logger.e(THIS_FILE, "onResume");
        mViewModel.getVerificationCode(this);
        NetWorkUtils.initExpressCompanyList(this);
        NetWorkUtils.initStationType(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 监听返回键，两次点击退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and never reaches super. exitBy2Click receives this
        // activity as its listener and chooses between the onRetry and onExit callbacks below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//这里是监听返回键
            ClickUtils.exitBy2Click(this, 2000, this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRetry() {
        ToastUtil.showShort(this, "再按一次退出程序");
    }

    @Override
    public void onExit() {
        // Closes activities through ActivityUtils rather than calling finish on this one alone.
        ActivityUtils.finishAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs once per creation, not on each resume, passing this activity to
        // ActivityUtils.finishOther.
        ActivityUtils.finishOther(this);
    }


    /**
     * 验证码、登录、协议、注册的点击事件
     */
    @OnClick({R.id.login_iv_verification_code, R.id.login_bt_confirm, R.id.me_ll_agreement, R.id.login_tv_register})
    public void onViewClicked(View view) {
        // When check() returns true the click is dropped before any branch runs, so rapid taps
        // cannot, for example, submit login twice.
        if (AntiShake.getInstance().check()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.login_iv_verification_code) {
            // 刷新验证码
            mViewModel.getVerificationCode(this);
        } else if (id == R.id.me_ll_agreement) {
            // 点击协议
            ARouter.getInstance().build("/me/login/view/AgreementActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        } else if (id == R.id.login_tv_register) {
            // 进入注册界面
            ARouter.getInstance().build("/me/register/view/RegisterActivity").navigation();
        } else if (id == R.id.login_bt_confirm) {
            // 点击登录
            if (EditTextUtil.isInputedCorrect(this, loginEtUserName, 0)
                    && EditTextUtil.isInputedCorrect(this, loginEtPassword, 2)
                    && EditTextUtil.isInputedCorrect(this, loginEtVerificationCode, 13)) {
                //获取输入
                String loginName = loginEtUserName.getText().toString().trim();
                String loginPwd = loginEtPassword.getText().toString().trim();
                String verificationCode = loginEtVerificationCode.getText().toString().trim();
                // Shown just before the login request is sent. Nothing in this class dismisses it.
                showProgressDialog("登录中");
                //做登录操作
                mViewModel.login(this, loginName, loginPwd, verificationCode, uuid);
            }
        }
    }

    /**
     * 接收推送事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
    }

}
