/*
 * Lists parcels for the fixed status "wait", with search, pull-to-refresh, load-more and a bulk
 * SMS resend. onCreate binds the views, wires the list and the refresh callbacks, then starts an
 * automatic refresh. Every load goes through initSearch to SmsWarehouseViewModel.getParcelList,
 * which receives this activity and the adapter along with the current search text. A refresh also
 * follows a successful phone edit in the adapter and a successful resend. Clicks on back and
 * resend are dropped when AntiShake reports a repeat.
 */
package com.prisalin.honeypot.service.warehouse.sms.view;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.view.SlideRecyclerView;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.R2;
import com.prisalin.honeypot.service.warehouse.factory.WarehouseViewModelFactory;
import com.prisalin.honeypot.service.warehouse.sms.adapter.SmsAdapter;
import com.prisalin.honeypot.service.warehouse.sms.viewmodel.SmsWarehouseViewModel;

import java.util.ArrayList;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.EditTextUtil;

public class SmsWarehouseActivity extends BaseMvvmActivity<ViewDataBinding, SmsWarehouseViewModel> {

    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerView)
    public SlideRecyclerView recyclerView;
    @BindView(R2.id.warehouse_back)
    ImageView warehouseBack;
    @BindView(R2.id.warehouse_sms)
    TextView warehouseSms;
    @BindView(R2.id.warehouse_ll_confirm)
    LinearLayout warehouseLlConfirm;

    @BindView(R2.id.warehouse_iv_empty_hint)
    public ImageView warehouseIvEmptyHint;
    @BindView(R2.id.main_et_search_waiting)
    EditText mainEtSearchWaiting;
    @BindView(R2.id.parcel_iv_search_logo)
    ImageView parcelIvSearchLogo;
    private SmsAdapter smsAdapter;

    @Override
    public Class<SmsWarehouseViewModel> onBindViewModel() {
        return SmsWarehouseViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return WarehouseViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.warehouse_activity_wait_sms;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        ButterKnife.bind(this);
    }


    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        super.initListener();
        //搜索
        mainEtSearchWaiting.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EditTextUtil.showKeyboard(this, mainEtSearchWaiting, false);
                initSearch(false);
                handled = true;
            }
            return handled;
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initRecyclerView and initRefresh, which use the bound views.
        ButterKnife.bind(this);
        initRecyclerView();
        initRefresh();
        // autoRefresh fires the refresh listener set just above, so the first page loads when the
        // screen opens; the listener must be in place before this call.
        refreshLayout.autoRefresh();
        mainEtSearchWaiting.setHint("请输入取件码/运单号/手机后四位");
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter starts with its own empty ArrayList, which it fills on refresh and extends
        // on load-more.
        smsAdapter = new SmsAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(smsAdapter);
        // A successful phone update in any row reloads from the first page.
        smsAdapter.setOnReLoadLister(() -> {
            refreshLayout.autoRefresh();
        });
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {        //下拉加载
            initSearch(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {       //上拉加载更多
            initSearch(true);
        });
    }

    /**
     * Reads and trims the search box on each call, so refresh and load-more both filter by the
     * text shown now; an empty box sends an empty string. The loadMore flag tells the view model
     * whether to append or replace.
     */
    public void initSearch(boolean loadMore) {
        String phone = mainEtSearchWaiting.getText().toString().trim();
        mViewModel.getParcelList(this, loadMore, smsAdapter, "wait", phone);
    }


    @OnClick({R2.id.warehouse_back, R2.id.warehouse_sms})
    public void onViewClicked(View view) {
        // A true result means the click came too soon after the last one, so it is ignored.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.warehouse_back) {
            finish();
        } else if (id == R.id.warehouse_sms) {
            new AlertDialog(this
                    , "小蜜提醒"
                    , "确定重发全部短信？"
                    , true
                    , 0
                    , (requestCode, isPositive) -> {
                // The resend runs only when the dialog callback reports isPositive as true.
                if (isPositive) {
                    // On success a toast is shown and the list reloads, so the row states reflect
                    // the resend.
                    NetWorkUtils.sendAllMsg(this, new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String responseString) {
                            ToastUtil.showShort(SmsWarehouseActivity.this, "发送成功");
                            refreshLayout.autoRefresh();
                        }

                        @Override
                        public void onError(String error) {
                            // Every error opens this second dialog whatever the error text, and
                            // its callback navigates through ARouter to
                            // "/parcel/balance/view/BalanceActivity".
                            new AlertDialog(SmsWarehouseActivity.this,
                                    "小蜜提醒",
                                    "您的短信余额不足，请进行充值。",
                                    false,
                                    "去充值",
                                    0,
                                    (requestCode, isPositive) ->
                                            ARouter.getInstance().build("/parcel/balance/view/BalanceActivity").navigation())
                                    .show();
                        }
                    });
                }
            }).show();
        }
    }
}
