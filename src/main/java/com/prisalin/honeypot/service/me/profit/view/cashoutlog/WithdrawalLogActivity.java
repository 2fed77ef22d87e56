/*
 * Shows a paged list of withdrawal records plus two wallet totals, with the view model loading the
 * data and this activity only wiring views to it. Views are bound in initContentView, so
 * initListener and initData, which both use the bound views, must run after it. initData builds
 * the adapter and asks for the first page. Pull-to-refresh and load-more reuse the same request.
 * onResume requests the totals on every return to the screen, and initWalletData writes them into
 * the two text views.
 */
package com.prisalin.honeypot.service.me.profit.view.cashoutlog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.wallet.WalletTotalChargeResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.profit.adapter.WithdrawalLogAdapter;
import com.prisalin.honeypot.service.me.profit.viewmodel.WithdrawalLogViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawalLogActivity extends BaseMvvmActivity<ViewDataBinding, WithdrawalLogViewModel> {
    private static final String THIS_FILE = WithdrawalLogActivity.class.getSimpleName();

    @BindView(R2.id.me_back)
    ImageView meBack;

    @BindView(R2.id.me_tv_withdrawal_amount)
    TextView meTvWithdrawalAmount;
    @BindView(R2.id.me_tv_withdrawal_success_amount)
    TextView meTvWithdrawalSuccessAmount;

    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;
    /**
     * Created in initData and passed into every list request; the refresh and load-more lambdas
     * read this field when they fire, not when they are registered.
     */
    WithdrawalLogAdapter adapter;

    @BindView(R2.id.me_iv_empty_hint)
    public ImageView meIvEmptyHint;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_profit_withdrawal_log;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");

        return 0;

    }

    @Override
    public WithdrawalLogViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }


    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public Class<WithdrawalLogViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return WithdrawalLogViewModel.class;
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
        // 应该放在该方法里面调用
        ButterKnife.bind(this);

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


        // Both listeners call the same view model method with the same adapter: false on
        // pull-to-refresh, true on load-more.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mViewModel.getWithdrawLogList(this, false, adapter);

        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.getWithdrawLogList(this, true, adapter);
        });

    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");

        // The adapter starts with an empty list and must exist before the first getWithdrawLogList
        // call, which receives it.
        adapter = new WithdrawalLogAdapter(this, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setAdapter(adapter);


        // The initial load uses false, the same flag as pull-to-refresh.
        mViewModel.getWithdrawLogList(this, false, adapter);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the totals are requested again each time
        // the user comes back to this screen.
        mViewModel.findTotalByStationNumber(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");


    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Fills the withdrawable amount and the already-withdrawn amount from one response bean. A
     * null bean leaves both texts unchanged. The string concatenation turns each value into text,
     * and any exception thrown while setting the text is printed instead of propagated.
     */
    public void initWalletData(WalletTotalChargeResp.TotalChargeBean data) {
        //1.可提现金额
        //2.已提现
        if (data != null) {
            try {
                meTvWithdrawalAmount.setText(data.getActualAmount() + "");
                meTvWithdrawalSuccessAmount.setText(data.getWithdrawAmount() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage messageEvent) {


    }

    @OnClick({R2.id.me_back})
    public void onClick(View view) {
        // When AntiShake's check returns true the click is dropped, so rapid repeated taps do
        // nothing.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int i = view.getId();
        // Compared against R.id while the annotation uses R2.id, since only the runtime id matches
        // view.getId().
        if (i == R.id.me_back) {
            finish();

        }
    }
}
