/*
 * Screen that lists retention counts per express company for one retention day, supplied as a
 * routed extra. The BaseMvvmActivity hooks supply the view model class, its factory and the
 * layout. initContentView binds the views with ButterKnife, initView attaches an adapter over an
 * empty list, and initData requests the first page. Pull-to-refresh and load-more call the view
 * model with the same company and day. The view model writes straight into this screen's public
 * views and its adapter.
 */
package com.prisalin.honeypot.service.parcel.report.retention.view;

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
import com.prisalin.honeypot.service.common.entity.report.RetentionReportResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.report.retention.adapter.RetentionReportDetailAdapter;
import com.prisalin.honeypot.service.parcel.report.retention.viewmodel.RetentionReportDetailViewModel;

import java.util.ArrayList;

public class RetentionReportDetailActivity extends BaseMvvmActivity<ViewDataBinding, RetentionReportDetailViewModel>
{
    protected static final String THIS_FILE = RetentionReportDetailActivity.class.getSimpleName();
    @BindView(R2.id.me_back)
    ImageView meBack;

    /**
     * Public because the view model shows or hides the list, and the empty hint below, from
     * outside this class.
     */
    @BindView(R2.id.parcel_recyclerview_parcel_report)
    public RecyclerView parcelRecyclerviewParcelReport;
    /**
     * The view model ends its refresh and load-more animations through this field.
     */
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private RetentionReportDetailAdapter adapter;
    /**
     * Stays empty, so the model leaves expressCompany out of every request made from this screen.
     */
    private String expressCompany = "";

    @BindView(R2.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;

    /**
     * Filled by ARouter from the extra of the same name. When it is null or empty, requests carry
     * no day filter.
     */
    @Autowired
    String retentionDay;


    @Override

    public Class<RetentionReportDetailViewModel> onBindViewModel() {
        return RetentionReportDetailViewModel.class;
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
        return R.layout.parcel_activity_retention_report;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // ButterKnife looks the views up in the window, so this has to run after the layout is
        // set. Every later hook relies on the fields it fills.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        parcelRecyclerviewParcelReport.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter keeps this list and changes it in place on each refresh and load, so it must
        // be a mutable list.
        adapter = new RetentionReportDetailAdapter(this, new ArrayList<RetentionReportResp.RetentionReportBean>());
        parcelRecyclerviewParcelReport.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The lambda parameter hides the field of the same name; the view model still reaches the
        // field through the activity. false means the page number is reset to 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mViewModel.getOrderRetentionList(this,false, expressCompany, retentionDay, adapter);

        });

        // true asks for the next page; the view model ends the load at once when its estimated
        // total is already reached.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.getOrderRetentionList(this, true, expressCompany, retentionDay, adapter);

        });
    }

    @Override
    public void initData() {
        super.initData();
        // The first load takes the refresh path, so the view model calls finishRefresh even though
        // no pull started it.
        mViewModel.getOrderRetentionList(this, false, expressCompany, retentionDay, adapter);
    }

    @Override
    public void initViewObservable() {

    }


    @OnClick({R2.id.me_back})
    public void onViewClicked(View view) {
        // When AntiShake reports a repeated tap, the click is ignored; this is on top of the
        // debouncing in the view binding.
        if(AntiShake.getInstance().check()){
            return;
        }
        if (view.getId() == R.id.me_back)
        {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
