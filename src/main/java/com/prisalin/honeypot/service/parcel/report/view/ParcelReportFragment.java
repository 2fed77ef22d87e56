/*
 * Lists parcel order reports. initView attaches a ParcelReportAdapter built on the fragment's
 * mList to a vertical list. initData and the refresh layout's refresh and load-more gestures all
 * call the view model's getOrderReportList with that adapter. False means a fresh load and true
 * means loading more. ButterKnife binds the views in initContentView, before initView and
 * initListener touch them.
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
import com.prisalin.honeypot.service.common.entity.report.OrderReportResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.report.adapter.ParcelReportAdapter;
import com.prisalin.honeypot.service.parcel.report.viewmodel.ParcelReportViewModel;

import java.util.ArrayList;
import java.util.Objects;

public class ParcelReportFragment extends BaseMvvmFragment<ViewDataBinding, ParcelReportViewModel> {
    @BindView(R.id.parcel_recyclerview_parcel_report)
    public RecyclerView parcelRecyclerviewParcelReport;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;
    private ParcelReportAdapter adapter;
    /**
     * Created with the fragment, so the list given to the adapter in initView is never null.
     */
    private ArrayList<OrderReportResp.OrderReportBean> mList = new ArrayList<>();

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<ParcelReportViewModel> onBindViewModel() {
        return ParcelReportViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull throws a NullPointerException if the fragment has no activity at the
        // moment the factory is requested.
        return ParcelViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public ParcelReportViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_fragment_parcel_report;
    }

    @Override
    public void initContentView(ViewGroup root) {
        super.initContentView(root);
        ButterKnife.bind(this, root);
    }

    /**
     * Pull-to-refresh passes false for a fresh load and pull-up passes true for more; both act on
     * the adapter created in initView.
     */
    @Override
    public void initListener() {
        super.initListener();
        // 刷新管理
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getOrderReportList(this, false, adapter));
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.getOrderReportList(this, true, adapter));
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        parcelRecyclerviewParcelReport.setLayoutManager(manager);
        // Vertical is LinearLayoutManager's default orientation, so this call keeps the list top
        // to bottom.
        manager.setOrientation(RecyclerView.VERTICAL);
        adapter = new ParcelReportAdapter(getActivity(),  mList);
        parcelRecyclerviewParcelReport.setAdapter(adapter);

    }

    @Override
    public void initData() {
        // The first load is a fresh request, the same call the refresh gesture makes.
        mViewModel.getOrderReportList(this, false, adapter);
    }
}
