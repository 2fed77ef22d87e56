/*
 * Shows the courier input log records as a vertical RecyclerView list inside a SmartRefreshLayout;
 * it is the second page of CourierInputLogActivity's pager. Every load goes through
 * CourierInputLogListViewModel.getCourierInputLogList, which is given this fragment and the
 * adapter. initData makes the first load, and the refresh and load-more listeners repeat it with
 * false and true. The adapter starts with an empty list in initView, so those calls depend on
 * initView having run first.
 */
package com.prisalin.honeypot.service.courier.report.view;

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
import com.prisalin.honeypot.service.common.entity.report.OrderReportResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.R2;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;
import com.prisalin.honeypot.service.courier.report.adapter.CourierInputLogAdapter;
import com.prisalin.honeypot.service.courier.report.viewmodel.CourierInputLogListViewModel;

import java.util.ArrayList;
import java.util.Objects;

public class CourierInputLogListFragment extends BaseMvvmFragment<ViewDataBinding, CourierInputLogListViewModel> {
    private ArrayList<OrderReportResp.OrderReportBean> mList = new ArrayList<>();
    private CourierInputLogAdapter adapter;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R2.id.iv_empty_hint)
    public ImageView ivEmptyHint;

    @Override
    public Class<CourierInputLogListViewModel> onBindViewModel() {
        return CourierInputLogListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull throws NullPointerException if the fragment is not attached to an
        // activity when the factory is requested.
        return CourierViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public CourierInputLogListViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public int onBindLayout() {
        return R.layout.courier_fragment_input_log_list;
    }

    @Override
    public void initContentView(ViewGroup viewGroup) {
        super.initContentView(viewGroup);
        // Binds against the inflated viewGroup instead of an activity, so the fields point into
        // this fragment's own layout; they stay null until this runs.
        ButterKnife.bind(this,viewGroup);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Pull-to-refresh passes false, the same flag as the first load in initData, while
        // load-more passes true; both lambdas read the adapter field only when they fire.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            mViewModel.getCourierInputLogList(CourierInputLogListFragment.this, false, adapter);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            mViewModel.getCourierInputLogList(CourierInputLogListFragment.this, true, adapter);
        });
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Starts with an empty list; the view model is handed this adapter in every load call.
        adapter = new CourierInputLogAdapter(getActivity(), new ArrayList<>());
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        mViewModel.getCourierInputLogList(CourierInputLogListFragment.this, false, adapter);
    }

    @Override
    public void initViewObservable() {

    }

}
