/*
 * Shows the recharge-record list as the consume list does, but with RechargeAdapter over
 * PayMessage items and the view model's getPayInfoList. Views are bound into the root in
 * initContentView. initView then sets up the RecyclerView and its adapter, and initData requests
 * the first page with the load-more flag false. Pull-to-refresh repeats that request, and
 * load-more passes true. initData passes the adapter field as it stands, so it relies on initView
 * having already created it.
 */
package com.prisalin.honeypot.service.parcel.balance.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.payinfo.PayInfoListResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.balance.adapter.RechargeAdapter;
import com.prisalin.honeypot.service.parcel.balance.viewmodel.RechargeViewModel;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 充值记录
 */

public class RechargeFragment extends BaseMvvmFragment<ViewDataBinding, RechargeViewModel> {
    private   RechargeAdapter              adapter;
    @BindView(R2.id.parcel_recyclerview_recharge) public RecyclerView              parcelRecyclerviewRecharge;
    @BindView(R2.id.refreshLayout) public   SmartRefreshLayout       refreshLayout;
    private ArrayList<PayInfoListResp.PayMessage> mList = new ArrayList<>();
    @BindView(R2.id.parcel_iv_empty_hint) public   ImageView              parcelIvEmptyHint;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_fragment_recharge;
    }

    @Override
    public Class<RechargeViewModel> onBindViewModel() {
        return RechargeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull throws NullPointerException if the fragment is not attached to an
        // activity when the factory is requested.
        return ParcelViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public RechargeViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public void initContentView(ViewGroup viewGroup) {
        super.initContentView(viewGroup);
        ButterKnife.bind(this,viewGroup);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each lambda reads the adapter field at the moment a gesture fires, so it uses the
        // adapter that initView created.
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getPayInfoList(RechargeFragment.this, adapter,false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.getPayInfoList(RechargeFragment.this, adapter, true));
    }

    @Override
    public void initView(View rootView) {
        // The adapter is built over mList, this fragment's own list of PayMessage items. It is
        // created before initData hands it to the view model, so that initData never passes null.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        parcelRecyclerviewRecharge.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new RechargeAdapter(getActivity(), mList);
        parcelRecyclerviewRecharge.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {
        mViewModel.getPayInfoList(RechargeFragment.this, adapter, false);
    }
}
