/*
 * Shows the retention parcel list with pull-to-refresh and load-more. Views are bound with
 * ButterKnife, and the view model is built by the parcel factory. initData sets up a vertical list
 * with a ParcelAdapter over the activity's own list, then asks the view model for the first page.
 * Refresh and load-more gestures call the same view-model method with a flag. Each call passes the
 * activity so the view model can reach its public views.
 */
package com.prisalin.honeypot.service.parcel.retention.view;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.retention.viewmodel.RetentionViewModel;

import java.util.ArrayList;

import zuo.biao.library.ui.ParcelAdapter;

/**
 * 滞留管理界面
 */
public class RetentionActivity extends BaseMvvmActivity<ViewDataBinding, RetentionViewModel> {
    protected static final String THIS_FILE = RetentionActivity.class.getSimpleName();
    @BindView(R.id.me_back)
    ImageView meBack;
    /**
     * Public, like refreshLayout and parcelIvEmptyHint, so code handed this activity can change
     * visibility and end the refresh states.
     */
    @BindView(R.id.parcel_recyclerview_retention)
    public RecyclerView parcelRecyclerviewRetention;
    private ParcelAdapter adapter;

    /**
     * Backing list handed to the adapter in initData.
     */
    private ArrayList<ParcelListResp.ParcelMessage> mList = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;


    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<RetentionViewModel> onBindViewModel() {
        return RetentionViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Supplies the parcel factory that builds RetentionViewModel for this activity.
        return ParcelViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_retention;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Refresh passes false and load-more passes true to the same loader. The adapter argument
        // is the one created in initData.
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getParcelList(this, false, adapter));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.getParcelList(this, true, adapter));
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        parcelRecyclerviewRetention.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new ParcelAdapter(this, mList);
        parcelRecyclerviewRetention.setAdapter(adapter);


        // The initial load takes the same path as a pull-to-refresh.
        mViewModel.getParcelList(this, false, adapter);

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

    @OnClick({R.id.me_back})
    public void onViewClicked(View view) {
        // Returns early, ignoring the tap, when the AntiShake check reports true.
        if (AntiShake.getInstance().check()) {
            return;
        }
        switch (view.getId()) {
            case R.id.me_back:
                finish();
                break;
        }
    }
}
