/*
 * Hosts the shop, parcel and my tabs in one content frame, swapping them with replace
 * transactions, and sets up the session. initContentView binds views, creates all three fragments
 * once and shows the shop tab. initData restores a saved token or sends the user to login, then
 * loads lookup lists and station information, and finally applies any parcelDate from the launch
 * intent. Scan and activity results feed the parcel fragment's search or the condition labels of
 * the shop and parcel fragments, and a second back press exits the whole app.
 */
package com.prisalin.honeypot.service.main.mainui.view;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.luck.picture.lib.permissions.RxPermissions;
import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.entity.sendparcel.message.StationMessageResp;
import com.prisalin.honeypot.service.common.entity.user.UserInfo;
import com.prisalin.honeypot.service.common.entity.user.UserInfoResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.ActivityUtils;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.BeepUtils;
import com.prisalin.honeypot.service.common.utils.ClickUtils;
import com.prisalin.honeypot.service.common.utils.SharePreUtil;
import com.prisalin.honeypot.service.common.utils.ViewUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.utils.savedata.SharedPreferencesHelper;
import com.prisalin.honeypot.service.main.BR;
import com.prisalin.honeypot.service.main.R;
import com.prisalin.honeypot.service.main.R2;
import com.prisalin.honeypot.service.main.factory.MainViewModelFactory;
import com.prisalin.honeypot.service.main.mainui.viewmodel.MainViewModel;
import com.prisalin.honeypot.service.main.my.view.MyFragment;
import com.prisalin.honeypot.service.main.parcel.view.ParcelFragment;
import com.prisalin.honeypot.service.main.shop.view.ShopFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.getAccountMessage;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.getDateDay;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.getSendQrCode;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.getStationMessage;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.initCheckRattingOptionsList;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.initExpressCompany;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.initExpressPriceList;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.initExpressStatus;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.initInfoTypes;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.initInformStatus;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.initLayer;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.initMessageCode;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.initRetentionStatus;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.initReturnReason;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.initShelve;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.initSpecialAccountType;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.initStationFeedback;
import static com.prisalin.honeypot.service.common.utils.NetWorkUtils.initSysNoticeType;
import static com.prisalin.honeypot.service.common.utils.baseutils.StringUtils.isNotNull;
import static com.prisalin.honeypot.service.common.utils.baseutils.StringUtils.isNotNullAndEmpty;
import static com.prisalin.honeypot.service.common.utils.baseutils.StringUtils.isObjectNotNull;

/**
 * Acts both as the click listener for the tab bar and as the two-press exit callback used by
 * onKeyDown.
 */
public class MainActivity extends BaseMvvmActivity<ViewDataBinding, MainViewModel> implements View.OnClickListener, ClickUtils.OnClick2ExitListener
                                                                                                  {
    /**
     * Filled from the launch intent by the router injector; when non-empty at initData, the parcel
     * tab opens with its begin and end time set to this single date.
     */
    String parcelDate;
    private static  final String THIS_FILE = MainActivity.class.getSimpleName();
    private FragmentManager fragmentManager = null;
    /**
     * The three tab fragments are created once in initContentView and reused, so their instance
     * fields survive switching tabs while they are detached.
     */
    private ShopFragment shopFragment = null;
    private ParcelFragment parcelFragment = null;
    private MyFragment myFragment = null;
    @BindView(R2.id.main_fl_content)
    FrameLayout mainFlContent;
    @BindView(R2.id.main_ll_hone)
    LinearLayout mainLlHone;
    @BindView(R2.id.main_ll_parcel)
    LinearLayout mainLlParcel;
    @BindView(R2.id.main_ll_my)
    LinearLayout mainLlMy;

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_main;
    }

    @Override
    public Class<MainViewModel> onBindViewModel() {
        return MainViewModel.class;
    }

    @Override
    public MainViewModel createViewModel() {
        Logger.E(THIS_FILE,"3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }


    @Override
    public void initContentView() {
        super.initContentView();
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        shopFragment = new ShopFragment();
        parcelFragment = new ParcelFragment();
        myFragment = new MyFragment();
        // The shop tab starts visible, and throughout this class the tab being shown is passed
        // first to setViewSelected.
        fragmentManager.beginTransaction().replace(R.id.main_fl_content, shopFragment).commit();
        ViewUtils.setViewSelected(mainLlHone, mainLlParcel, mainLlMy);
        initPermission();
    }

    public void initPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one result per permission, so each denied permission shows its own
        // toast; two denials show two toasts.
        rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,  Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.BLUETOOTH_ADMIN,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(permission -> {
                    if (!permission.granted) {
                        Toast.makeText(this, "没有获取到权限，请手动打开", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        mainLlHone.setOnClickListener(this);
        mainLlParcel.setOnClickListener(this);
        mainLlMy.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // With no token in memory, the saved user_info object supplies one; if that object is
        // missing or has no token, the login screen opens with CLEAR_TOP and initData returns
        // before loading data or applying parcelDate.
        if (!isNotNullAndEmpty(Constant.token)) {
            UserInfo objcet = (UserInfo) SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getObjcet("user_info");
            if (isObjectNotNull(objcet)) {
                Constant.isLogin = true;
                Constant.token = objcet.getAccessToken();
            }
            if (!isNotNullAndEmpty(Constant.token)) {
                ARouter.getInstance().build("/me/login/view/LoginActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation();
                return;
            }
        }
        // Every path reaching here has a non-empty token, because the block above returns
        // otherwise; the calls below fill shared lookup data through NetWorkUtils.
        if (isNotNullAndEmpty(Constant.token)) {
            initExpressCompany(this);//获取快递公司
            initShelve(this);//获取货柜
            initLayer(this);//获取货层
            initExpressStatus(this);//获取快递状态
            initInformStatus(this);//获取通知状态
            initRetentionStatus(this);//获取留件状态
            initInfoTypes(this);//获取消息类型列表
            initStationFeedback(this);//获取店家消息类型
            initSysNoticeType(this);//获取系统公告类型
            initReturnReason(this);//退件原因列表
            initSpecialAccountType(this);//获取特殊帐号类型
            initMessageCode(this);//短信模板类型
            initExpressPriceList(this);//获取寄件费用
            initCheckRattingOptionsList();//获取用户评论选项
            // Posts today's day of month as two digits, for example 05 on the fifth, using the
            // default locale and time zone.
            Constant.date.postValue(new SimpleDateFormat("dd").format(new Date()));//当前是几号
            getDateDay(this);
            // The observer follows this activity's lifecycle; each time the station value becomes
            // a non-null message whose status is bind, the send QR code credential is fetched.
            Constant.stationBind.observe(this, new Observer<StationMessageResp.MessageBean>() {
                @Override
                public void onChanged(StationMessageResp.MessageBean messageBean) {
                    if (messageBean != null) {
                        if ("bind".equals(messageBean.getStatus())) {
                            getSendQrCode();//获取寄件二维码凭证
                        }
                    }
                }
            });
            getStationMessage(this);//获取站点信息
        }
        // Reached with or without the lookups above, but not after the login redirect.
        SearchDate(parcelDate);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onResume() {
        super.onResume();
        boolean isCheckUpdate = Constant.isCheckUpdate;
        // Refreshes account settings on each resume; each printer offset is multiplied by 5, so a
        // left offset of 3 gives printX 15, and the pickup code template replaces printModel only
        // when present.
        getAccountMessage(this, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String json) {
                // A non-numeric offset throws NumberFormatException, which is caught here and
                // skips every field after it; request errors reach the empty onError.
                try {
                    UserInfoResp.UserBean data = new Gson().fromJson(json, UserInfoResp.UserBean.class);
                    if (data != null) {
                        if (data.getLeftOffset() != null) {
                            Constant.printX = Integer.parseInt(data.getLeftOffset()) * 5;
                        }
                        if (data.getUpOffset() != null) {
                            Constant.printY = Integer.parseInt(data.getUpOffset()) * 5;
                        }
                        if (data.getPickupCodeTemplate() != null) {
                            Constant.printModel = data.getPickupCodeTemplate();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // When the double-click check returns true, the click is dropped before any transaction
        // begins.
        if (AntiShake.getInstance().check()) return;//双击验证
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Logger.e( THIS_FILE,"onViewClicked");
        int id = view.getId();
        if (id == R.id.main_ll_hone) {
            // Clicking the tab already shown commits an empty transaction and leaves the highlight
            // as it is.
            if ((!shopFragment.isAdded())) {
                ViewUtils.setViewSelected(mainLlHone,mainLlParcel,mainLlMy);
                fragmentTransaction.replace(R.id.main_fl_content, shopFragment);
            }
        } else if (id == R.id.main_ll_parcel) {
            if ((!parcelFragment.isAdded())) {
                ViewUtils.setViewSelected(mainLlParcel,mainLlHone,mainLlMy);
                fragmentTransaction.replace(R.id.main_fl_content, parcelFragment);
            }
        } else if (id == R.id.main_ll_my) {
            if ((!myFragment.isAdded())) {
                ViewUtils.setViewSelected(mainLlMy,mainLlHone,mainLlParcel);
                fragmentTransaction.replace(R.id.main_fl_content, myFragment);
            }
        } else {
            // Only the three tab views get this listener in initListener, so any other id throws.
            throw new IllegalStateException("Unexpected value: " + view.getId());
        }
        fragmentTransaction.commit();

    }

    /**
     * Empty or null search text does nothing; otherwise the parcel fragment searches and its tab
     * is shown.
     */
    public void SearchContent(String searchType, String searchString) {
        if (isNotNullAndEmpty(searchString)) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            try {
                // This call runs whether or not the fragment is attached and any exception from it
                // is swallowed; when the fragment is already shown, the three-argument overload
                // searches a second time.
                parcelFragment.searchParcelMessage(true, true, searchType, searchString);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if ((!parcelFragment.isAdded())) {
                ViewUtils.setViewSelected(mainLlParcel,mainLlHone,mainLlMy);
                fragmentTransaction.replace(R.id.main_fl_content, parcelFragment);
                fragmentTransaction.commit();
            } else {
                parcelFragment.searchParcelMessage(true, searchType, searchString);
            }
        }
    }

    /**
     * Sets the parcel fragment's begin and end time to the same date and opens that tab, only when
     * the tab is not already shown; if it is shown, the date is not applied.
     */
    public void SearchDate(String parcelDate) {
        if (isNotNullAndEmpty(parcelDate)) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if ((!parcelFragment.isAdded())) {
                parcelFragment.beginTime = parcelDate;
                parcelFragment.endTime = parcelDate;
                ViewUtils.setViewSelected(mainLlParcel,mainLlHone,mainLlMy);
                fragmentTransaction.replace(R.id.main_fl_content, parcelFragment);
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isNotNull(mViewModel)) mViewModel.onDestroy();
        // Clears the factory singleton, so a later activity instance gets a factory holding the
        // Application passed at that time.
        MainViewModelFactory.destroyInstance();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back never reaches the default handling; ClickUtils gets this activity as the
            // listener, whose onRetry shows a press-again toast and whose onExit finishes every
            // activity.
            case KeyEvent.KEYCODE_BACK:
                ClickUtils.exitBy2Click(this, 2000, this);
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRetry() {
        ToastUtil.showShort(this, "再按一次退出程序");
    }


    @Override
    public void onExit() {
        ActivityUtils.finishAll();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanner results carry a parcel number, which is searched under the search type 运单号.
        if (requestCode == ParameterManger.SCAN_PARCEL_NUM_CODE) {
            if (data != null) {
                try {
                    String parcelNumber = data.getStringExtra(ParameterManger.PARCEL_NUM);
                    SearchContent("运单号", parcelNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == ParameterManger.SELECT_CONDITION) {
            if (data != null) {
                try {
                    // A missing RESULT_ITEM_ID gives -1, which throws on the conditions lookup;
                    // the exception is caught, so neither the flag nor the label changes.
                    int condition = data.getIntExtra("RESULT_ITEM_ID", -1);
                    String conditionS = Constant.conditions[condition];
                    shopFragment.isItemShow = false;
                    shopFragment.mainSelectCondition.setText(conditionS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == ParameterManger.SELECT_CONDITION2) {
            if (data != null) {
                try {
                    int condition = data.getIntExtra("RESULT_ITEM_ID", -1);
                    String conditionS = Constant.conditions[condition];
                    // Unlike the shop branch, this one also saves the chosen condition text under
                    // SELECT_CONDITION in shared preferences.
                    parcelFragment.isItemShow = false;
                    parcelFragment.mainSelectCondition.setText(conditionS);
                    SharePreUtil.putString(this, "SELECT_CONDITION", conditionS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    protected void processScanResult(String scanResult) {
        super.processScanResult(scanResult);
        if (isNotNullAndEmpty(scanResult)) {
            BeepUtils.getInstance(this).playAndVibrate();// 提示
            SearchContent("运单号", scanResult);
        }
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        // Returns BR._all, which is 0 in this module's BR class.
        return BR._all;
    }

}
