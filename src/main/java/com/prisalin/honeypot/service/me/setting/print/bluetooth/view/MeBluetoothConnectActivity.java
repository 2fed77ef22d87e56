/*
 * Screen that lists nearby Bluetooth devices and connects or disconnects a printer through the
 * shared BluetoothManager singleton. onCreate calls initBluetooth, which registers the manager's
 * broadcast receiver and hands it mHandler; from then on the manager's status messages drive the
 * UI: progress dialog, toasts, the device grid and the connected-device bar. Pull-to-refresh, the
 * refresh text, the disconnect text and the adapter's per-device connect and disconnect callbacks
 * all lead to searchBlueTooth or to the manager's connect and disconnect calls. connectDevice
 * holds the last connected device the manager reported, and the disconnect text acts only when it
 * is set.
 */
package com.prisalin.honeypot.service.me.setting.print.bluetooth.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.bluetooth.BluetoothManager;
import com.prisalin.honeypot.service.common.bluetooth.StringUtils;
import com.prisalin.honeypot.service.common.bluetooth.WeakHandler;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.listen.OnBluetoothConnectLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.print.bluetooth.adapter.MeBluetoothConnectAdapter;
import com.prisalin.honeypot.service.me.setting.print.bluetooth.viewmodel.MeBluetoothConnectViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeBluetoothConnectActivity extends BaseMvvmActivity<ViewDataBinding, MeBluetoothConnectViewModel> {

    /**
     * Tag passed to Logger for this screen's lifecycle traces.
     */
    private static final String THIS_FILE = MeBluetoothConnectActivity.class.getSimpleName();

    @BindView(R2.id.me_back)
    ImageView meBack;

    @BindView(R2.id.me_title)
    TextView meTitle;

    @BindView(R2.id.me_tv_bluetooth_disconnect)
    TextView meTvBluetoothDisconnect;

    @BindView(R2.id.me_bluetooth_grid_view)
    GridView meBluetoothGridView;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.me_tv_device_name)
    TextView meTvDeviceName;

    @BindView(R2.id.me_ll_connect_device)
    LinearLayout meLlConnectDevice;

    private BluetoothManager mBluetoothManager;

    /**
     * Set whenever the manager reports a connected device, in the handler or in searchBlueTooth;
     * the top disconnect text does nothing while it is null.
     */
    private BluetoothManager.DeviceInfo connectDevice;

    private MeBluetoothConnectAdapter adapter;

    private Dialog mDialog;

    /**
     * Receives the status codes BluetoothManager sends after initHandler registers this handler;
     * each branch closes or opens the progress dialog so it matches the current connect or search
     * state. The callback always returns false.
     */
    private final WeakHandler mHandler = new WeakHandler(msg -> {
        switch (msg.what) {
            case BluetoothManager.MESSAGE_CANNOT_CONNECT:
                dismissProgressDialog();
                Toast.makeText(this, "打印机连接失败", Toast.LENGTH_LONG).show();
                break;
            case BluetoothManager.MESSAGE_CONTECTED:
                dismissProgressDialog();
                Toast.makeText(this, "打印机连接成功", Toast.LENGTH_LONG).show();
                break;
            // The list changed: redraw the grid, then show the connected-device bar with its name
            // if one is connected, or hide the bar otherwise.
            case BluetoothManager.MESSAGE_DEVICE_LIST_CHANGE:
                // 刷新设备列表
                dismissProgressDialog();
                adapter.refresh(mBluetoothManager.getDeviceInfoList());
                if (null != mBluetoothManager.getConnectedDeviceInfo()) {
                    connectDevice = mBluetoothManager.getConnectedDeviceInfo();
                    meLlConnectDevice.setVisibility(View.VISIBLE);
                    meTvDeviceName.setText(connectDevice.getDevice().getName());
                } else {
                    meLlConnectDevice.setVisibility(View.GONE);
                    adapter.refresh(mBluetoothManager.getDeviceInfoList());
                }
                break;
            // Discovery start and end bracket the "searching" dialog, so a scan that ends without
            // list changes still closes it.
            case BluetoothManager.MESSAGE_DISCOVERY_START:
                // 搜索中
                showProgressDialog(R.string.common_seraching);
                break;
            case BluetoothManager.MESSAGE_DISCOVERY_END:
                // 关闭进度框
                dismissProgressDialog();
                break;
        }
        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because searchBlueTooth may refresh the adapter and bound
        // views straight away, so they must already exist.
        initBluetooth();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_me_bluetooth_setting;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public MeBluetoothConnectViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // ViewModels for this screen come from the shared factory, built with the Application.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MeBluetoothConnectViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        //绑定ViewModel
        return MeBluetoothConnectViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        //可以在这里监听ViewModel中发出的通知，根据需要更新UI
        Logger.E(THIS_FILE, "7initViewObservable");
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Fills the @BindView fields and the click handler from the inflated layout, searching the
        // window's decor view; it must follow super.initContentView, or the required-view lookups
        // fail.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");
        // Starts with an empty list; devices arrive later through adapter.refresh.
        adapter = new MeBluetoothConnectAdapter(this, new ArrayList<>());
        meBluetoothGridView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
        // Clears the grid and ends the refresh animation at once; results come back later through
        // handler messages. If Bluetooth is off, it asks to open it instead of searching.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            adapter.refresh(new ArrayList<>());
            refreshLayout.finishRefresh();
            if (mBluetoothManager.isBluetoothOpen()) {
                searchBlueTooth();
            } else {
                mBluetoothManager.openBluetooth(this);
            }
        });
        adapter.setBluetoothConnectLister(new OnBluetoothConnectLister() {
            @Override
            public void onConnect(BluetoothManager.DeviceInfo mDeviceInfo) {
                // Null devices are ignored; isFastDoubleClick(1000) turns a quick repeat tap into
                // a warning toast instead of a second attempt.
                if (StringUtils.notNull(mDeviceInfo)) {
                    if (StringUtils.isFastDoubleClick(1000)) {
                        Toast.makeText(MeBluetoothConnectActivity.this, "请勿快速重复点击", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // An already connected device only gets a toast; otherwise the "connecting"
                    // dialog stays open until MESSAGE_CONTECTED or MESSAGE_CANNOT_CONNECT
                    // dismisses it.
                    if (BluetoothManager.DeviceConnectStatus.ConnectSuccess == mDeviceInfo.getStatus()) {
                        Toast.makeText(MeBluetoothConnectActivity.this, "打印机已经连接", Toast.LENGTH_LONG).show();
                    } else {
                        showProgressDialog(R.string.common_connecting);
                        mBluetoothManager.connectDevice(mDeviceInfo);
                    }
                }
            }

            @Override
            public void onDisconnect(BluetoothManager.DeviceInfo mDeviceInfo) {
                if (StringUtils.notNull(mDeviceInfo)) {
                    if (StringUtils.isFastDoubleClick(1000)) {
                        Toast.makeText(MeBluetoothConnectActivity.this, "请勿快速重复点击", Toast.LENGTH_LONG).show();
                        return;
                    }
                    showProgressDialog(R.string.common_disconnecting);
                    mBluetoothManager.disConnectDevice();
                    // After disconnecting, the rescan waits 2000 ms on a Handler created on the
                    // current thread, then searches or asks to open Bluetooth.
                    new Handler().postDelayed(() -> {
                        if (mBluetoothManager.isBluetoothOpen()) {
                            searchBlueTooth();
                        } else {
                            mBluetoothManager.openBluetooth(MeBluetoothConnectActivity.this);
                        }
                    }, 2000);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
    }

    @OnClick({R2.id.me_back, R2.id.me_tv_bluetooth_disconnect, R2.id.me_tv_refush})
    public void onViewClicked(View view) {
        // AntiShake drops clicks that arrive too soon after the previous one, before any id is
        // checked.
        if (AntiShake.getInstance().check()) return;
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_tv_bluetooth_disconnect) {
            // Acts only once a connected device has been seen; after disconnecting, initBluetooth
            // registers the receiver and handler again and starts a fresh search.
            if (StringUtils.notNull(connectDevice)) {
                if (StringUtils.isFastDoubleClick(1000)) {
                    Toast.makeText(this, "请勿快速重复点击", Toast.LENGTH_LONG).show();
                    return;
                }
                mBluetoothManager.disConnectDevice();
                initBluetooth();
            }
        } else if (id == R.id.me_tv_refush) {
            searchBlueTooth();
        }
    }

    private void initBluetooth() {
        // Registers the receiver with the application context and points the manager's messages at
        // this screen's handler before any search begins.
        mBluetoothManager = BluetoothManager.getInstance();
        mBluetoothManager.initBluetoothBroadcast(getApplicationContext());
        mBluetoothManager.initHandler(mHandler);
        if (mBluetoothManager.isBluetoothOpen()) {
            searchBlueTooth();
        } else {
            // Bluetooth is off: the activity is passed so the open request can return through
            // onActivityResult.
            mBluetoothManager.openBluetooth(this);
        }
    }

    /**
     * With a device already connected, the grid shows only that device: connected X gives the list
     * [X], and the bar shows X's name. With none connected, the "searching" dialog opens instead.
     * A scan starts in both cases.
     */
    private void searchBlueTooth() {
        if (null != mBluetoothManager.getConnectedDeviceInfo()) {
            connectDevice = mBluetoothManager.getConnectedDeviceInfo();
            List<BluetoothManager.DeviceInfo> deviceInfos = new ArrayList<>();
            deviceInfos.add(connectDevice);
            adapter.refresh(deviceInfos);
            meLlConnectDevice.setVisibility(View.VISIBLE);
            meTvDeviceName.setText(connectDevice.getDevice().getName());
        } else {
            showProgressDialog(R.string.common_seraching);
        }
        mBluetoothManager.startSearch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled; the search resumes if Bluetooth is now open, and
        // otherwise nothing happens.
        if (requestCode == 1) {
            if (mBluetoothManager.isBluetoothOpen()) {
                searchBlueTooth();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
    }

}
