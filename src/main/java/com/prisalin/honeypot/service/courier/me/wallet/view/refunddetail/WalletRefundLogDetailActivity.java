/*
 * Lists the refund log entries for one logId in a vertical RecyclerView with pull-to-refresh and
 * load-more. initData creates the adapter with an empty list and asks the view model for the first
 * load. The refresh and load-more listeners call the same getRefundDetail with the same adapter,
 * passing false or true, so filling the list is left to the view model. logId comes from the
 * intent through ARouter injection. Destroying the screen tears down the view model and the shared
 * factory instance.
 */
package com.prisalin.honeypot.service.courier.me.wallet.view.refunddetail;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.R2;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;
import com.prisalin.honeypot.service.courier.me.wallet.adapter.WalletRefundAdapter;
import com.prisalin.honeypot.service.courier.me.wallet.viewmodel.WalletRefundLogDetailViewModel;

import java.util.ArrayList;

public class WalletRefundLogDetailActivity extends BaseMvvmActivity<ViewDataBinding, WalletRefundLogDetailViewModel> {
    private static final String THIS_FILE = WalletRefundLogDetailActivity.class.getSimpleName();
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.courier_recyclerview)
    public RecyclerView courierRecyclerview;
    /**
     * The adapter is created in initData, not at binding time. The listener lambdas read this
     * field each time they fire, so they use whatever adapter initData has stored.
     */
    private WalletRefundAdapter adapter;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.courier_iv_empty_hint)
    public ImageView courierIvEmptyHint;

    // Filled from the intent extra "logId"
    String logId;

    @Override
    public int onBindLayout() {
        return R.layout.activity_courier_refund_detail;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<WalletRefundLogDetailViewModel> onBindViewModel() {
        return WalletRefundLogDetailViewModel.class;
    }


    @Override
    public WalletRefundLogDetailViewModel createViewModel() {
        Logger.E(THIS_FILE,"3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return CourierViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initContentView() {
        super.initContentView();
        // ButterKnife fills the @BindView fields here, so refreshLayout and courierRecyclerview
        // are only usable after this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Refresh passes false, like the first load in initData, while load-more passes true. Both
        // pass the same logId and adapter.
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getRefundDetail(WalletRefundLogDetailActivity.this,false,logId,adapter));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.getRefundDetail(WalletRefundLogDetailActivity.this,true,logId,adapter));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mViewModel may be null if no view model was created.
        if(StringUtils.isNotNull(mViewModel)){
            mViewModel.onDestroy();
        }
        // The shared factory instance is cleared whenever this screen is destroyed.
        CourierViewModelFactory.destroyInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        super.initData();
        // The adapter starts with an empty list, and the view model receives the adapter itself to
        // update.
        adapter = new WalletRefundAdapter(this,new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        courierRecyclerview.setLayoutManager(linearLayoutManager);
        // Vertical orientation matches the default of LinearLayoutManager(Context), so this call
        // leaves the layout unchanged.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        courierRecyclerview.setAdapter(adapter);


        // The first load uses the injected logId as it stands, including null if the extra was
        // absent.
        mViewModel.getRefundDetail(this,false,logId,adapter);
    }

    @OnClick(R2.id.me_back)
    public void onClick() {
        finish();
    }

}
