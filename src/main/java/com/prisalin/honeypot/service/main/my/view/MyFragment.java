/*
 * Account page that shows the shop's open or paused state, the profit balance, the app version and
 * a grid of function shortcuts, and routes taps to other screens through ARouter. ButterKnife
 * binds the views in initContentView. initView then paints the guest and open state from shared
 * Constant values. Each onResume with a non-empty token starts the view-model requests and a
 * permission fetch that rebuilds the shortcut grid. Opening or pausing the shop goes from onClick
 * to updateStationInfo. isClose holds the local state and is rolled back when the server call
 * fails, and this class writes Constant.isOpen only after a successful change.
 */
package com.prisalin.honeypot.service.main.my.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.bugly.BuglyHelper;
import com.prisalin.honeypot.service.common.entity.permission.PermissionsResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletBalanceResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseActivity;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.ApkUtil;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.widget.listgridview.CustomGridView;
import com.prisalin.honeypot.service.main.R;
import com.prisalin.honeypot.service.main.factory.MainViewModelFactory;
import com.prisalin.honeypot.service.main.my.viewmodel.MyViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import zuo.biao.library.ui.AlertDialog;

/**
 * 我的
 */
public class MyFragment extends BaseMvvmFragment<ViewDataBinding, MyViewModel> implements OnDownloadListener, OnButtonClickListener {
    private static final String THIS_FILE = MyFragment.class.getSimpleName();

    //营业/暂停营业
    @BindView(R.id.main_rl_shop)
    public RelativeLayout mainRlShop;
    @BindView(R.id.main_shop_name)
    public TextView mainShopName;
    @BindView(R.id.main_account_name)
    public TextView mainAccountName;
    @BindView(R.id.main_iv_shop_state)
    ImageView mainIvShopState;
    /**
     * This label's text and colour always change together with the header background, switching
     * between the open and paused styling.
     */
    @BindView(R.id.main_tv_shop_state)
    public TextView mainTvShopState;
    @BindView(R.id.main_ll_shop_state)
    LinearLayout mainLlShopState;

    /**
     * The grid's adapter and click listener are replaced each time the permission fetch in
     * onResume succeeds.
     */
    @BindView(R.id.me_grid_view)
    CustomGridView meGridView;

    //是否暂停营业
    public boolean isClose = false;

    //消息
    @BindView(R.id.main_iv_notice_state)
    ImageView mainIvNoticeState;
    @BindView(R.id.main_tv_notice_state)
    public TextView mainTvNoticeState;
    @BindView(R.id.main_ll_notice_message)
    LinearLayout mainLlNoticeMessage;
    //余额
    @BindView(R.id.main_iv_account_balance)
    ImageView mainIvAccountBalance;
    @BindView(R.id.main_account_balance)
    public TextView mainAccountBalance;
    /**
     * The balance row is hidden unless Constant.permissions holds pay:payInfo:pay after the
     * permission fetch, and tapping it is gated by the same permission.
     */
    @BindView(R.id.main_ll_message_balance)
    LinearLayout mainLlMessageBalance;

    @BindView(R.id.main_iv_profit)
    ImageView mainIvProfit;
    @BindView(R.id.main_tv_profit)
    TextView mainTvProfit;
    /**
     * The profit row is hidden for guest users, together with its icon, its text and the logout
     * row, both in initView and after the permission fetch.
     */
    @BindView(R.id.main_ll_profit)
    LinearLayout mainLlProfit;
    //寄件设置
    @BindView(R.id.main_ll_send_parcel_setting)
    LinearLayout mainLlSendParcelSetting;
    //设置
    @BindView(R.id.main_ll_setting)
    LinearLayout mainLlSetting;
    //退出当前账户
    @BindView(R.id.me_logout)
    LinearLayout meLogout;
    //版本号
    @BindView(R.id.main_tv_version_name)
    TextView mainTvVersionName;
    /**
     * Tapping the version row asks BuglyHelper for an update instead of only showing the version
     * text.
     */
    @BindView(R.id.main_ll_version)
    LinearLayout mainLlVersion;

    private DownloadManager manager;
    private String url = "https://apk-publish.example/apk/signed_ebox_V1.1.4_code114_23.apk";

    /**
     * Station id sent with every open or pause request; this class only reads it, and it starts at
     * 0.
     */
    public int stationId = 0;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.main_fragment_my;
    }


    @Override
    public void initContentView(ViewGroup content) {
        super.initContentView(content);
        // Binds the @BindView fields against the inflated content; none of the view fields can be
        // used before this call.
        ButterKnife.bind(this, content);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public MyViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public Class<MyViewModel> onBindViewModel() {
        return MyViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull throws a NullPointerException if the fragment has no activity when the
        // factory is requested.
        return MainViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }


    @Override
    public void initView(View view) {
        // Guest users lose the profit icon, text and row and the logout row. Other users keep the
        // layout defaults until the permission result in onResume sets these views explicitly.
        if ("guest".equals(Constant.userType)) {
            mainIvProfit.setVisibility(View.GONE);
            mainTvProfit.setVisibility(View.GONE);
            meLogout.setVisibility(View.GONE);
            mainLlProfit.setVisibility(View.GONE);
        }
        // Constant.isOpen chooses the label, colour, header background and status-bar mode. The
        // open, yellow state passes true to setStatusBar and the paused state passes false,
        // matching updateStationInfo.
        if (Constant.isOpen) {
            mainTvShopState.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_prisalin_yellow));
            mainTvShopState.setText("营业中");
            mainRlShop.setBackgroundResource(R.mipmap.common_bg_open);
            //字体变为黑色
            ((BaseActivity) mActivity).setStatusBar(true);
        } else {
            mainTvShopState.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_text_gray_color));
            mainTvShopState.setText("暂停营业");
            mainRlShop.setBackgroundResource(R.mipmap.common_bg_close);
            //字体变为白色
            ((BaseActivity) mActivity).setStatusBar(false);
        }
    }

    @Override
    public void initData() {
        // Shows the version name and code joined by a dot, so name 2.0 with code 20 displays
        // 2.0.20.
        mainTvVersionName.setText(ApkUtil.getVersionName(getActivity()) + "." + ApkUtil.getVersionCode(getActivity()));
    }

    @Override
    public void start() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a token nothing is requested, and the page keeps whatever it showed before.
        if (StringUtils.isNotNullAndEmpty(Constant.token)) {
            mViewModel.getUnReadCount(MyFragment.this);
            mViewModel.getStationInfo(MyFragment.this);
            //用户不为游客时，请求余额和收益金额
            if (!"guest".equals(Constant.userType)) {
                // Guests skip only the balance request; the unread-count and station requests
                // still run for them.
                mViewModel.getWalletBalance(MyFragment.this);
            }

            NetWorkUtils.initPermissions(getActivity(), new OnHttpResponseLister() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // The response is parsed here only for the user type; the menu choice
                        // below reads the shared Constant.permissions list instead.
                        PermissionsResp pr = PermissionsResp.objectFromData(result);
                        //隐藏收益菜单
                        if ("guest".equals(pr.getUser().getUserType())) {
                            mainIvProfit.setVisibility(View.GONE);
                            mainTvProfit.setVisibility(View.GONE);
                            meLogout.setVisibility(View.GONE);
                            mainLlProfit.setVisibility(View.GONE);
                        } else {
                            mainIvProfit.setVisibility(View.VISIBLE);
                            mainTvProfit.setVisibility(View.VISIBLE);
                            meLogout.setVisibility(View.VISIBLE);
                            mainLlProfit.setVisibility(View.VISIBLE);
                        }

                        //隐藏零钱
                        if (Constant.permissions.size() > 0) {
                            if (Constant.permissions.contains("pay:payInfo:pay")) {
                                mainLlMessageBalance.setVisibility(View.VISIBLE);
                            } else {
                                mainLlMessageBalance.setVisibility(View.GONE);
                            }

                            // Each branch fills three parallel arrays: FunctionMenus,
                            // FunctionMenuIcos and FunctionMenuPaths must keep the same length and
                            // order. The grid builds its rows by index from the first two, and the
                            // click handler looks up the path at the same position. This branch
                            // inserts staff management as the second entry, giving eight entries.
                            if (Constant.permissions.contains("user:guest:list")) {
                                //合作业务员，员工管理，用户管理，快递员登记，设备管理，物料商城，帮助中心，更多
                                Constant.FunctionMenus = new String[]{"合作业务员", "员工管理", "用户管理", "快递员登记", "设备管理", "物料商城", "帮助中心", "更多"};
                                Constant.FunctionMenuIcos = new int[]{
                                        R.mipmap.common_me_cooperation,
                                        R.mipmap.common_ic_staff_setting,
                                        R.mipmap.common_me_account,
                                        R.mipmap.common_ic_courier_setting,
                                        R.mipmap.common_manager_device, R.mipmap.common_me_mail,
                                        R.mipmap.common_me_help, R.mipmap.common_ic_more};
                                Constant.FunctionMenuPaths = new String[]{
                                        "/me/cooperation/view/CooperationManagerActivity",
                                        "/me/manager/view/ManagerActivity",
                                        "/me/setting/specialaccount/view/SpecialAccountActivity",
                                        "/me/setting/courier/view/CourierActivity",
                                        "/parcel/device/view/DeviceActivity",
                                        "/common/view/webview/AgentWebActivity",
                                        "/me/helpcenter/view/HelpCenterActivity",
                                        "/me/function/view/CommonFunctionActivity",};
                            } else {
                                // 合作业务员，用户管理，快递员登记，设备管理，物料商城，帮助中心，更多
                                Constant.FunctionMenus = new String[]{"合作业务员", "用户管理", "快递员登记", "设备管理", "物料商城", "帮助中心", "更多"};
                                Constant.FunctionMenuIcos = new int[]{R.mipmap.common_me_cooperation,
                                        R.mipmap.common_me_account,
                                        R.mipmap.common_ic_courier_setting,
                                        R.mipmap.common_manager_device, R.mipmap.common_me_mail, R.mipmap.common_me_help, R.mipmap.common_ic_more};
                                Constant.FunctionMenuPaths = new String[]{
                                        "/me/cooperation/view/CooperationManagerActivity",
                                        "/me/setting/specialaccount/view/SpecialAccountActivity",
                                        "/me/setting/courier/view/CourierActivity",
                                        "/parcel/device/view/DeviceActivity",
                                        "/common/view/webview/AgentWebActivity",
                                        "/me/helpcenter/view/HelpCenterActivity",
                                        "/me/function/view/CommonFunctionActivity"};

                            }
                        } else {
                            //合作业务员，用户管理，快递员登记，设备管理，物料商城，帮助中心，更多
                            Constant.FunctionMenus = new String[]{"合作业务员", "用户管理", "快递员登记", "设备管理", "物料商城", "帮助中心", "更多"};
                            Constant.FunctionMenuIcos = new int[]{R.mipmap.common_me_cooperation,
                                    R.mipmap.common_me_account,
                                    R.mipmap.common_ic_courier_setting,
                                    R.mipmap.common_manager_device, R.mipmap.common_me_mail, R.mipmap.common_me_help, R.mipmap.common_ic_more};
                            Constant.FunctionMenuPaths = new String[]{
                                    "/me/cooperation/view/CooperationManagerActivity",
                                    "/me/setting/specialaccount/view/SpecialAccountActivity",
                                    "/me/setting/courier/view/CourierActivity",
                                    "/parcel/device/view/DeviceActivity",
                                    "/common/view/webview/AgentWebActivity",
                                    "/me/helpcenter/view/HelpCenterActivity",
                                    "/me/function/view/CommonFunctionActivity"};
                            mainLlMessageBalance.setVisibility(View.GONE);
                        }
                        // Each row map carries an icon under ParameterManger.IMG and a label under
                        // ParameterManger.TEXT; SimpleAdapter copies them into iv_ico and
                        // tv_function in the order given by from and to.
                        List<Map<String, Object>> data = new ArrayList<>();
                        Map<String, Object> map = null;
                        String from[] = {ParameterManger.IMG, ParameterManger.TEXT};
                        int to[] = {R.id.iv_ico, R.id.tv_function};
                        // The loop length comes from FunctionMenus, so a shorter FunctionMenuIcos
                        // array would throw here and end in the catch below.
                        for (int i = 0; i < Constant.FunctionMenus.length; i++) {
                            map = new HashMap<>();
                            map.put(ParameterManger.IMG, Constant.FunctionMenuIcos[i]);
                            map.put(ParameterManger.TEXT, Constant.FunctionMenus[i]);
                            data.add(map);
                        }
                        SimpleAdapter simpleAdapter = new SimpleAdapter(getActivity(), data, R.layout.common_grid_view_my_item, from, to);
                        meGridView.setAdapter(simpleAdapter);
                        // Positions map directly onto FunctionMenuPaths. In the eight-entry menu,
                        // position 4 opens the device screen; in the seven-entry menu, the same
                        // screen is at position 3.
                        meGridView.setOnItemClickListener((parent, view, position, id) -> {
                            // The mall entry is matched by its path rather than its position, so
                            // it gets its extras (a root URL and a hidden top bar) in either menu.
                            if (Constant.FunctionMenuPaths[position].equals("/common/view/webview/AgentWebActivity")) {
                                ARouter.getInstance().build(Constant.FunctionMenuPaths[position])
                                        .withString("rootUrl", "http://mall.example:81")
                                        .withBoolean("SHOW_TOP_BAR", false)
                                        .navigation();
                            } else {
                                ARouter.getInstance().build(Constant.FunctionMenuPaths[position]).navigation();
                            }
                        });
                    } catch (Exception e) {
                        // Any exception during parsing or view updates is only printed; the grid
                        // and row visibility stay as far as they had got.
                        e.printStackTrace();
                    }
                }

                // A failed permission fetch changes nothing on screen.
                @Override
                public void onError(String error) {

                }
            });
        }
    }

    public void initWalletData(WalletBalanceResp.WalletBalanceBean balance) {
        // A null balance is ignored. Otherwise the amount is placed between a fixed prefix and a
        // currency suffix, so a balance of 12.5 shows 收益余额：12.5元.
        if (balance != null) {
            try {
                mainTvProfit.setText("收益余额：" + balance.getBalance() + "元");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    public void done(File apk) {

    }

    @Override
    public void downloading(int max, int progress) {

    }

    @Override
    public void error(Exception e) {

    }

    @Override
    public void onButtonClick(int id) {
        Log.e("TAG", String.valueOf(id));
    }

    @OnClick({R.id.main_ll_shop_state, R.id.main_account_name, R.id.main_ll_notice_message, R.id.main_ll_message_balance, R.id.main_account_balance, R.id.main_ll_send_parcel_setting, R.id.main_ll_setting, R.id.main_ll_profit, R.id.me_logout, R.id.main_ll_version})
    public void onClick(View v) {
        // When AntiShake reports true, the tap is dropped before any branch runs.
        if (AntiShake.getInstance().check()) {
            return;
        }
        switch (v.getId()) {
            case R.id.main_ll_shop_state:
                // Reopening needs no confirmation: isClose is cleared before the request and
                // restored by updateStationInfo if the request fails. Pausing first shows a
                // confirmation dialog, and only a confirmed answer sets isClose and sends close.
                if (isClose) {
                    isClose = false;
                    updateStationInfo(getActivity(), "open");
                } else {
                    new AlertDialog(getActivity(), "小蜜提醒", "切换到临时关闭，该门店的入库、出库、盘库、移库等功能将无法使用，请谨慎操作！", true, 0, (requestCode, isConfirm) -> {
                        if (isConfirm) {
                            isClose = true;
                            updateStationInfo(getActivity(), "close");
                        }
                    }).show();
                }
                break;
            case R.id.main_ll_message_balance:
            case R.id.main_account_balance:
                // Both the balance row and the balance text lead here. Without pay:payInfo:pay the
                // tap does nothing, even if the row is visible.
                if (Constant.permissions.contains("pay:payInfo:pay")) {
                    ARouter.getInstance().build("/parcel/balance/view/BalanceActivity").navigation();
                }
                break;
            case R.id.main_ll_notice_message:
                ARouter.getInstance().build("/me/me/view/MeActivity").navigation();
                break;
            case R.id.main_ll_send_parcel_setting:
                ARouter.getInstance().build("/me/send/view/SendParcelSettingActivity").navigation();
                break;
            case R.id.main_ll_setting:
                ARouter.getInstance().build("/me/setting/view/SettingActivity").navigation();
                break;
            case R.id.main_ll_profit:
                ARouter.getInstance().build("/me/profit/view/ProfitManagerActivity").navigation();
                break;
            case R.id.me_logout:
                // The account switch screen receives loginType station as an extra.
                ARouter.getInstance().build("/me/accountswitch/view/AccountSwitchActivity").withString("loginType", "station").navigation();
                break;
            case R.id.main_ll_version:
                BuglyHelper.getInstance().doUpdateNow(getActivity(), true);
                break;
            default:
                break;

        }
    }

    private void updateStationInfo(Context context, String stateName) {
        // The reply is rendered from isClose as it stands when the reply arrives, not from
        // stateName, so callers set isClose before calling this method.
        NetWorkUtils.updateStationStatus(context, stationId, stateName, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String result) {
                // Only the code and the message of the parsed SmsCodeResp are used.
                SmsCodeResp smsCodeResp = new Gson().fromJson(result, SmsCodeResp.class);
                // On success the header switches to the paused or open styling and Constant.isOpen
                // is updated to match, so the next initView draws the same state.
                if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    if (isClose) {
                        mainTvShopState.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_text_gray_color));
                        mainTvShopState.setText("暂停营业");
                        mainRlShop.setBackgroundResource(R.mipmap.common_bg_close);
                        //字体变为白色
                        ((BaseActivity) mActivity).setStatusBar(false);
                        Constant.isOpen = false;
                    } else {
                        mainTvShopState.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_prisalin_yellow));
                        mainTvShopState.setText("营业中");
                        mainRlShop.setBackgroundResource(R.mipmap.common_bg_open);
                        //字体变为黑色
                        ((BaseActivity) mActivity).setStatusBar(true);
                        Constant.isOpen = true;
                    }
                } else {
                    ToastUtil.showShort(getActivity(), smsCodeResp.getMsg());
                    // Rolls isClose back to its value before the tap: a failed close leaves it
                    // false, and a failed open leaves it true.
                    isClose = !"close".equals(stateName);
                }
            }

            @Override
            public void onError(String error) {
                // Network errors roll isClose back in the same way but show no toast, and the
                // header keeps its old styling.
                isClose = !"close".equals(stateName);
            }
        });

    }
}
