/*
 * Shows the courier's wallet recharge records in a vertical list with pull-to-refresh and
 * load-more. The onBind overrides give the base MVVM activity its layout, its view-model class and
 * the courier factory. initContentView binds the widgets with ButterKnife, initListener hooks up
 * the refresh layout, and initData attaches an empty adapter and requests the first page. Every
 * fetch goes through mViewModel.getRechargeLogList with this activity, a load-more flag and the
 * same adapter instance.
 */
package com.prisalin.honeypot.service.courier.me.wallet.view.log;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.prisalin.honeypot.service.courier.me.wallet.adapter.WalletRechargeLogAdapter;
import com.prisalin.honeypot.service.courier.me.wallet.viewmodel.WalletRechargeLogViewModel;

import java.util.ArrayList;

/**
 * 钱包流水
 */
public class WalletRechargeLogActivity extends BaseMvvmActivity<ViewDataBinding, WalletRechargeLogViewModel> {
    private final static String THIS_FILE = WalletRechargeLogActivity.class.getSimpleName();
    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.courier_tv_recharge_time)
    TextView courierTvRechargeTime;
    @BindView(R.id.courier_tv_recharge_money)
    TextView courierTvRechargeMoney;
    @BindView(R.id.courier_recyclerview)
    public RecyclerView courierRecyclerview;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.courier_iv_empty_hint)
    public ImageView courierIvEmptyHint;
    /**
     * Created in initData. The refresh lambdas read this field only when they fire, not when they
     * are registered, so they use the adapter built there even if they were set up first.
     */
    WalletRechargeLogAdapter adapter;

    @Override
    public int onBindLayout() {
        return R.layout.activity_courier_recharge_log;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<WalletRechargeLogViewModel> onBindViewModel() {
        return WalletRechargeLogViewModel.class;
    }

    @Override
    public WalletRechargeLogViewModel createViewModel() {
        // Only logs; building the view model is still left to the base class.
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
        // The @BindView fields stay null until this call, so refreshLayout and courierRecyclerview
        // can only be used after it.
        ButterKnife.bind(this);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initListener() {
        super.initListener();
        // The flag is false here and for the first fetch in initData, and true only for load-more
        // on the next line. It is the only thing that tells a refresh apart from fetching more
        // records.
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getRechargeLogList(WalletRechargeLogActivity.this, false, adapter));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.getRechargeLogList(WalletRechargeLogActivity.this, true, adapter));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (StringUtils.isNotNull(mViewModel)) {
            mViewModel.onDestroy();
        }
        // Runs after the view model's own onDestroy, which is skipped when no view model exists.
        // It calls destroyInstance on the same factory class whose getInstance supplied
        // onBindViewModelFactory.
        CourierViewModelFactory.destroyInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new WalletRechargeLogAdapter(WalletRechargeLogActivity.this, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WalletRechargeLogActivity.this);
        courierRecyclerview.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        courierRecyclerview.setAdapter(adapter);
        // Issued after setAdapter, so the adapter handed to the view model is the one the
        // RecyclerView shows.
        mViewModel.getRechargeLogList(WalletRechargeLogActivity.this, false, adapter);
    }

    @OnClick(R.id.me_back)
    public void onClick() {
        // Back arrow closes the screen; the click arrives through the binding's debounced
        // listener.
        finish();
    }
}
