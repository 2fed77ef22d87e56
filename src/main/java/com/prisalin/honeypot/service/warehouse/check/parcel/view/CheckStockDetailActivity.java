/*
 * Shows the parcels held on one shelf and storey as a paged, pull-to-refresh list, lets the user
 * pick some or all of them, and after a confirmation dialog sends the picked express numbers for
 * stock-out. Loading and confirming go through CheckStockDetailViewModel, which receives the
 * adapter so it can fill the list. Shelf and storey come from router extras. The select-all
 * checkbox and the adapter's change listener keep each other in step through the isNotice flag.
 */
package com.prisalin.honeypot.service.warehouse.check.parcel.view;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.check.ParcelDetailsResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.R2;
import com.prisalin.honeypot.service.warehouse.check.parcel.adapter.CheckStockDetailAdapter;
import com.prisalin.honeypot.service.warehouse.check.parcel.viewmodel.CheckStockDetailViewModel;
import com.prisalin.honeypot.service.warehouse.factory.WarehouseViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.ui.AlertDialog;

/**
 * 库存详情
 */
public class CheckStockDetailActivity extends BaseMvvmActivity<ViewDataBinding, CheckStockDetailViewModel> {
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.warehouse_cb_choice_all)
    CheckBox warehouseCbChoiceAll;
    @BindView(R2.id.warehouse_tv_choice_all)
    TextView warehouseTvChoiceAll;
    @BindView(R2.id.warehouse_iv_empty_hint)
    public ImageView warehouseIvEmptyHint;
    @BindView(R2.id.warehouse_tv_title)
    public TextView warehouseTvTitle;
    @BindView(R2.id.warehouse_ll_bottom)
    public LinearLayout warehouseLlBottom;
    /**
     * Injected from the "singleShelf" extra and passed unchanged to every page request.
     */
    @Autowired(name = "singleShelf")
    String mShelf;
    /**
     * Injected from the "singleStorey" extra; onCreate turns a null or "0" value into an empty
     * string.
     */
    @Autowired(name = "singleStorey")
    String mStorey;

    @Autowired
    public boolean isAll;


    /**
     * Backing list handed to the adapter; the confirm button later reads the selection back
     * through the adapter's getList.
     */
    private ArrayList<ParcelDetailsResp.ParcelDetailsBean> mList = new ArrayList<>();
    /**
     * True means a checkbox change came from the user and must be applied to every row; it is set
     * false just before the code unchecks the box itself, so that one change is skipped.
     */
    private boolean isNotice = true;
    private CheckStockDetailAdapter checkStockDetailAdapter;

    @Nullable
    @Override
    public Class<CheckStockDetailViewModel> onBindViewModel() {
        return CheckStockDetailViewModel.class;
    }

    @Nullable
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return WarehouseViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initContentView() {
        super.initContentView();
        ButterKnife.bind(this);
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.warehouse_activity_stock_detail;
    }

    @Override
    public void initViewObservable() {
    }


    @Override
    public void initListener() {
        super.initListener();
        // Refresh passes false as the fourth argument and load-more passes true; both reuse the
        // same shelf, storey and adapter.
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getParcelDetails(this, mShelf, mStorey, false, checkStockDetailAdapter));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.getParcelDetails(this, mShelf, mStorey, true, checkStockDetailAdapter));
        // Example: select-all is checked and the user deselects one row, so the adapter callback
        // sets isNotice false and unchecks the box; this listener then leaves the other rows
        // selected and resets isNotice so the next user tap propagates again.
        warehouseCbChoiceAll.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isNotice) {
                checkStockDetailAdapter.checkBoxChecked(isChecked);
            } else {
                isNotice = true;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        checkStockDetailAdapter = new CheckStockDetailAdapter(this, mList);
        recyclerView.setAdapter(checkStockDetailAdapter);
        // The first page is requested only after the adapter exists, because the view model is
        // handed the adapter to fill.
        mViewModel.getParcelDetails(this, mShelf, mStorey, false, checkStockDetailAdapter);

        // Any row change while select-all is checked clears the box without pushing false down to
        // every row.
        checkStockDetailAdapter.setChangeLister(() -> {
            if (warehouseCbChoiceAll.isChecked()) {
                isNotice = false;
                warehouseCbChoiceAll.setChecked(false);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // "0" is treated like a missing storey, so requests made after this point send an empty
        // string instead.
        if (mStorey == null || "0".equals(mStorey))
            mStorey = "";
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R2.id.me_back, R2.id.warehouse_btn_confirm, R2.id.warehouse_tv_choice_all})
    public void onViewClicked(View view) {
        // When AntiShake.check() reports true the click is dropped, which filters rapid repeats on
        // top of the binding's own debouncing.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.me_back) {
            finish();
        } else if (viewId == R.id.warehouse_btn_confirm) {
            // Collects the express numbers of the selected rows in adapter order.
            List<String> list = new ArrayList<>();
            for (ParcelDetailsResp.ParcelDetailsBean bean : checkStockDetailAdapter.getList()) {
                if (bean.isSelect()) {
                    list.add(bean.getExpressNumber());
                }
            }
            // An empty selection shows a toast instead of opening the dialog, so no empty request
            // is sent.
            if (list.size() > 0) {
                new AlertDialog(this, "小蜜提醒", "确定出库？", true, 0, (which, confirm) -> {
                    if (confirm) {
                        // Runs only when the dialog is confirmed; the list captured above is the
                        // one sent.
                        mViewModel.manyInventoryConfirm(this, list, false);
                    }
                }).show();
            }else {
                ToastUtil.showShort(this, "无选中内容");
            }
        } else if (viewId == R.id.warehouse_tv_choice_all) {
            // Toggling the box here fires its checked-change listener, so tapping the label
            // behaves like tapping the checkbox.
            warehouseCbChoiceAll.setChecked(!warehouseCbChoiceAll.isChecked());
        }
    }
}
