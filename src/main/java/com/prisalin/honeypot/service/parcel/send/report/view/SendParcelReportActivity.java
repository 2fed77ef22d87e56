/*
 * Shows the sent-parcel report as a paged list with pull-to-refresh and load-more, in one of two
 * modes. A non-empty date switches the screen to the region report for that date, and anything
 * else shows the plain report. initView picks the mode and builds the adapter, and initListener
 * and initData both read those two fields, so they need initView to have run first. Every request
 * goes through SendParcelReportViewModel. The view model then writes straight into this activity's
 * public refresh layout, recycler view and empty-hint image, and into the adapter it is given.
 */
package com.prisalin.honeypot.service.parcel.send.report.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.send.report.adapter.SendParcelReportAdapter;
import com.prisalin.honeypot.service.parcel.send.report.viewmodel.SendParcelReportViewModel;

import java.util.ArrayList;

public class SendParcelReportActivity extends BaseMvvmActivity<ViewDataBinding,SendParcelReportViewModel> {
    protected static final String THIS_FILE = SendParcelReportActivity.class.getSimpleName();
    @BindView(R.id.me_back)
    ImageView meBack;

    /**
     * Public because the view model shows or hides this list directly after a first-page response.
     */
    @BindView(R.id.parcel_recyclerview_parcel_report)
    public RecyclerView parcelRecyclerviewParcelReport;
    /**
     * Public so the view model can close its refresh and load-more spinners when a request ends.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Public so the view model can show this image when a first page comes back with no rows.
     */
    @BindView(R.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;
    @BindView(R.id.parcel_tv_date)
    TextView parcelTvDate;
    private SendParcelReportAdapter adapter;
    @BindView(R.id.parcel_tv_title)
    TextView parcelTvTitle;
    /**
     * Receives the "sendParcelDate" extra through the ARouter injector. Being non-empty is what
     * puts the screen into region mode.
     */
    String date = "";
    /**
     * Set once in initView. Every later load checks it to choose between the plain query and the
     * region query.
     */
    private boolean isRegion = false;
    @Override
    public Class<SendParcelReportViewModel> onBindViewModel() {
        return SendParcelReportViewModel.class;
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
        return R.layout.parcel_activity_send_pracel_report;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binding here fills the view fields before initView reads parcelTvTitle and the recycler
        // view.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();

        // A null or empty date, including the "" default, gives the plain report title and mode.
        if(StringUtils.isNotNullAndEmpty(date)){
            isRegion = true;
            parcelTvTitle.setText("寄件报表(地区)");
        }else{
            isRegion = false;
            parcelTvTitle.setText("寄件报表");
        }


        LinearLayoutManager mManager = new LinearLayoutManager(this);
        parcelRecyclerviewParcelReport.setLayoutManager(mManager);
        // The vertical orientation is set after the manager is attached, and before any rows
        // arrive.
        mManager.setOrientation(RecyclerView.VERTICAL);
        if(isRegion){
            // The extra true puts the adapter in region mode. This matches the view model's region
            // path, which calls refresh(rows, true) and loadMore(rows, true).
            adapter = new SendParcelReportAdapter(this, new ArrayList(), true);
        }else{
            adapter = new SendParcelReportAdapter(this, new ArrayList());
        }

        parcelRecyclerviewParcelReport.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        super.initListener();
        //刷新
        refreshLayout.setOnRefreshListener(layout -> {
            // Pull-to-refresh passes false, so the view model restarts at page 1 and replaces the
            // rows. Region mode also resends the same date.
            if(isRegion){
                mViewModel.getSendParcelRegionReportList(SendParcelReportActivity.this, false,date, adapter);
            }else{
                mViewModel.getSendParcelReportList(SendParcelReportActivity.this, false, adapter);
            }
        });

        //加载更多
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Load-more passes true. The view model then either fetches the next page or just
            // closes the footer once pageNum * pageSize has reached the total.
            if(isRegion){
                mViewModel.getSendParcelRegionReportList(SendParcelReportActivity.this, true,date, adapter);
            }else{
                mViewModel.getSendParcelReportList(SendParcelReportActivity.this, true, adapter);
            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();
        // The first page is requested as the screen opens. In region mode the header label is also
        // switched to the region column title.
        if(isRegion){
            mViewModel.getSendParcelRegionReportList(this, false,date,adapter);
            parcelTvDate.setText("地区");
        }else{
            mViewModel.getSendParcelReportList(this, false,adapter);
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

    @OnClick({R.id.me_back})
    public void onViewClicked(View v) {
        // A click that AntiShake reports as a repeat is dropped before the id is checked.
        if (AntiShake.getInstance().check()) return;
        if (v.getId() == R.id.me_back) {//返回
            finish();
        }
    }
}
