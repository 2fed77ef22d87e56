/*
 * Screen listing today's outbound parcels with pull-to-refresh and load-more, handing fetching and
 * paging to OutputViewModel. initData sets up the list and adapter and asks for the first page.
 * The refresh and load-more listeners make the same call with false or true. Views are filled by
 * ButterKnife; the back button finishes the screen, with repeat taps filtered.
 */
package com.prisalin.honeypot.service.parcel.output.view;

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
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.DateTimeUtils;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.output.viewmodel.OutputViewModel;

import java.util.ArrayList;

import zuo.biao.library.ui.ParcelAdapter;

public class OutputActivity extends BaseMvvmActivity<ViewDataBinding, OutputViewModel> {
    protected static final String THIS_FILE = OutputActivity.class.getSimpleName();
    /**
     * Backing list handed to the adapter, which edits it in place on refresh and load-more.
     */
    private ArrayList<ParcelListResp.ParcelMessage> mList = new ArrayList<>();
    private ParcelAdapter adapter;

    @BindView(R2.id.parcel_total)
    public TextView parcelTotal;

    @BindView(R2.id.me_back)
    ImageView meBack;

    @BindView(R2.id.parcel_recyclerview_output)
    public RecyclerView parcelRecyclerviewOutput;

    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R2.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;

    @Override
    public Class<OutputViewModel> onBindViewModel() {
        return OutputViewModel.class;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The view model is created through the factory returned for this application.
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_output;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Fills the @BindView fields from the inflated layout; parcelTotal and refreshLayout are
        // read in initView and initListener.
        ButterKnife.bind(this);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initView() {
        super.initView();
        parcelTotal.setText("今日出库：" + 223 + "件");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Pull-to-refresh passes false so paging restarts at the first page; load-more passes true
        // to fetch the next page. Inside each lambda, refreshLayout names the lambda parameter,
        // not the field.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The date is fetched again on every gesture rather than stored once.
            mViewModel.getParcelList(this, false, adapter, DateTimeUtils.getDateYearMonthDay());
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.getParcelList(this, true, adapter, DateTimeUtils.getDateYearMonthDay());
        });
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager layout = new LinearLayoutManager(this);
        parcelRecyclerviewOutput.setLayoutManager(layout);
        layout.setOrientation(RecyclerView.VERTICAL);
        //添加适配器对应相关布局以及数据
        adapter = new ParcelAdapter(this, mList);
        parcelRecyclerviewOutput.setAdapter(adapter);
        // First load runs as a refresh, with the same arguments as a pull.
        mViewModel.getParcelList(this, false, adapter, DateTimeUtils.getDateYearMonthDay());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.me_back, R2.id.parcel_total})
    public void onViewClicked(View view) {
        // When AntiShake's check returns true the click is ignored.
        if (AntiShake.getInstance().check()) {
            return;
        }
        // The @OnClick annotation needs the constant R2 ids, while runtime comparison uses the R
        // ids that view.getId() returns.
        if (view.getId() == R.id.me_back) {
            finish();
        } else if (view.getId() == R.id.parcel_total) {
        }
    }
}
