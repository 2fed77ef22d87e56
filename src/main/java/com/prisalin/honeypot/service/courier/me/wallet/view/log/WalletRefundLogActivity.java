/*
 * Lists order refund records in a vertical list with pull-to-refresh and load-more. It follows the
 * same lifecycle as the recharge log screen but has its own layout, widget ids, adapter and
 * WalletRefundLogViewModel. The onBind overrides give the base MVVM activity its layout,
 * view-model class and the shared courier factory. initContentView binds the views, initListener
 * wires refresh and load-more, and initData attaches an empty WalletRefundLogAdapter and requests
 * the first page. Each fetch passes this activity, a load-more flag and the adapter to
 * getRefundLogList.
 */
package com.prisalin.honeypot.service.courier.me.wallet.view.log;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;
import com.prisalin.honeypot.service.courier.me.wallet.adapter.WalletRefundLogAdapter;
import com.prisalin.honeypot.service.courier.me.wallet.viewmodel.WalletRefundLogViewModel;

import java.util.ArrayList;

/**
 * 订单退款流水记录
 */
public class WalletRefundLogActivity extends BaseMvvmActivity<ViewDataBinding, WalletRefundLogViewModel> {
    private final static String THIS_FILE = WalletRefundLogActivity.class.getSimpleName();
    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_empty_hint)
    public ImageView ivEmptyHint;
    /**
     * Assigned in initData. The listeners read this field when they fire, not when they are
     * registered.
     */
    private WalletRefundLogAdapter adapter;

    @Override
    public int onBindLayout() {
        return R.layout.activity_courier_refund_log;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<WalletRefundLogViewModel> onBindViewModel() {
        return WalletRefundLogViewModel.class;
    }

    @Override
    public WalletRefundLogViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return CourierViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Until this binds the views, recyclerview and refreshLayout are null, so nothing may
        // touch them before this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initListener() {
        super.initListener();
        // The flag is false for pull-to-refresh and for the first fetch in initData; only
        // load-more passes true.
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getRefundLogList(WalletRefundLogActivity.this, false, adapter));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.getRefundLogList(WalletRefundLogActivity.this, true, adapter));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (StringUtils.isNotNull(mViewModel)) {
            mViewModel.onDestroy();
        }
        // Factory teardown comes after the view model's onDestroy, which is skipped when no view
        // model was created.
        CourierViewModelFactory.destroyInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new WalletRefundLogAdapter(WalletRefundLogActivity.this, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WalletRefundLogActivity.this);
        recyclerview.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setAdapter(adapter);
        // Issued after setAdapter, so the adapter handed to the view model is the one the list
        // displays.
        mViewModel.getRefundLogList(WalletRefundLogActivity.this, false, adapter);
    }

    @OnClick(R.id.me_back)
    public void onClick() {
        finish();
    }
}
