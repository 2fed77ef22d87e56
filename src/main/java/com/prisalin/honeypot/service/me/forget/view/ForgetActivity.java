/*
 * Screen with a phone-number field, a verification-code field and two password fields, whose views
 * are bound through ButterKnife and which is backed by a ForgetViewModel. The onBind overrides
 * name the layout, the view-model class and the MeViewModelFactory used to build it.
 * initContentView binds the annotated fields, and initListener then makes the back area close the
 * screen.
 */
package com.prisalin.honeypot.service.me.forget.view;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.forget.viewmodel.ForgetViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetActivity extends BaseMvvmActivity<ViewDataBinding,ForgetViewModel> {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    /**
     * Clickable area around the back icon; the close action is attached here rather than to
     * ivBack.
     */
    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;
    //验证码
    @BindView(R2.id.login_et_input_phone_verification_code)
    EditText loginEtInputPhoneVerificationCode;
    //输入手机号
    @BindView(R2.id.login_take_in_et_phone_number)
    EditText loginTakeInEtPhoneNumber;
    //获取验证码
    @BindView(R2.id.login_iv_input_phone_qr)
    TextView loginIvInputPhoneQr;
    //输入密码
    @BindView(R2.id.login_et_user_password)
    EditText loginEtUserPassword;
    //再次输入密码
    @BindView(R2.id.login_et_user_password_again)
    EditText loginEtUserPasswordAgain;
    //确定
    @BindView(R2.id.login_rl_confirm_register)
    RelativeLayout loginRlConfirmRegister;


    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<ForgetViewModel> onBindViewModel() {
        return ForgetViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // ForgetViewModel's constructor needs an Application and a ForgetModel, so this shared
        // factory must supply both.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.me_activity_forget;
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 在初始化view和内容时使用
     */
    @Override
    public void initContentView() {
        super.initContentView();
        // ButterKnife searches the window's decor view, so the layout must already be in place
        // when this runs; initListener's use of rlBack relies on this having run first.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    @Override
    public void initListener() {
        super.initListener();

        // rlBack is non-null here only if initContentView has already bound the views.
        rlBack.setOnClickListener(view -> finishActivity());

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
     * EventBus calls this on the main thread for each EventMessage posted while this activity is
     * registered with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {

    }

}
