/*
 * Shows the delivery staff in a grid and reloads it through the view model each time the screen
 * resumes and on pull-to-refresh. Most lifecycle hooks only log and defer to the base activity.
 * The real setup is in three steps: initContentView binds the views with ButterKnife, initView
 * attaches an adapter over staffList, and initListener wires the refresh. The view model writes
 * straight into the public view fields and into the adapter, so those fields must be bound before
 * any load returns. Clicks either close the screen or open the add-courier page through an ARouter
 * path.
 */
package com.prisalin.honeypot.service.me.setting.courier.view;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.delivery.DeliveryListResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.courier.adapter.CourierManagerAdapter;
import com.prisalin.honeypot.service.me.setting.courier.viewmodel.CourierViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourierActivity extends BaseMvvmActivity<ViewDataBinding, CourierViewModel> {
    private static final String THIS_FILE = CourierActivity.class.getSimpleName();
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_add_staff)
    TextView meAddStaff;
    @BindView(R2.id.me_grid_view_staff)
    public GridView meGridViewStaff;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.me_iv_empty_hint)
    public ImageView meIvEmptyHint;

    /**
     * Starts empty; the adapter is built over this list, and loaded data reaches the grid through
     * the adapter's refresh call in the view model.
     */
    private List<DeliveryListResp.DeliveryListBean> staffList = new ArrayList<>();
    private CourierManagerAdapter staffAdapter = null;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE,"1onBindLayout");
        return R.layout.me_activity_courier_manager;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE,"2onBindVariableId");
        return 0;
    }

    @Override
    public CourierViewModel createViewModel() {
        Logger.E(THIS_FILE,"3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE,"4onBindViewModelFactory");
        // CourierViewModel's constructor takes a CourierModel as well as the Application, so a
        // custom factory is needed to create it.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<CourierViewModel> onBindViewModel() {
        Logger.E(THIS_FILE,"5onBindViewModel");
        return CourierViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE,"6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE,"7initViewObservable");
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Fills the @BindView fields; initView and initListener read meGridViewStaff and
        // refreshLayout, so they depend on this binding.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE,"8initContentView");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE,"9initView");
        staffAdapter = new CourierManagerAdapter(this,staffList);
        meGridViewStaff.setAdapter(staffAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE,"10initListener");
        // Pull-to-refresh repeats the same request as onResume; the view model ends the spinner on
        // success, on a failure code and on error.
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getStaffList(CourierActivity.this,staffAdapter));
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE,"11initData");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the add page reloads the list.
        mViewModel.getStaffList(CourierActivity.this,staffAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE,"onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R2.id.me_back, R2.id.me_add_staff})
    public void onViewClicked(View view) {
        // A true result from the shake check drops the click, so rapid repeated taps run once.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_add_staff) {
            // This path string must match the route registered for the add-courier screen, or
            // navigation finds no target.
            ARouter.getInstance().build("/me/setting/courier/add/view/MeAddCourierActivity").navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage messageEvent) {

    }

}
