/*
 * Lets the courier change the password using three fields: old password, new password, and the new
 * one repeated. On confirm, each field must pass EditTextUtil's check and the trimmed new and
 * repeated values must be equal. Only then does CourierEditPasswordViewModel receive the change,
 * together with this activity. editSuccess shows a dialog whose callback routes to the login
 * screen. On destroy the view model's onDestroy runs and the shared CourierViewModelFactory
 * instance is destroyed.
 */
package com.prisalin.honeypot.service.courier.me.setting.view.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.R2;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;
import com.prisalin.honeypot.service.courier.me.setting.viewmodel.CourierEditPasswordViewModel;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.EditTextUtil;

/**
 * @Description : 修改密码
 */
public class CourierEditPasswordActivity extends BaseMvvmActivity<ViewDataBinding, CourierEditPasswordViewModel> {

    private static final String THIS_FILE = CourierEditPasswordActivity.class.getSimpleName();

    @Override
    public int onBindLayout() {
        return R.layout.activity_courier_edit_password;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public CourierEditPasswordViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The same shared factory instance is torn down again in onDestroy.
        return CourierViewModelFactory.getInstance(getApplication());
    }


    @Override
    public Class<CourierEditPasswordViewModel> onBindViewModel() {
        return CourierEditPasswordViewModel.class;
    }


    @BindView(R2.id.courier_et_old_password)
    EditText courierEtOldPassword;
    @BindView(R2.id.courier_et_new_password)
    EditText courierEtNewPassword;
    @BindView(R2.id.courier_et_double_password)
    EditText courierEtDoublePassword;


    @Override
    public void initContentView() {
        super.initContentView();
        // Binds the three EditText fields and the two click targets after the base class has set
        // the content view.
        ButterKnife.bind(this);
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
        // Clears the factory's shared instance on every exit from this screen, whether the user
        // leaves with back or after a successful change.
        CourierViewModelFactory.destroyInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData() {
        super.initData();
    }

    public void editSuccess() {
        // Whatever the dialog's result, the callback routes to the login screen with
        // FLAG_ACTIVITY_CLEAR_TOP, dropping screens that sit above it in the task.
        new AlertDialog(CourierEditPasswordActivity.this, "小蜜提醒", "修改成功", false, 0,
                (requestCode, isPositive) -> ARouter.getInstance().build("/me/login/view/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
        ).show();
    }


    @OnClick({R2.id.me_back, R2.id.courier_tv_confirm})
    public void onClick(View view) {
        // Repeated taps reported by AntiShake are ignored, so one confirm cannot send two change
        // requests.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();

        } else if (id == R.id.courier_tv_confirm) {
            // All three fields go through EditTextUtil with the same argument 2. The && chain
            // stops at the first field that fails, so later fields are not checked.
            if (EditTextUtil.isInputedCorrect(this, courierEtOldPassword, 2) &&
                    EditTextUtil.isInputedCorrect(this, courierEtNewPassword, 2) &&
                    EditTextUtil.isInputedCorrect(this, courierEtDoublePassword, 2)
            ) {
                // Values are trimmed before comparing and sending, so "abc " and "abc" count as
                // equal.
                String oldPassword = courierEtOldPassword.getText().toString().trim();
                String newPassword = courierEtNewPassword.getText().toString().trim();
                String doublePassword = courierEtDoublePassword.getText().toString().trim();
                // A mismatch shows a short toast and sends nothing. For example, new "abc123" with
                // repeat "abc124" stops here.
                if (!newPassword.equals(doublePassword)) {
                    ToastUtil.showShort(this, "两次输入的密码不一致,请重新输入");
                    return;
                } else {
                    // This activity is passed along with the old and new password; editSuccess is
                    // the public success path.
                    mViewModel.editCourierPassword(this, oldPassword, newPassword);

                }
            }
        }
    }


    @Override
    public void initViewObservable() {
    }


}
