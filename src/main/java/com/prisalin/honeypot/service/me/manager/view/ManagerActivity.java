/*
 * Shows the staff list in a grid backed by StaffManagerAdapter and hands every fetch to
 * ManagerViewModel, which writes results straight into this activity's public views and adapter.
 * The base activity drives setup through the overridden hooks, each of which logs a numbered tag
 * so their call order can be read from the log. A first page is requested on each resume and on
 * pull-to-refresh, while load-more asks for the next page. The back and add-staff views reach
 * onViewClicked through ButterKnife.
 */
package com.prisalin.honeypot.service.me.manager.view;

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
import com.prisalin.honeypot.service.common.entity.staff.StaffInfoListResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.manager.adapter.StaffManagerAdapter;
import com.prisalin.honeypot.service.me.manager.viewmodel.ManagerViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerActivity extends BaseMvvmActivity<ViewDataBinding, ManagerViewModel> {
    private static final String THIS_FILE = ManagerActivity.class.getSimpleName();

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_add_staff)
    TextView meAddStaff;
    /**
     * These three views are public because ManagerViewModel toggles their visibility and ends the
     * refresh or load-more states on them directly.
     */
    @BindView(R2.id.me_grid_view_staff)
    public GridView meGridViewStaff;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.me_iv_empty_hint)
    public ImageView meIvEmptyHint;
    /**
     * This list instance is given to the adapter in initView and is never reassigned here; new
     * rows reach the grid through the adapter's refresh and loadMore.
     */
    private List<StaffInfoListResp.StaffInfoBean> staffList = new ArrayList<>();
    private StaffManagerAdapter staffAdapter = null;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_manager;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public ManagerViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // A custom factory is needed because ManagerViewModel's constructor takes both an
        // Application and a ManagerModel, which a default factory cannot supply.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<ManagerViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return ManagerViewModel.class;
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
        // Binding runs after super.initContentView() sets the layout; before that the required
        // views cannot be found and the binding throws.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");
        // The adapter is created here because initListener and onResume pass it to the view model,
        // so it must exist before either runs.
        staffAdapter = new StaffManagerAdapter(this, staffList);
        meGridViewStaff.setAdapter(staffAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
        // Pull-to-refresh restarts at page one and load-more advances one page; both pass the
        // activity so the view model can end the matching refresh or load-more state.
        refreshLayout.setOnRefreshListener(refreshLayout ->
                mViewModel.getStaffList(ManagerActivity.this, false, staffAdapter));
        refreshLayout.setOnLoadMoreListener(refreshLayout ->
                mViewModel.getStaffList(ManagerActivity.this, true, staffAdapter));
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page one is reloaded every time the activity resumes, including on return from the
        // add-staff screen.
        mViewModel.getStaffList(ManagerActivity.this, false, staffAdapter);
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

    @OnClick({R2.id.me_back, R2.id.me_add_staff})
    public void onViewClicked(View view) {
        // A true result from AntiShake's check drops this click entirely.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_add_staff) {
            // Navigation is by ARouter path string, so the destination must be registered under
            // exactly this path.
            ARouter.getInstance().build("/me/manager/add/view/MeAddStaffActivity").navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }
}
