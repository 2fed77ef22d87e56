/*
 * Collects a new staff member's phone, account, password and SMS code, checks them, then registers
 * the staff member in two steps. Clicks reach onViewClicked only after a global anti-shake check.
 * The add button first asks the view model for a role, parses the reply with Gson, and only then
 * calls addStaffMessage with that single role id. The code button sends the phone to getSmsCode
 * and disables itself, and startBtnCountDown shows the remaining seconds on a TextView until it
 * enables it again. The timer is the one piece of state kept across calls, and onDestroy cancels
 * it.
 */
package com.prisalin.honeypot.service.me.manager.add.view;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.role.RoleInfoListResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.manager.add.viewmodel.MeAddStaffViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.util.EditTextUtil;

public class MeAddStaffActivity extends BaseMvvmActivity<ViewDataBinding, MeAddStaffViewModel> {

    private static final String THIS_FILE = MeAddStaffActivity.class.getSimpleName();
    /**
     * The views below are filled in by ButterKnife.bind in initContentView and stay null until
     * then.
     */
    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.me_btn_add_staff)
    TextView meBtnAddStaff;
    @BindView(R.id.me_et_phone)
    EditText meEtPhone;
    @BindView(R.id.me_et_account)
    EditText meEtAccount;
    @BindView(R.id.me_et_password)
    EditText meEtPassword;
    @BindView(R.id.me_et_verification_code)
    EditText meEtVerificationCode;
    @BindView(R.id.me_get_verification_code)
    public TextView meGetVerificationCode;
    /**
     * Holds the most recent timer started by startBtnCountDown so onDestroy can stop it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_add_staff;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public MeAddStaffViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // The view model comes from the shared MeViewModelFactory instance built on the
        // application, not on this activity.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MeAddStaffViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return MeAddStaffViewModel.class;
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
        // Binding looks the views up in the window's decor view and throws if a required id is
        // missing, so it has to run once the layout from onBindLayout is on the window.
        ButterKnife.bind(this);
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
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops pending ticks from updating the code button after the activity is
        // gone.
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

    /**
     * 显示item对话框
     *
     * @param tle
     * @param dataArr
     * @param requestCode
     */
    private void showItemDialog(String tle, String[] dataArr, int requestCode) {
        if (dataArr.length == 0) {
            ToastUtil.showShort(MeAddStaffActivity.this, "请求数据为空，请检查网络");
            return;
        }
        Intent intent = BottomMenuWindow.createIntent(MeAddStaffActivity.this, dataArr).putExtra("INTENT_TITLE", tle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 视图被点击
     *
     * @param view
     */
    @OnClick({R.id.me_back, R.id.me_btn_add_staff,
            R.id.me_get_verification_code})
    public void onViewClicked(View view) {

        // A true result means the click came too soon after a previous one, and the click is
        // dropped whichever button it was.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {//返回

            MeAddStaffActivity.this.finish();
        } else if (id == R.id.me_btn_add_staff) {

            final String verificationCode = meEtVerificationCode.getText().toString().trim();
            final String username = meEtAccount.getText().toString().trim();
            String password = meEtPassword.getText().toString().trim();
            final String phone = meEtPhone.getText().toString().trim();
            // An empty password field is sent as a fixed default instead of an empty string.
            final String finalPassword = password.equals("") ? "123456" : password;

            // All four fields must pass the EditTextUtil checks, which run left to right so the
            // first failing field stops the rest; otherwise nothing is sent.
            if (EditTextUtil.isInputedCorrect(this, meEtPhone, 3)
                    && EditTextUtil.isInputedCorrect(this, meEtVerificationCode, 1)
                    && EditTextUtil.isInputedCorrect(this, meEtPassword, 2)
                    && EditTextUtil.isInputedCorrect(this, meEtAccount, 6)
            ) {

                // The staff request depends on the role result, so it is issued only from
                // onSuccess. The field values were captured as final locals beforehand, so edits
                // made while waiting do not change what is sent.
                mViewModel.getRoles(MeAddStaffActivity.this, new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String data) {
                        Gson gson = new Gson();
                        // The reply string is read as one RolesBean, and its roleId becomes the
                        // only entry of the list sent with the new staff member.
                        RoleInfoListResp.RolesBean roleName = gson.fromJson(data, RoleInfoListResp.RolesBean.class);
                        List<Integer> roleIds = new ArrayList<>();
                        roleIds.add(roleName.getRoleId());
                        mViewModel.addStaffMessage(MeAddStaffActivity.this, phone, finalPassword, verificationCode, username, roleIds);
                    }

                    @Override
                    public void onError(String error) {

                    }
                });

            }
        } else if (id == R.id.me_get_verification_code) {
            if (EditTextUtil.isInputedCorrect(this, meEtPhone, 3)) {
                // Disabled before the request so repeated taps cannot ask for several codes. It
                // stays disabled until something enables it again, such as the countdown's
                // onFinish.
                meGetVerificationCode.setEnabled(false);
                String phone = meEtPhone.getText().toString().trim();
                mViewModel.getSmsCode(this, phone);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ParameterManger.SELECT_ROLE_NAME && data != null) {
            try {
                data.getIntExtra("RESULT_ITEM_ID", -1);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 启动BTN计数
     *
     * @param s
     * @param mTvNumber
     */
    public void startBtnCountDown(int s, final TextView mTvNumber) {
        // With s = 60 the timer lasts 60000 ms and ticks about every 1000 ms. The product s * 1000
        // is computed as an int, so very large s would overflow before being widened to long.
        countDownTimer = new CountDownTimer(s * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvNumber.setEnabled(false);
                mTvNumber.setTextColor(ContextCompat.getColor(MeAddStaffActivity.this, R.color.gray_1));
                // The label shows whole seconds left, truncated: 42700 ms remaining displays as
                // "42S".
                mTvNumber.setText(String.format("%dS", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Restores the clickable state, the colour and the original label once time runs
                // out.
                mTvNumber.setEnabled(true);
                mTvNumber.setTextColor(ContextCompat.getColor(MeAddStaffActivity.this, R.color.common_text_blue_color));
                mTvNumber.setText("获取验证码");
            }
        }.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
    }


}
