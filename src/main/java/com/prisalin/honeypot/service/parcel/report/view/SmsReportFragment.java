/*
 * Shows a pull-to-refresh list of message report entries in the parcel_fragment_consume layout.
 * initData sets up the list with an adapter over mList and loads the first page. The refresh and
 * load-more gestures repeat getMessageReportList with this fragment and the adapter, changing only
 * the boolean flag.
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
import com.prisalin.honeypot.service.common.entity.report.MessageReportResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.report.adapter.SmsReportAdapter;
import com.prisalin.honeypot.service.parcel.report.viewmodel.SmsReportViewModel;

import java.util.ArrayList;
import java.util.Objects;

public class SmsReportFragment extends BaseMvvmFragment<ViewDataBinding, SmsReportViewModel> {

    private SmsReportAdapter adapter;
    /**
     * Handed to the adapter in initData; this class never modifies the list itself.
     */
    private ArrayList<MessageReportResp.MessageReportBean> mList = new ArrayList<>();
    @BindView(R2.id.parcel_recyclerview_consume)
    public RecyclerView parcelRecyclerviewConsume;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;


    @Override
    public Class<SmsReportViewModel> onBindViewModel() {
        return SmsReportViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // A fragment without an activity fails here with a NullPointerException from
        // requireNonNull.
        return ParcelViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public SmsReportViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_fragment_consume;
    }

    @Override
    public void initContentView(ViewGroup container) {
        super.initContentView(container);
        // The listeners and initData use these bound fields, so they depend on this bind having
        // run.
        ButterKnife.bind(this, container);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initListener() {
        super.initListener();
        // The adapter field is read when a gesture fires, so these calls need initData to have
        // assigned it by then.
        refreshLayout.setOnRefreshListener(refreshLayout ->
                mViewModel.getMessageReportList( this,adapter,false));
        refreshLayout.setOnLoadMoreListener(refreshLayout ->
                mViewModel.getMessageReportList( this,adapter,true));
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        parcelRecyclerviewConsume.setLayoutManager(layoutManager);
        // VERTICAL is LinearLayoutManager's default, and the setting reaches the list because it
        // holds the same manager.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new SmsReportAdapter(getActivity(), mList);
        // The first request below takes the adapter as an argument, so the adapter is attached
        // before that request.
        parcelRecyclerviewConsume.setAdapter(adapter);
         mViewModel.getMessageReportList( this,adapter,false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
