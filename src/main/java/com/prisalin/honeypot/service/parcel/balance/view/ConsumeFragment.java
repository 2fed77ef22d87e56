/*
 * Shows the consume-record list in a vertical RecyclerView inside a pull-to-refresh layout.
 * ButterKnife binds the views into the fragment's root view. initData then creates the adapter
 * over mList and asks the view model for the first page. The refresh gesture repeats that request
 * with the load-more flag false, and the load-more gesture sends it with true. Every request
 * passes both the fragment and the adapter to the view model.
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
import com.prisalin.honeypot.service.common.entity.report.MessageReportResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.balance.adapter.ConsumeAdapter;
import com.prisalin.honeypot.service.parcel.balance.viewmodel.ConsumeViewModel;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 消费记录
 */
public class ConsumeFragment extends BaseMvvmFragment<ViewDataBinding, ConsumeViewModel> {
    @BindView(R2.id.parcel_recyclerview_consume) public RecyclerView          parcelRecyclerviewConsume;
    @BindView(R2.id.refreshLayout) public   SmartRefreshLayout   refreshLayout;
    private                                        ArrayList<MessageReportResp.MessageReportBean> mList                    = new ArrayList<>();
    @BindView(R2.id.parcel_iv_empty_hint) public   ImageView          parcelIvEmptyHint;
    private                                        ConsumeAdapter                adapter;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_fragment_consume;
    }

    @Override
    public Class<ConsumeViewModel> onBindViewModel() {
        return ConsumeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull throws NullPointerException if the fragment has no activity when the
        // factory is requested.
        return ParcelViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public ConsumeViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public void initContentView(ViewGroup viewGroup) {
        super.initContentView(viewGroup);
        // Binds against the given root view, because a fragment has its own view hierarchy rather
        // than the activity's window.
        ButterKnife.bind(this,viewGroup);
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initListener() {
        super.initListener();
        // The lambdas read the adapter field when a gesture fires, not when they are registered.
        // They therefore pass the adapter that initData has set, and a gesture before initData
        // would pass null.
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getMessageReportList(ConsumeFragment.this, adapter,false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.getMessageReportList(ConsumeFragment.this, adapter, true));
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        // The list is built here because initView is empty. The adapter must exist before the
        // request at the end of this method, since that call receives it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        parcelRecyclerviewConsume.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new ConsumeAdapter(getActivity(), mList);
        parcelRecyclerviewConsume.setAdapter(adapter);
        mViewModel.getMessageReportList(ConsumeFragment.this, adapter, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
