/*
 * Lists parcel reports grouped by company. initView attaches an empty CompanyReportAdapter to a
 * linear list. Both the first load in initData and the refresh layout's gestures call the view
 * model's getDateReportList with that same adapter. Its boolean argument separates a fresh load
 * (false) from loading more (true). ButterKnife binds the views in initContentView, before
 * initView and initListener use them.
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
import com.tencent.bugly.beta.tinker.TinkerManager;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.report.adapter.CompanyReportAdapter;
import com.prisalin.honeypot.service.parcel.report.viewmodel.ParcelReportByCompanyViewModel;

import java.util.ArrayList;

public class ParcelReportByCompanyFragment extends BaseMvvmFragment<ViewDataBinding, ParcelReportByCompanyViewModel> {
    @BindView(R.id.parcel_recyclerview_parcel_report)
    public RecyclerView parcelRecyclerviewParcelReport;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;
    private CompanyReportAdapter adapter;

    @Override
    public Class<ParcelReportByCompanyViewModel> onBindViewModel() {
        return ParcelReportByCompanyViewModel.class;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory receives the application taken from TinkerManager rather than from the
        // hosting activity.
        return ParcelViewModelFactory.getInstance(TinkerManager.getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_fragment_parcel_report_by_company;
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        parcelRecyclerviewParcelReport.setLayoutManager(manager);
        // The adapter starts with an empty list; entries come only through the view model calls
        // that receive it.
        adapter = new CompanyReportAdapter(getContext(), new ArrayList<>());
        parcelRecyclerviewParcelReport.setAdapter(adapter);
    }

    @Override
    public void initContentView(ViewGroup root) {
        super.initContentView(root);
        ButterKnife.bind(this, root);
    }

    /**
     * Pull-to-refresh reloads from the start (false) and pull-up asks for more (true); both pass
     * the same adapter, so results land in the visible list.
     */
    @Override
    public void initListener() {
        super.initListener();
        // 刷新管理
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getDateReportList(this, false, adapter));
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.getDateReportList(this, true, adapter));
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        // The initial load is a fresh request, the same call a pull-to-refresh makes.
        mViewModel.getDateReportList(this, false, adapter);
    }
}
