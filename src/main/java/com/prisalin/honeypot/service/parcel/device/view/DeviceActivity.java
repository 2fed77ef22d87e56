/*
 * Shows the monitor devices in a grid and opens a player screen for the one tapped. The base MVVM
 * activity gets the view model class, its factory and the layout from the onBind methods. initData
 * then builds the adapter over deviceDataList, installs the click handler, attaches the adapter to
 * the grid and asks the view model to load the list. The view model fills that same list through
 * the adapter. Clicking the back image closes the screen unless AntiShake flags the tap.
 */
package com.prisalin.honeypot.service.parcel.device.view;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.monitor.MonitorListResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.device.adapter.DeviceAdapter;
import com.prisalin.honeypot.service.parcel.device.viewmodel.DeviceViewModel;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;

import java.util.ArrayList;
import java.util.List;

public class DeviceActivity extends BaseMvvmActivity<ViewDataBinding, DeviceViewModel> {

    protected static final String THIS_FILE = DeviceActivity.class.getSimpleName();
    @BindView(R2.id.main_grid_view_device)
    GridView mainGridViewDevice;
    @BindView(R2.id.me_back)
    ImageView meBack;
    /**
     * Shared by reference with the adapter, so refresh writes the loaded monitors directly into
     * this list.
     */
    private List<MonitorListResp.MonitorBean> deviceDataList = new ArrayList<>();
    private DeviceAdapter deviceAdapter = null;

    @Override
    public Class<DeviceViewModel> onBindViewModel() {
        return DeviceViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_device;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData() {
        super.initData();
        deviceAdapter = new DeviceAdapter(this, 1, deviceDataList);
        deviceAdapter.setItemClickListener(new DeviceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                ARouter.getInstance()
                        .build("/parcel/monitorplayer/view/MonitorPlayerActivity")
                        .withString("monitorId", deviceAdapter.getList().get(position).getIndexCode())
                        .navigation();
            }
        });

        // Needs mainGridViewDevice to be already bound by ButterKnife.bind; otherwise this call
        // fails on a null field.
        mainGridViewDevice.setAdapter(deviceAdapter);
        // The result arrives asynchronously and updates the grid through the adapter, while a
        // failure response or an error is handled inside the view model.
        mViewModel.getMonitorList(this, deviceAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.me_back)
    public void onViewClicked(View view) {
        // A true result from check() drops the tap completely, so rapid repeated clicks do not
        // call finish more than once.
        if (AntiShake.getInstance().check()) {
            return;
        }
        // Only me_back is routed here by the OnClick binding, but the id check keeps any other
        // view from closing the screen.
        if (view.getId() == R.id.me_back) {
            finish();
        }
    }
}
