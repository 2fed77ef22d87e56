/*
 * Runs a two-step change of the bound phone number. In step 1, the current number comes from
 * CourierEditPhoneViewModel, a code is sent to it, and the code is checked through
 * NetWorkUtils.updatePhoneValidate; on success, jump2Step swaps the visible panel and sets step to
 * 2. In step 2, a new number and the code sent to it go to the view model's editBindPhone. The
 * confirm button reads step to choose which check runs. The two public ...MessageSuccess methods
 * start a 60-second countdown on the matching get-code button, sharing one timer field.
 */
package com.prisalin.honeypot.service.courier.me.setting.view.edit;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.view.CountDownTimerUtils;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.R2;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;
import com.prisalin.honeypot.service.courier.me.setting.viewmodel.CourierEditPhoneViewModel;

import zuo.biao.library.util.EditTextUtil;

/**
 * @Description : 绑定手机号码
 */
public class CourierEditPhoneActivity extends BaseMvvmActivity<ViewDataBinding, CourierEditPhoneViewModel> {

    private static final String THIS_FILE = CourierEditPhoneActivity.class.getSimpleName();

    @Override
    public int onBindLayout() {
        return R.layout.activity_courier_edit_phone;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public CourierEditPhoneViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return CourierViewModelFactory.getInstance(getApplication());
    }


    @Override
    public Class<CourierEditPhoneViewModel> onBindViewModel() {
        return CourierEditPhoneViewModel.class;
    }

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.courier_tv_get_verify)
    TextView courierTvGetVerify;
    @BindView(R2.id.courier_ll_step_01)
    LinearLayout courierLlStep01;
    @BindView(R2.id.courier_ll_step_02)
    LinearLayout courierLlStep02;
    @BindView(R2.id.confirm_tv_confirm)
    TextView confirmTvConfirm;
    @BindView(R2.id.courier_get_new_verification_code)
    TextView courierGetNewVerificationCode;
    @BindView(R2.id.courier_et_verify)
    EditText courierEtVerify;
    @BindView(R2.id.courier_et_new_phone)
    EditText courierEtNewPhone;
    @BindView(R2.id.courier_et_new_verification_code)
    EditText courierEtNewVerificationCode;
    @BindView(R2.id.courier_et_phone)
    TextView courierEtPhone;


    /**
     * Marks the active panel: 1 until the current-number code is validated, then 2. Nothing in
     * this class sets it back to 1.
     */
    private int step = 1;


    @Override
    public void initContentView() {
        super.initContentView();
        ButterKnife.bind(this);
        // Fills route parameters passed through ARouter into any fields the class declares for
        // them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (StringUtils.isNotNull(mViewModel)) {
            mViewModel.onDestroy();
        }
        // Clears the factory's shared instance whenever this screen is destroyed.
        CourierViewModelFactory.destroyInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the current bound number at creation. setBindPhone shows it in courierEtPhone, and
        // step 1 later reads that view as the number being validated.
        mViewModel.getBindPhone(this);
    }

    public void setBindPhone(String phone) {
        courierEtPhone.setText(phone);
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * 验证成功,跳转到下一步
     */
    public void jump2Step() {
        // Hides the current-number panel and shows the new-number panel; GONE also frees the
        // hidden panel's layout space.
        courierLlStep01.setVisibility(View.GONE);
        courierLlStep02.setVisibility(View.VISIBLE);
        step = 2;
    }

    /**
     * 发送绑定手机的短信
     */
    public void sendBindPhoneMessageSuccess() {
        // 60000 ms in total with 1000 ms ticks gives 60 one-second ticks on the current-number
        // get-code button.
        mCountDownTimerUtils = new CountDownTimerUtils(courierTvGetVerify, 60000, 1000, R.drawable.common_bg_black_shape_01);
        mCountDownTimerUtils.start();
    }

    /**
     * 发新手机的短信
     */
    public void sendNewPhoneMessageSuccess() {
        // Cancels any running countdown, such as the step-1 timer, before the field is reused, so
        // only one timer updates the screen at a time.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        mCountDownTimerUtils = new CountDownTimerUtils(courierGetNewVerificationCode, 60000, 1000, 0);
        mCountDownTimerUtils.start();
    }


    @OnClick({R2.id.me_back, R2.id.courier_tv_get_verify, R2.id.courier_get_new_verification_code, R2.id.confirm_tv_confirm})
    public void onClick(View view) {
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.courier_tv_get_verify) {
            // Needs no input, because the code goes to the current number the view model already
            // holds.
            mViewModel.getBindPhoneCaptcha(this);
        } else if (id == R.id.courier_get_new_verification_code) {
            // The new number must pass EditTextUtil's check with argument 3 before a code is
            // requested for it; step 2 applies the same check.
            if (EditTextUtil.isInputedCorrect(this, courierEtNewPhone, 3)) {
                mViewModel.getNewPhoneCaptcha(this, courierEtNewPhone.getText().toString().trim());
            }
        } else if (id == R.id.confirm_tv_confirm) {
            if (step == 1) {
                // Step 1 sends the displayed current number and the trimmed code for validation.
                if (EditTextUtil.isInputedCorrect(this, courierEtVerify, 1)) {
                    NetWorkUtils.updatePhoneValidate(this, courierEtPhone.getText().toString().trim(), courierEtVerify.getText().toString().trim(), new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String successInfo) {
                            // Only a successful validation advances to step 2; an error leaves the
                            // user on step 1.
                            jump2Step();
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });


                }
            } else if (step == 2) {
                // The new number is checked first, then its code; if the number fails, the code is
                // not checked.
                if (EditTextUtil.isInputedCorrect(this, courierEtNewPhone, 3) &&
                        EditTextUtil.isInputedCorrect(this, courierEtNewVerificationCode, 1)
                ) {
                    String newPhone = courierEtNewPhone.getText().toString().trim();
                    String verCode = courierEtNewVerificationCode.getText().toString().trim();
                    mViewModel.editBindPhone(this, newPhone, verCode);
                }
            }


        }
    }


    @Override
    public void initViewObservable() {

    }

}
