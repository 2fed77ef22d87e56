/*
 * Runs the two-step courier sign-up screen. Step 1 collects the account, password, phone and SMS
 * code, requests the code, and validates the account through RegisterStaffViewModel. Step 2
 * collects the express company, courier number and name, then either registers the courier or adds
 * this data to an existing account. The starting step comes from the routed step field, and
 * isRegister records whether the screen opened at step 1, which decides the final call. Company
 * choices come from Constant.expressList, are shown in a bottom menu and are resolved by position
 * in onActivityResult; success dialogs route to the login screen.
 */
package com.prisalin.honeypot.service.me.register.staff.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.view.CountDownTimerUtils;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.register.staff.viewmodel.RegisterStaffViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.util.EditTextUtil;

/**
 * @describe 快递注册
 */
public class RegisterStaffActivity extends BaseMvvmActivity<ViewDataBinding, RegisterStaffViewModel> {
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_et_account)
    EditText meEtAccount;
    @BindView(R2.id.me_et_password)
    EditText meEtPassword;
    @BindView(R2.id.me_et_password_second)
    EditText meEtPasswordSecond;
    @BindView(R2.id.me_et_phone)
    EditText meEtPhone;
    @BindView(R2.id.me_et_verification_code)
    EditText meEtVerificationCode;
    @BindView(R2.id.me_get_verification_code)
    TextView meGetVerificationCode;
    @BindView(R2.id.login_ll_login)
    LinearLayout loginLlLogin;
    @BindView(R2.id.me_ll_register_step_01)
    LinearLayout meLlRegisterStep01;
    @BindView(R2.id.me_tv_courier_type)
    TextView meTvCourierType;
    @BindView(R2.id.me_iv_courier_type)
    ImageView meIvCourierType;
    @BindView(R2.id.me_ll_express_company)
    LinearLayout meLlExpressCompany;
    @BindView(R2.id.me_et_courier_id)
    EditText meEtCourierId;
    @BindView(R2.id.me_et_courier_name)
    EditText meEtCourierName;
    @BindView(R2.id.me_ll_register_step_02)
    LinearLayout meLlRegisterStep02;
    @BindView(R2.id.me_btn_next)
    TextView meBtnNext;
    /**
     * The starting step, overwritten from the "registerStaffStep" extra. onCreate reads it to pick
     * a layout, and a successful step-1 validation sets it to 2.
     */
    @Autowired(name = "registerStaffStep")
    int step = 1;
    /**
     * Set only when a bottom-menu pick is handled in onActivityResult. Step 2 refuses to submit
     * while StringUtils.isNull reports it empty.
     */
    private String expressCompanyCode;//用户的公司id

    //用户注册信息
    private String username;
    private String password;
    private String phone;
    private String verifyCode;
    /**
     * True only when the screen opened at step 1. Moving from step 1 to step 2 leaves it true, so
     * the final button registers rather than supplements.
     */
    private boolean isRegister = true;


    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {

        // Supplies 0 as the variable id to the base class.
        return 0;
    }

    @Override
    public Class<RegisterStaffViewModel> onBindViewModel() {
        return RegisterStaffViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.me_activity_register_staff;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binds the @BindView fields and the @OnClick handler to the layout. The visibility and
        // click code below relies on these fields being set.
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
        // Asks for the express company list on each resume, including when the company menu
        // returns. The picker below reads Constant.expressList, and while that list is empty it
        // shows a toast instead.
        NetWorkUtils.initExpressCompanyList(this);//从服务器获取数据
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Chooses the visible form from step after super.onCreate. A value of 1 shows the account
        // form and marks a new registration, and 2 shows the courier form and marks a supplement.
        // Any other value changes neither visibility nor isRegister.
        if (step == 1) {
            meLlRegisterStep01.setVisibility(View.VISIBLE);
            meLlRegisterStep02.setVisibility(View.GONE);
            isRegister = true;
        } else if (step == 2) {
            meLlRegisterStep01.setVisibility(View.GONE);
            meLlRegisterStep02.setVisibility(View.VISIBLE);
            isRegister = false;
        }
    }

    private void showItemDialog(String title, String[] menuItems, int requestCode) {
        // An empty menu, for example when Constant.expressList has no entries yet, gives a network
        // toast instead of opening the menu.
        if (menuItems.length == 0) {
            ToastUtil.showShort(this, "请求数据为空，请检查网络");
            return;
        }
        // The chosen index comes back to onActivityResult under requestCode.
        startActivityForResult(BottomMenuWindow.createIntent(this, menuItems)
                .putExtra("INTENT_TITLE", title), requestCode);
    }

    @OnClick({R2.id.me_back, R2.id.me_get_verification_code, R2.id.login_ll_login, R2.id.me_tv_courier_type, R2.id.me_iv_courier_type, R2.id.me_btn_next})
    public void onClick(View view) {
        // When AntiShake.check returns true the tap is dropped; this check sits on top of the
        // debouncing listener that delivered the tap.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.me_back) {
            finish();

        } else if (i == R.id.me_get_verification_code) {
            // Only a phone that passes the check is stored and sent. The countdown starts only in
            // onSuccess, so a failed request starts no countdown.
            if (EditTextUtil.isInputedCorrect(this, meEtPhone, 3)) {
                phone = meEtPhone.getText().toString().trim();
                mViewModel.getRegistCaptcha(this, phone, new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String data) {
                        // A total of 60000 ms with 1000 ms ticks gives a one-minute countdown of
                        // 60 steps on the code button.
                        mCountDownTimerUtils = new CountDownTimerUtils(meGetVerificationCode, 60000, 1000);
                        mCountDownTimerUtils.start();

                    }

                    @Override
                    public void onError(String data) {

                    }
                });
            }


        } else if (i == R.id.login_ll_login) {//去登陆
            // FLAG_ACTIVITY_CLEAR_TOP brings back an existing login activity in the task and
            // clears the activities above it.
            ARouter.getInstance().build("/me/login/view/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();

        } else if (i == R.id.me_tv_courier_type || i == R.id.me_iv_courier_type) {//选择快递公司
            // Labels are copied in list order, so the index the menu returns is the same index
            // onActivityResult looks up. For example, picking the third label returns 2, which
            // reads Constant.expressList.get(2).
            String[] expressCompanyList = new String[Constant.expressList.size()];
            int index = 0;
            for (ExpressCompanyResp.ExpressMessage message : Constant.expressList) {
                expressCompanyList[index] = message.getDictLabel();
                index++;
            }
            showItemDialog("请选择快递公司", expressCompanyList, ParameterManger.SELECT_SEND_EXPRESS_COMPANY);

        } else if (i == R.id.me_btn_next) {//下一步
            if (step == 1) {
                // Fields are checked in this order: phone, account, password, repeated password,
                // code. Because && stops at the first failure, later fields are not checked.
                if (EditTextUtil.isInputedCorrect(this, meEtPhone, 3) &&
                        EditTextUtil.isInputedCorrect(this, meEtAccount, 6) &&
                        EditTextUtil.isInputedCorrect(this, meEtPassword, 2) &&
                        EditTextUtil.isInputedSecondCorrect(this, meEtPasswordSecond, meEtPassword.getText().toString().trim(), 7) &&
                        EditTextUtil.isInputedCorrect(this, meEtVerificationCode, 1)) {
                    //下一部的用户信息
                    username = meEtAccount.getText().toString().trim();
                    // These values are kept in fields because the step-2 registSaleman call sends
                    // them again. If the screen opens at step 2 they stay null, and that path
                    // calls replenishSaleman instead.
                    password = meEtPassword.getText().toString().trim();
                    phone = meEtPhone.getText().toString().trim();
                    verifyCode = meEtVerificationCode.getText().toString().trim();
                    //验证数据用户信息
                    mViewModel.validateRegistMessage(this, username, password, phone, verifyCode, new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String data) {
                            // The form switches to step 2 only after the server accepts the
                            // account data. isRegister stays true, so the next press registers.
                            step = 2;
                            meLlRegisterStep01.setVisibility(View.GONE);
                            meLlRegisterStep02.setVisibility(View.VISIBLE);
                            meBtnNext.setText("注册");
                        }

                        @Override
                        public void onError(String data) {

                        }
                    });


                }
            } else if (step == 2) {//注册
                // The company must be picked first, and this return comes before the number and
                // name checks.
                if (StringUtils.isNull(expressCompanyCode)) {
                    ToastUtil.showShort(this, "请选择所属快递公司");
                    return;
                }

                if (EditTextUtil.isInputedCorrect(this, meEtCourierId, 0) && EditTextUtil.isInputedCorrect(this, meEtCourierName, 0)) {
                    String number = meEtCourierId.getText().toString().trim();
                    String name = meEtCourierName.getText().toString().trim();
                    // When true, the full account and courier data is sent. When false, the screen
                    // opened at step 2, and only the courier fields are sent to supplement the
                    // account.
                    if (isRegister) {
                        mViewModel.registSaleman(this, username, password, phone, verifyCode, expressCompanyCode, number, name, new OnHttpResponseLister() {
                            @Override
                            public void onSuccess(String data) {
                                // The dialog's button routes to login without the clear-top flag
                                // that the login link above uses.
                                new AlertDialog(RegisterStaffActivity.this, "小蜜提醒", "注册成功", false, 0, (dialog, which) -> {
                                    ARouter.getInstance().build("/me/login/view/LoginActivity").navigation();
                                }).show();
                            }

                            @Override
                            public void onError(String data) {

                            }
                        });

                    } else {
                        mViewModel.replenishSaleman(this, expressCompanyCode, number, name, new OnHttpResponseLister() {
                            @Override
                            public void onSuccess(String data) {
                                new AlertDialog(RegisterStaffActivity.this, "小蜜提醒", "补充成功", false, 0, (dialog, which) -> {
                                    ARouter.getInstance().build("/me/login/view/LoginActivity").navigation();
                                }).show();
                            }

                            @Override
                            public void onError(String data) {

                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the menu closes without returning an intent, and nothing is chosen in
        // that case.
        if (requestCode == ParameterManger.SELECT_SEND_EXPRESS_COMPANY && data != null) {//选择发件公司
            try {
                // A missing RESULT_ITEM_ID gives -1, and an index outside the list makes get
                // throw. The catch then leaves the label and expressCompanyCode at their previous
                // values.
                int selectPostion = data.getIntExtra("RESULT_ITEM_ID", -1);
                // The label and the code are read from the same entry, so the name shown matches
                // the code sent.
                meTvCourierType.setText(Constant.expressList.get(selectPostion).getDictLabel());
                expressCompanyCode = Constant.expressList.get(selectPostion).getDictValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Subscribes to EventMessage on the main thread but ignores every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {


    }

}
