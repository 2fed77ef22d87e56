/*
 * Screen for editing or deleting one staff account, driven by a MeEditStaffViewModel. The staff
 * record arrives as JSON in staffMessage, which is injected from the intent in initContentView,
 * and initData parses it into staffInfoBean to prefill the phone and account fields. Clicks on the
 * back, edit, delete and get-code views all land in onViewClicked, which checks the inputs, asks
 * for confirmation and passes the request to the view model along with this activity. The view
 * model calls back into meGetVerificationCode and startBtnCountDown, whose timer is kept in
 * countDownTimer so onDestroy can cancel it.
 */
package com.prisalin.honeypot.service.me.manager.edit.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.staff.StaffInfoListResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.manager.edit.viewmodel.MeEditStaffViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.EditTextUtil;

/**
 * 编辑员工账号界面
 */
public class MeEditStaffActivity extends BaseMvvmActivity<ViewDataBinding, MeEditStaffViewModel> {
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_et_phone)
    EditText meEtPhone;
    @BindView(R2.id.me_btn_edit_staff)
    TextView meBtnEditStaff;
    @BindView(R2.id.me_btn_del_staff)
    TextView meBtnDelStaff;
    @BindView(R2.id.me_et_verification_code)
    EditText meEtVerificationCode;
    @BindView(R2.id.me_get_verification_code)
    public TextView meGetVerificationCode;
    @BindView(R2.id.me_et_account)
    EditText meEtAccount;

    private static final String THIS_FILE = MeEditStaffActivity.class.getSimpleName();

    int role = 0;
    /**
     * Parsed from staffMessage in initData; its id is what the edit and delete requests send.
     */
    private StaffInfoListResp.StaffInfoBean staffInfoBean;
    /**
     * Timer from the latest startBtnCountDown call; this is the one onDestroy cancels.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_edit_staff;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public MeEditStaffViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MeEditStaffViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return MeEditStaffViewModel.class;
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
        Logger.E(THIS_FILE, "8initContentView");
        // initData writes to meEtPhone and meEtAccount and reads staffMessage, so both the view
        // binding and the ARouter injection here must have run before it.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
    }

    // 由路由注入的员工信息 JSON
    String staffMessage;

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
        // Without the extra, the form stays blank.
        if (staffMessage != null) {
            // Malformed JSON is caught and only printed, which leaves the fields as they were.
            try {
                staffInfoBean = new Gson().fromJson(staffMessage, StaffInfoListResp.StaffInfoBean.class);
                meEtPhone.setText(staffInfoBean.getPhone());
                meEtAccount.setText(staffInfoBean.getUsername());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so the timer no longer updates the button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    @OnClick({R2.id.me_back, R2.id.me_btn_edit_staff, R2.id.me_btn_del_staff, R2.id.me_get_verification_code})
    public void onViewClicked(View view) {
        // A true result from AntiShake.check() drops the click entirely, on top of the debounce in
        // the view binding.
        if (AntiShake.getInstance().check()) {
            return;
        }
        if (view.getId() == R.id.me_back) {
            finish();
        } else if (view.getId() == R.id.me_btn_edit_staff) {
            // Account and verification code must both pass EditTextUtil with argument 0 before the
            // confirm dialog appears; the phone is not checked on this path.
            if (EditTextUtil.isInputedCorrect(this, meEtAccount, 0)) {
                if (EditTextUtil.isInputedCorrect(this, meEtVerificationCode, 0)) {
                    new AlertDialog(this, "小蜜提醒", "确定修改？", true, 0, (which, isOK) -> {
                        if (isOK) {
                            // Fields are read and trimmed only after the user confirms, and
                            // staffInfoBean's id selects the record to change.
                            String phone = meEtPhone.getText().toString().trim();
                            String userName = meEtAccount.getText().toString().trim();
                            String authCode = meEtVerificationCode.getText().toString().trim();
                            mViewModel.editStaffMessage(this, staffInfoBean.getId(), phone, userName, authCode);
                        }
                    }).show();
                }
            }
        } else if (view.getId() == R.id.me_btn_del_staff) {
            // Delete has no input checks, only a confirmation, and sends just the staff id.
            new AlertDialog(this, "小蜜提醒", "确定删除员工账号？", true, 0, (which, isOK) -> {
                if (isOK) {
                    mViewModel.delStaffMessage(this, staffInfoBean.getId());
                }
            }).show();
        } else if (view.getId() == R.id.me_get_verification_code) {
            // The phone is checked with argument 3. The button is disabled at once so repeat taps
            // cannot send more requests, and the view model re-enables it on every reply or error.
            if (EditTextUtil.isInputedCorrect(this, meEtPhone, 3)) {
                meGetVerificationCode.setEnabled(false);
                mViewModel.getSmsCode(this, meEtPhone.getText().toString().trim());
            }
        }
    }


    /**
     * Counts down second seconds on mBtnNext with one tick every 1000 ms. For example, 60 gives
     * 60000 ms, and a tick with 59400 ms left shows "59S" because of integer division. On finish
     * the button is re-enabled, turned blue and given its get-code label back.
     */
    public void startBtnCountDown(int second, TextView mBtnNext) {
        countDownTimer = new CountDownTimer(1000 * (second), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling on every tick keeps the button off even though the view model enables
                // it just before starting the countdown.
                mBtnNext.setEnabled(false);
                mBtnNext.setTextColor(ContextCompat.getColor(MeEditStaffActivity.this, R.color.gray_1));
                mBtnNext.setText(String.format("%dS", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mBtnNext.setEnabled(true);
                mBtnNext.setTextColor(ContextCompat.getColor(MeEditStaffActivity.this, R.color.common_text_blue_color));
                mBtnNext.setText("获取验证码");
            }
        }.start();
    }

}
