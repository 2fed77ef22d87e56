/*
 * Screen listing orders that wait for phone confirmation, with its view model made by the
 * warehouse factory and its views injected by ButterKnife in initContentView. The rows come from
 * locally generated beans: initData creates the first ten, and each pull-to-refresh or load-more
 * makes ten more after a two-second Handler delay, replacing or appending them through the
 * adapter. A shared counter keeps the labels numbered across all batches. onDestroy drops pending
 * delayed tasks, and the back button closes the screen after an anti-shake check.
 */
package com.prisalin.honeypot.service.warehouse.phoneconfirm.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.R2;
import com.prisalin.honeypot.service.warehouse.factory.WarehouseViewModelFactory;
import com.prisalin.honeypot.service.warehouse.phoneconfirm.adapter.WaitConfirmAdapter;
import com.prisalin.honeypot.service.warehouse.phoneconfirm.bean.WaitConfirmBean;
import com.prisalin.honeypot.service.warehouse.phoneconfirm.viewmodel.WaitConfirmViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 待确认界面
 */
public class WaitConfirmActivity extends BaseMvvmActivity<ViewDataBinding, WaitConfirmViewModel> {

    private static final String THIS_FILE = WaitConfirmActivity.class.getSimpleName();

    @BindView(R2.id.warehouse_back)
    ImageView warehouseBack;
    @BindView(R2.id.warehouse_cb_confirm)
    CheckBox warehouseCbConfirm;
    @BindView(R2.id.warehouse_contacted)
    TextView warehouseContacted;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.warehouse_ll_confirm)
    public LinearLayout warehouseLlConfirm;
    @BindView(R2.id.warehouse_iv_empty_hint)
    ImageView warehouseIvEmptyHint;

    /**
     * Running counter shared by initData and getNetData. After the first batch it is 10, so the
     * first refresh labels its entries 11 to 20.
     */
    int count = 0;
    private Handler mHandler = new Handler();
    /**
     * This list is handed to the adapter, which keeps and changes it, so it mirrors the rows on
     * screen.
     */
    private List<WaitConfirmBean> waitConfirmBeanList = new ArrayList<>();
    private WaitConfirmAdapter waitConfirmAdapter = null;

    /**
     * 绑定布局
     */
    @Override
    public int onBindLayout() {
        // Each hook logs a step number, so the log shows the order in which the base class calls
        // them.
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.warehouse_activity_wait_confirm;
    }

    /**
     * 绑定ViewModel ID
     */
    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @NonNull
    @Override
    public WaitConfirmViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // View models for this screen come from the warehouse factory, which is given the
        // application rather than the activity.
        return WarehouseViewModelFactory.getInstance(getApplication());
    }

    /**
     * 绑定ViewModel的类名
     */
    @Override
    public Class<WaitConfirmViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return WaitConfirmViewModel.class;
    }

    /**
     * 初始化自定基本事件结束之后
     */
    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    /**
     * 自定义基本事件监听，有需要可注释
     */
    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE, "7initViewObservable");
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // ButterKnife binds against this activity's window, so it must run after the layout is
        // set; initData later relies on the bound recyclerView and refreshLayout.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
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


        for (int i = 0; i < 10; i++) {
            count++;
            WaitConfirmBean bean = new WaitConfirmBean();
            bean.setOrderNum("setOrderNum" + count);
            bean.setPhoneNum("setPhoneNum" + count);
            bean.setRemark("setRemark" + count);
            waitConfirmBeanList.add(bean);
        }

        // The adapter gets waitConfirmBeanList itself, so later refreshes write into this field.
        waitConfirmAdapter = new WaitConfirmAdapter(this, waitConfirmBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setAdapter(waitConfirmAdapter);

        //  下拉刷新
        refreshLayout.setOnRefreshListener((layout) -> {
            // After 2000 ms the next batch replaces the rows, and the layout passed to the
            // listener is told the refresh is finished.
            mHandler.postDelayed(() -> {
                waitConfirmAdapter.refresh(getNetData());
                layout.finishRefresh();
            }, 2000);
        });

        //   上拉加载
        refreshLayout.setOnLoadMoreListener((layout) -> {
            // Load-more appends the next ten entries instead of replacing them, then closes the
            // footer.
            mHandler.postDelayed(() -> {
                waitConfirmAdapter.loadMore(getNetData());
                layout.finishLoadMore();
            }, 2000);
        });

    }

    /**
     * Builds the next ten beans from the counter, so with count at 20 it makes entries 21 to 30.
     * It also touches views, showing the list and confirm bar and hiding the empty hint. This
     * works because it runs from mHandler, which was created with the main thread's looper.
     */
    private List<WaitConfirmBean> getNetData() {
        List<WaitConfirmBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            count++;
            WaitConfirmBean bean = new WaitConfirmBean();
            bean.setOrderNum("setOrderNum" + count);
            bean.setPhoneNum("setPhoneNum" + count);
            bean.setRemark("setRemark" + count);
            list.add(bean);
        }

        if (list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            warehouseIvEmptyHint.setVisibility(View.GONE);
            warehouseLlConfirm.setVisibility(View.VISIBLE);
        }
        return list;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        // Removing every pending callback, with a null token, stops a delayed refresh or load-more
        // from running after the views are gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 监听返回键
     */
    @OnClick({R2.id.warehouse_contacted, R2.id.warehouse_back})
    public void onViewClicked(View view) {
        // A click that comes too soon after the previous one is ignored.
        if (AntiShake.getInstance().check()) {
            return;
        }
        if (view.getId() == R.id.warehouse_back) {// 返回
            finish();
        } else if (view.getId() == R.id.warehouse_contacted) {// 已确认联系用户


        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {


    }


}
