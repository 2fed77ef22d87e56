/*
 * Screen that lists one day's parcel report, one row per express company. The date arrives through
 * ARouter in parcelDate. ButterKnife binds the views in initContentView. initView attaches a
 * vertical list with an empty adapter. The first load and pull-to-refresh call the view model with
 * false, and pull-up load-more calls it with true. Each call passes the same date and adapter, and
 * the view model fills that adapter. The back button finishes the screen unless AntiShake rejects
 * the tap.
 */
package com.prisalin.honeypot.service.parcel.report.date.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.report.date.adapter.DateParcelReportAdapter;
import com.prisalin.honeypot.service.parcel.report.date.viewmodel.DateReportViewModel;

import java.util.ArrayList;

public class DateReportActivity extends BaseMvvmActivity<ViewDataBinding, DateReportViewModel> {
    protected static final String THIS_FILE = DateReportActivity.class.getSimpleName();


    /**
     * Filled by ARouter from the "parcelDate" extra and passed unchanged to every report request.
     */
    @Autowired(name = "parcelDate")
    String parcelDate;
    /**
     * ButterKnife annotations use R2 ids because plain R ids in a library module are not
     * compile-time constants.
     */
    @BindView(R2.id.parcel_recyclerview_parcel_report)
    public RecyclerView parcelRecyclerviewParcelReport;

    @BindView(R2.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;

    @BindView(R2.id.me_back)
    ImageView meBack;

    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Built in initView and handed to the view model on each request, which fills it.
     */
    private DateParcelReportAdapter adapter;

    @Override
    public Class<DateReportViewModel> onBindViewModel() {
        return DateReportViewModel.class;
    }


    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_date_report;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Runs after super.initContentView; the @BindView fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        parcelRecyclerviewParcelReport.setLayoutManager(manager);
        // Vertical is also LinearLayoutManager's default, so setting it after attaching changes
        // nothing visible.
        manager.setOrientation(RecyclerView.VERTICAL);
        // Starts empty; an ArrayList is used because the adapter's refresh and loadMore modify
        // this list in place.
        adapter = new DateParcelReportAdapter(this, new ArrayList<>());
        parcelRecyclerviewParcelReport.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The lambda parameter shadows the refreshLayout field. The two listeners differ only in
        // the boolean passed.
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getDateReportList(this, false, parcelDate, adapter));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.getDateReportList(this, true, parcelDate, adapter));
    }

    @Override
    public void initData() {
        super.initData();
        // The first load uses the same false flag as pull-to-refresh.
        mViewModel.getDateReportList(this, false, parcelDate, adapter);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R2.id.me_back)
    public void onViewClicked(View view) {
        // When the check returns true, the tap is dropped before any action is taken.
        if (AntiShake.getInstance().check()) {
            return;
        }
        // Only the back view finishes the activity.
        if (view.getId() == R.id.me_back) {
            finish();
        }
    }
}
