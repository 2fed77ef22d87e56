/*
 * Shows a pull-to-refresh list of send-parcel report entries. Unlike the retention screen,
 * initData both builds the adapter over mList and requests the first page, while initView does
 * nothing. The refresh and load-more gestures call the same getSendParcelReportList with this
 * fragment and the adapter, differing only in the boolean flag.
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
import com.prisalin.honeypot.service.common.entity.sendparcel.report.SendParcelReportResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.send.report.adapter.SendParcelReportAdapter;
import com.prisalin.honeypot.service.parcel.send.report.viewmodel.SendParcelReportViewModel;

import java.util.ArrayList;
import java.util.Objects;

public class SendParcelReportFragment extends BaseMvvmFragment<ViewDataBinding, SendParcelReportViewModel> {
    private SendParcelReportAdapter adapter;
    /**
     * Given to the adapter in initData; this class never modifies the list itself.
     */
    private ArrayList<SendParcelReportResp.SendParcelReportBean> mList = new ArrayList<>();
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;
    @BindView(R2.id.parcel_recyclerview_parcel_report)
    public RecyclerView parcelRecyclerviewParcelReport;
    @Override
    public Class<SendParcelReportViewModel> onBindViewModel() {
        return SendParcelReportViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull throws a NullPointerException when the fragment has no activity, rather
        // than passing null to the factory.
        return ParcelViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public SendParcelReportViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_fragment_send_pracel_report;
    }

    @Override
    public void initContentView(ViewGroup container) {
        super.initContentView(container);
        // Fills the @BindView fields from the container. initListener and initData dereference
        // them, so they rely on this bind.
        ButterKnife.bind(this, container);
    }

    @Override
    public void initViewObservable() {
    }
    @Override
    public void initListener() {
        super.initListener();
        // The lambdas read the adapter field at call time, so they depend on initData having
        // assigned it before the first gesture.
        refreshLayout.setOnRefreshListener(refreshLayout ->
                mViewModel.getSendParcelReportList( this,adapter,false));
        refreshLayout.setOnLoadMoreListener(refreshLayout ->
                mViewModel.getSendParcelReportList( this,adapter,true));
    }

    @Override
    public void initData() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        parcelRecyclerviewParcelReport.setLayoutManager(layoutManager);
        // VERTICAL is LinearLayoutManager's default; setting it after attaching still applies to
        // the same manager.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter must exist before the request below, which takes it as an argument.
        adapter = new SendParcelReportAdapter(getActivity(), mList);
        parcelRecyclerviewParcelReport.setAdapter(adapter);
        mViewModel.getSendParcelReportList( this,adapter,false);

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
