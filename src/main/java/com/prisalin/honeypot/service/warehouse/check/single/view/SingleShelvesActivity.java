/*
 * Lists the shelf inventory summary in a vertical RecyclerView, wrapped in a pull-to-refresh
 * layout. The summary is requested from SingleShelvesViewModel, which receives this activity, both
 * on every onResume and on each pull-to-refresh. The view model comes from the warehouse factory,
 * and the views are bound by ButterKnife in initContentView. The list widgets, adapter and mList
 * are public fields.
 */
package com.prisalin.honeypot.service.warehouse.check.single.view;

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
import com.prisalin.honeypot.service.common.entity.check.InventoryCountResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.R2;
import com.prisalin.honeypot.service.warehouse.check.single.adapter.SingleShelvesParcelAdapter;
import com.prisalin.honeypot.service.warehouse.check.single.viewmodel.SingleShelvesViewModel;
import com.prisalin.honeypot.service.warehouse.factory.WarehouseViewModelFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘点
 */
public class SingleShelvesActivity extends BaseMvvmActivity<ViewDataBinding, SingleShelvesViewModel> {
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.warehouse_tv_title)
    TextView warehouseTvTitle;
    /**
     * Public, like the recycler view, refresh layout, adapter and mList, so code outside this
     * class can reach them.
     */
    @BindView(R2.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;
    @BindView(R2.id.parcel_recyclerview_single_shelves)
    public RecyclerView parcelRecyclerviewSingleShelves;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    protected static final String THIS_FILE = SingleShelvesActivity.class.getSimpleName();
    public SingleShelvesParcelAdapter singleShelvesParcelAdapter;
    /**
     * Starts empty and is not read here; the adapter is created with its own separate empty list.
     */
    public List<InventoryCountResp.CountBean.SummaryListBean> mList = new ArrayList<>();

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.warehouse_activity_single_shelves;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public Class<SingleShelvesViewModel> onBindViewModel() {
        return SingleShelvesViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return WarehouseViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Must run before initListener and initData, which use refreshLayout and the recycler
        // view.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initListener() {
        super.initListener();

        // The lambda's parameter shadows the field of the same name. Each pull triggers one count
        // request, and nothing here stops the refresh animation.
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getInventoryCount(this));
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        parcelRecyclerviewSingleShelves.setLayoutManager(layoutManager);
        // Setting vertical after attaching the manager is harmless, since vertical is already
        // LinearLayoutManager's default.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        singleShelvesParcelAdapter = new SingleShelvesParcelAdapter(this, new ArrayList<>());
        parcelRecyclerviewSingleShelves.setAdapter(singleShelvesParcelAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the summary on every return to the foreground, so counts changed elsewhere
        // appear without a manual pull.
        getInventoryCount();
    }

    public void getInventoryCount() {
        mViewModel.getInventoryCount(this);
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
        // Drops the click when AntiShake's check returns true; back is the only id handled, and it
        // closes the screen.
        if (AntiShake.getInstance().check()) {
            return;
        }
        if (view.getId() == R.id.me_back) {
            finish();
        }
    }
}
