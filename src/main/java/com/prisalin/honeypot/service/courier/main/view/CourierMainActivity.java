/*
 * Runs the courier's main screen, where a frame shows either the home content fragment or the
 * personal fragment, switched by two bottom tab layouts. initContentView binds the views, creates
 * both fragments, puts the home one in the frame, marks the home tab selected and asks for runtime
 * permissions. Every onResume reloads the express company and express status data. The back key
 * goes through a two-press exit, and a scan result is written into the home fragment's search box
 * and searched at once.
 */
package com.prisalin.honeypot.service.courier.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.permissions.RxPermissions;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.ActivityUtils;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.ClickUtils;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.ViewUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.R2;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;
import com.prisalin.honeypot.service.courier.main.viewmodel.CourierMainViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourierMainActivity extends BaseMvvmActivity<ViewDataBinding, CourierMainViewModel> implements ClickUtils.OnClick2ExitListener {
    /**
     * Log tag. The hook logs number the base-class callbacks 1 to 11 so their call order shows in
     * the log.
     */
    private final static String THIS_FILE = CourierMainActivity.class.getSimpleName();
    @BindView(R2.id.courier_fl_content)
    FrameLayout courierFlContent;
    @BindView(R2.id.courier_ll_home)
    LinearLayout courierLlHome;
    @BindView(R2.id.courier_ll_my)
    LinearLayout courierLlMy;
    /**
     * Filled in initContentView; onClick uses it, so a tap before initContentView has run would
     * fail.
     */
    private FragmentManager fragmentManager = null;
    /**
     * The same two fragment instances are reused on every tab switch. replace() takes the other
     * one out of the frame, so isAdded() tells which one is showing.
     */
    private CourierContentFragment courierContentFragment = null;
    private MyFragment myFragment = null;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_courier_main;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public CourierMainViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return CourierViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<CourierMainViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return CourierMainViewModel.class;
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
        // Binding must come before setViewSelected below, which reads courierLlHome and
        // courierLlMy; without it both are still null.
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        courierContentFragment = new CourierContentFragment();
        myFragment = new MyFragment();
        // The home fragment is shown first, and the tab state set on the next line must agree with
        // it.
        fragmentManager.beginTransaction().replace(R.id.courier_fl_content, courierContentFragment).commit();
        // The first view passed is the tab matching the fragment in the frame; onClick passes the
        // pair in the same order.
        ViewUtils.setViewSelected(courierLlHome, courierLlMy);
        initPermission();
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

    //动态权限申请
    public void initPermission() {
        // requestEach emits one result per permission, so each of the eight that is denied shows
        // its own toast, and three denials show three toasts.
        new RxPermissions(this)
                .requestEach("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.RECORD_AUDIO",
                        "android.permission.CAMERA",
                        "android.permission.CALL_PHONE",
                        "android.permission.BLUETOOTH",
                        "android.permission.BLUETOOTH_ADMIN",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION")
                .subscribe(permission -> {
                    if (!permission.granted) {
                        // Toast tells the user a permission was not granted and must be turned on
                        // by hand.
                        Toast.makeText(this, "没有获取到权限，请手动打开", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //初始化快递公司、快递状态
        NetWorkUtils.initExpressCompany(this);
        NetWorkUtils.initExpressStatus(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R2.id.courier_ll_home, R2.id.courier_ll_my})
    public void onClick(View view) {
        // A tap that AntiShake flags as too soon after the previous one is dropped before any
        // transaction is begun.
        if (AntiShake.getInstance().check()) {
            return;
        }
        // The transaction is begun before the branch. If the tapped tab's fragment is already
        // added, nothing is queued, and the commit below leaves the current screen as it is.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Logger.e(THIS_FILE, "onViewClicked");
        final int viewId = view.getId();
        if (viewId == R.id.courier_ll_home) {
            if (!courierContentFragment.isAdded()) {
                //设置图标
                ViewUtils.setViewSelected(courierLlHome, courierLlMy);
                fragmentTransaction.replace(R.id.courier_fl_content, courierContentFragment);
            }
        } else if (viewId == R.id.courier_ll_my) {
            if (!myFragment.isAdded()) {
                ViewUtils.setViewSelected(courierLlMy, courierLlHome);
                fragmentTransaction.replace(R.id.courier_fl_content, myFragment);
            }
        }

        fragmentTransaction.commit();
    }

    /**
     * 按两次退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Passes this activity as the listener, so onRetry and onExit below are the callbacks,
            // with 2000 as the window value. Returning true consumes the back key, so the default
            // handling never finishes the activity.
            ClickUtils.exitBy2Click(this, 2000, this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRetry() {
        // Shows "press once more to exit the app".
        ToastUtil.showShort(this, "再按一次退出程序");
    }

    @Override
    public void onExit() {
        ActivityUtils.finishAll();
    }

    /**
     * 接收事件总线消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
    }

    /**
     * 接收扫描单号的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan request with non-null data is handled; any other result just goes to
        // super.
        if (requestCode == ParameterManger.SCAN_PARCEL_NUM_CODE && data != null) {
            // Any exception from setting the text or running the search is printed and dropped, so
            // a bad result cannot crash the activity.
            try {
                //设置输入框中的单号
                courierContentFragment.mainEtSearchWaiting.setText(data.getStringExtra(ParameterManger.PARCEL_NUM));
                courierContentFragment.initSearch();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
