/*
 * Shows a pull-to-refresh list of retention report entries filtered by express company. initView
 * builds the adapter over mList, and initData asks the view model for the first page. The refresh
 * and load-more listeners repeat the same getOrderRetentionList request, differing only in the
 * boolean flag. Every load passes this fragment, the company filter and the adapter.
 */
package com.prisalin.honeypot.service.parcel.report.view;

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
import com.prisalin.honeypot.service.common.entity.report.RetentionReportResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.report.adapter.RetentionReportAdapter;
import com.prisalin.honeypot.service.parcel.report.viewmodel.RetentionReportViewModel;

import java.util.ArrayList;
import java.util.Objects;

public class RetentionReportFragment extends BaseMvvmFragment<ViewDataBinding, RetentionReportViewModel> {
    private RetentionReportAdapter adapter;
    /**
     * Given to the adapter when it is built; this class never changes the list itself.
     */
    private ArrayList<RetentionReportResp.RetentionReportBean> mList = new ArrayList<>();
    @BindView(R2.id.parcel_recyclerview_retention_report)
    public RecyclerView parcelRecyclerviewRetentionReport;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;
    //快递公司
    private String expressCompany = "all";
    @Override
    public Class<RetentionReportViewModel> onBindViewModel() {
        return RetentionReportViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull makes a detached fragment fail here with a NullPointerException instead
        // of passing null to the factory.
        return ParcelViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public RetentionReportViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_fragment_retention_report;
    }

    @Override
    public void initContentView(ViewGroup container) {
        super.initContentView(container);
        // Fills the @BindView fields from the container. initListener and initView dereference
        // those fields, so they depend on this bind having run first.
        ButterKnife.bind(this, container);
    }


    @Override
    public void initViewObservable() {
    }
    @Override
    public void initListener() {
        super.initListener();
        // The lambdas read the adapter field when a gesture fires, not when the listener is set,
        // so they get the adapter created in initView.
        refreshLayout.setOnRefreshListener(refreshLayout ->
               mViewModel.getOrderRetentionList( this,false,expressCompany,"",adapter));
          refreshLayout.setOnLoadMoreListener(refreshLayout ->
                  mViewModel.getOrderRetentionList( this,true,expressCompany,"",adapter));
    }
    @Override
    public void initView(View view) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        parcelRecyclerviewRetentionReport.setLayoutManager(layoutManager);
        // VERTICAL is already LinearLayoutManager's default, and setting it after attaching still
        // takes effect because the list holds this same manager object.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new RetentionReportAdapter(getActivity(), mList);
        parcelRecyclerviewRetentionReport.setAdapter(adapter);
    }
    @Override
    public void initData() {
        mViewModel.getOrderRetentionList( this,false,expressCompany,"",adapter);
    }





}
