/*
 * Lets a user move between the station and salesman roles. loginType arrives from the intent
 * through ARouter injection, and initData marks the current role on the two buttons. Tapping the
 * other role's button calls the view model. On success the reply either asks for missing
 * registration details and offers the matching registration screen at step 2, or records the new
 * role, repaints the buttons and, after a confirmation dialog, routes to that role's main screen.
 * Taps on the current role's button send nothing.
 */
package com.prisalin.honeypot.service.me.accountswitch.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.accountswitch.viewmodel.AccountSwitchViewModel;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;

public class AccountSwitchActivity extends BaseMvvmActivity<ViewDataBinding, AccountSwitchViewModel> {
    /**
     * Current role, "station" or "salesman". It is set by the ARouter injector and changed only
     * after a successful switch. It must be non-null before initData, because initType and onClick
     * call equals on it.
     */
    String loginType;

    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.me_iv_switch1)
    ImageView meIvSwitch1;
    @BindView(R.id.me_iv_switch2)
    ImageView meIvSwitch2;

    @Override
    public Class<AccountSwitchViewModel> onBindViewModel() {
        return AccountSwitchViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        // Returns 0, the same value as BR._all in this module.
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_me_account_switch;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binds meBack and the two switch views; initType relies on these being set.
        ButterKnife.bind(AccountSwitchActivity.this);
        Logger.E(THIS_FILE, "8initContentView");

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {
        super.initData();
        // Shows the injected role on the buttons.
        initType(loginType);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 接收EventMessage事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
    }

    /**
     * 初始化类型
     */
    private void initType(String type) {
        // Only "station" selects the first button; any other value selects the second.
        if (type.equals("station")) {
            meIvSwitch1.setImageResource(R.mipmap.common_change_btn1_selected);
            meIvSwitch2.setImageResource(R.mipmap.common_change_btn2_normal);
        } else {
            meIvSwitch1.setImageResource(R.mipmap.common_change_btn1_normal);
            meIvSwitch2.setImageResource(R.mipmap.common_change_btn2_selected);
        }
    }

    /**
     * 跳转主界面
     */
    private void jumpToMain(String type) {
        // The lambda ignores the button argument and always routes: "station" goes to the main
        // activity and any other value goes to the courier main activity.
        new AlertDialog(AccountSwitchActivity.this, "小蜜提醒", "切换成功", false, 0, (dialog, which) -> {
            if (type.equals("station")) {
                ARouter.getInstance().build("/main/mainui/view/MainActivity").navigation();
            } else {
                ARouter.getInstance().build("/courier/main/view/CourierMainActivity").navigation();
            }
        }).show();
    }

    @OnClick({R.id.me_back, R.id.me_iv_switch1, R.id.me_iv_switch2})
    public void onClick(View view) {
        // A true result from the AntiShake check drops the tap.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {//返回
            finish();
        } else if (id == R.id.me_iv_switch1) {
            // Switch1 acts only when the current role is salesman, and switch2 only when it is
            // station; for example, a station user tapping switch1 sends no request.
            if (loginType.equals("salesman")) {
                switchAccount("station");
            }
        } else if (id == R.id.me_iv_switch2) {
            if (loginType.equals("station")) {
                switchAccount("salesman");
            }
        }
    }

    /**
     * 切换账号
     */
    private void switchAccount(String loginType) {
        // The parameter shadows the field. The target role is used here, and the field is set to it
        // once the switch succeeds.
        mViewModel.switchLoginType(AccountSwitchActivity.this, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String value) {
                // Here loginType is the target role passed in, not the field.
                if ("station".equals(loginType)) {
                    // A reply of "replenishStation" means the account has no store role yet. The
                    // field and the buttons stay unchanged, and the dialog offers station
                    // registration at step 2.
                    if (("replenishStation").equals(value)) {
                        new AlertDialog(AccountSwitchActivity.this, "小蜜提醒", "该账号暂无门店角色，需补充信息后进行审核", true, "去补充", 0, (dialog, which) -> {
                            if (which) {
                                ARouter.getInstance().build("/me/register/station/view/RegisterStationActivity")
                                        .withInt("registerStationStep", 2).navigation();
                            }
                        }).show();
                    } else {
                        // The field is updated before initType and jumpToMain, so later taps
                        // compare against the new role.
                        AccountSwitchActivity.this.loginType = loginType;
                        initType(loginType);
                        jumpToMain(loginType);
                    }
                } else {
                    // The same check for the salesman role, leading to staff registration.
                    if (("replenishSalesman").equals(value)) {
                        new AlertDialog(AccountSwitchActivity.this, "小蜜提醒", "该账号暂无业务员角色，需补充信息后再登录", true, "去补充", 0, (dialog, which) -> {
                            if (which) {
                                ARouter.getInstance().build("/me/register/staff/view/RegisterStaffActivity")
                                        .withInt("registerStaffStep", 2).navigation();
                            }
                        }).show();
                    } else {
                        AccountSwitchActivity.this.loginType = loginType;
                        initType(loginType);
                        jumpToMain(loginType);
                    }
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }
}
