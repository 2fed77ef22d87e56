/*
 * Shows the courier's profile: name, phone, express company, number, balance and an authentication
 * badge. These are filled from a permissions request on each resume while a token is set. Seven
 * rows navigate by ARouter path strings, which must match the paths the target screens register.
 * The recharge row first requests the salesman's authentication info and opens recharge only if
 * that request succeeds.
 */
package com.prisalin.honeypot.service.courier.main.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.permission.PermissionsResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseActivity;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.R2;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;
import com.prisalin.honeypot.service.courier.main.viewmodel.MyViewModel;

import java.util.Objects;

import zuo.biao.library.ui.AlertDialog;

public class MyFragment extends BaseMvvmFragment<ViewDataBinding, MyViewModel> {
    private final static String THIS_FILE = MyFragment.class.getSimpleName();
    @BindView(R2.id.courier_tv_user_name)
    TextView courierTvUserName;
    @BindView(R2.id.courier_iv_user_name)
    ImageView courierIvUserName;
    @BindView(R2.id.courier_tv_user_phone)
    TextView courierTvUserPhone;
    @BindView(R2.id.courier_tv_express_company)
    TextView courierTvExpressCompany;
    @BindView(R2.id.courier_tv_user_id)
    TextView courierTvUserId;
    @BindView(R2.id.courier_iv_head)
    ImageView courierIvHead;
    @BindView(R2.id.courier_ll_account_go)
    LinearLayout courierLlAccountGo;
    @BindView(R2.id.courier_ll_title)
    LinearLayout courierLlTitle;
    @BindView(R2.id.courier_tv_balance)
    TextView courierTvBalance;
    @BindView(R2.id.courier_iv_balance_go)
    ImageView courierIvBalanceGo;
    @BindView(R2.id.courier_ll_balance_go)
    LinearLayout courierLlBalanceGo;
    @BindView(R2.id.courier_ll_recharge)
    LinearLayout courierLlRecharge;
    @BindView(R2.id.courier_ll_notice)
    LinearLayout courierLlNotice;
    @BindView(R2.id.courier_ll_authentication)
    LinearLayout courierLlAuthentication;
    @BindView(R2.id.courier_ll_setting)
    LinearLayout courierLlSetting;
    @BindView(R2.id.courier_ll_account_switch)
    LinearLayout courierLlAccountSwitch;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<MyViewModel> onBindViewModel() {
        return MyViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull throws a NullPointerException if the fragment has no host activity when
        // the factory is asked for.
        return CourierViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public MyViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_courier_my;
    }

    @Override
    public void initContentView(ViewGroup container) {
        super.initContentView(container);
        // Views are looked up under container; ButterKnife throws if any required id is absent.
        ButterKnife.bind(this, container);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView(View view) {
        ((BaseActivity) getActivity()).setStatusBar(R.color.transparent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // No request is made without a non-empty token, and the views then keep whatever they last
        // showed.
        if (StringUtils.isNotNullAndEmpty(Constant.token)) {
            //网络请求
            NetWorkUtils.initPermissions(getActivity(), new OnHttpResponseLister() {
                @Override
                public void onSuccess(String result) {
                    PermissionsResp permissionsResp = PermissionsResp.objectFromData(result);
                    // If the response has no salesman, none of the views are touched.
                    PermissionsResp.SalesmanBean salesmanBean = permissionsResp.getSalesman();
                    if (salesmanBean != null) {
                        setTextView(courierTvUserName, salesmanBean.getName());
                        setTextView(courierTvUserPhone, salesmanBean.getPhone());
                        // The stored express code is converted to a company name by OrderUtils
                        // before it is shown.
                        setTextView(courierTvExpressCompany, OrderUtils.expressCode2Company(salesmanBean.getExpressCompany()));
                        setTextView(courierTvUserId, salesmanBean.getNumber());
                        // Appending "" turns the balance value into text for setTextView.
                        setTextView(courierTvBalance, salesmanBean.getBalance() + "");
                        //是否认证
                        if ("n".equals(salesmanBean.getIsAuth())) {
                            courierIvUserName.setImageResource(R.mipmap.courier_no_authentication);
                        } else {
                            courierIvUserName.setImageResource(R.mipmap.courier_authentication);
                        }
                    }
                }

                @Override
                public void onError(String result) {

                }
            });
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R2.id.courier_ll_account_go, R2.id.courier_ll_balance_go, R2.id.courier_ll_recharge,
            R2.id.courier_ll_notice, R2.id.courier_ll_authentication, R2.id.courier_ll_setting, R2.id.courier_ll_account_switch})
    public void onClick(View v) {
        // Taps flagged by AntiShake are ignored before any navigation or request starts.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.courier_ll_account_go) {//账户信息
            ARouter.getInstance().build("/courier/me/personmessage/view/PersonMessageActivity").navigation();
        } else if (id == R.id.courier_ll_balance_go) {//钱包
            ARouter.getInstance().build("/courier/me/wallet/view/WalletMainActivity")
                    .navigation();
        } else if (id == R.id.courier_ll_recharge) {//充值
            // The recharge screen opens only if the auth-info request succeeds. On error a dialog
            // offers the ID-card authentication screen, and its callback navigates whatever
            // isPositive is.
            NetWorkUtils.getSalesMenAuthInfo(getActivity(), new OnHttpResponseLister() {
                @Override
                public void onSuccess(String result) {
                    ARouter.getInstance().build("/parcel/balance/view/recharge/WalletRechargeActivity")
                            .navigation();
                }

                @Override
                public void onError(String result) {
                    // The dialog says the user is not verified and cannot continue, and its button
                    // text is "go verify".
                    new AlertDialog(getActivity(), "小蜜提醒", "您还未实名认证，无法进行操作", false, "去实名", 0, (requestCode, isPositive) -> ARouter.getInstance()
                            .build("/courier/me/authentication/view/AuthenticationIDCardActivity").navigation()).show();
                }
            });
        } else if (id == R.id.courier_ll_notice) {//消息通知
            ARouter.getInstance().build("/courier/me/setting/view/notice/BalanceNoticeActivity").navigation();
        } else if (id == R.id.courier_ll_authentication) {//实名认证
            ARouter.getInstance().build("/courier/me/authentication/view/AuthenticationIDCardActivity").navigation();
        } else if (id == R.id.courier_ll_setting) {//系统设置
            ARouter.getInstance().build("/courier/me/setting/view/SettingCenterActivity").navigation();
        } else if (id == R.id.courier_ll_account_switch) {//账号切换
            // loginType "salesman" tells the account switch screen which kind of login to switch.
            ARouter.getInstance().build("/me/accountswitch/view/AccountSwitchActivity")
                    .withString("loginType", "salesman").navigation();
        }
    }


}
