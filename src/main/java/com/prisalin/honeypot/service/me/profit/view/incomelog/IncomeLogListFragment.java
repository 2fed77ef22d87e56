/*
 * Shows the income log list inside a pull-to-refresh layout and hands loading to
 * IncomeLogListViewModel. initView builds an empty IncomeLogAdapter and attaches it to the
 * RecyclerView. After that, initData and the refresh and load-more listeners all call
 * getInComeLogSummaryList with that adapter, passing false for a fresh load and true for
 * load-more. Because they pass the adapter field, initView must run before any of them, or null is
 * passed instead.
 */
package com.prisalin.honeypot.service.me.profit.view.incomelog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.report.OrderReportResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.profit.adapter.IncomeLogAdapter;
import com.prisalin.honeypot.service.me.profit.viewmodel.IncomeLogListViewModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 收益通知列表 Fragment
 */
public class IncomeLogListFragment extends BaseMvvmFragment<ViewDataBinding, IncomeLogListViewModel> {
    @BindView(R2.id.iv_empty_hint)
    public ImageView ivEmptyHint;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;

    private ArrayList<OrderReportResp.OrderReportBean> mList = new ArrayList<>();
    private IncomeLogAdapter adapter;

    @Override
    public Class<IncomeLogListViewModel> onBindViewModel() {
        return IncomeLogListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull throws NullPointerException if the fragment is not attached to an
        // activity when the factory is requested.
        return MeViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public IncomeLogListViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.me_fragment_income_log_list;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initContentView(ViewGroup viewGroup) {
        super.initContentView(viewGroup);
        // Binds the @BindView fields against the inflated view group; the recycler, refresh layout
        // and hint image stay null until this runs.
        ButterKnife.bind(this, viewGroup);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        mViewModel.getInComeLogSummaryList(this, false, adapter);
    }

    /**
     * 初始化界面
     */
    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        // The adapter starts with an empty list and is the same object that every load call
        // receives.
        adapter = new IncomeLogAdapter(getActivity(), new ArrayList<>());
        recyclerview.setAdapter(adapter);
    }

    /**
     * 初始化事件
     */
    @Override
    public void initListener() {
        super.initListener();
        // Pulling down repeats the initial load with false; pulling up asks for more with true.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mViewModel.getInComeLogSummaryList(this, false, adapter);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.getInComeLogSummaryList(this, true, adapter);
        });
    }
}
