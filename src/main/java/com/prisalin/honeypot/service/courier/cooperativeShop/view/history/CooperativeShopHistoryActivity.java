/*
 * Shows the paged history list for one cooperation record, whose ID arrives as an intent extra.
 * ButterKnife binds the views in initContentView, initView gives the RecyclerView a vertical
 * layout and an empty CooperativeHistoryAdapter, and initData asks CooperativeShopHistoryViewModel
 * for the first page. Pull-to-refresh and pull-up on the SmartRefreshLayout call the same
 * view-model method with isLoadMore false or true. The view model writes straight into this
 * activity's public recyclerView, refreshLayout and empty-hint fields, so those fields must stay
 * public and bound while a request is in flight.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.view.history;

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
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.cooperativeShop.adapter.CooperativeHistoryAdapter;
import com.prisalin.honeypot.service.courier.cooperativeShop.viewmodel.CooperativeShopHistoryViewModel;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CooperativeShopHistoryActivity extends BaseMvvmActivity<ViewDataBinding, CooperativeShopHistoryViewModel> {
    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Empty-state image; the view model shows it and hides the list when a refresh returns no
     * rows.
     */
    @BindView(R.id.courier_iv_many_empty_hint)
    public ImageView courierIvManyEmptyHint;


    /**
     * Created in initView and passed to every getCooperateHistory call; it stays null until then,
     * so the listeners and initData rely on initView having already run.
     */
    private CooperativeHistoryAdapter adapter = null;

    private static final String THIS_FILE = CooperativeShopHistoryActivity.class.getSimpleName();
    /**
     * Set from the intent extra "courierCooperationHistory" by the companion injector; it is null
     * when the extra is absent, which initData checks before loading.
     */
    @Autowired(name = "courierCooperationHistory")
    String cooperationHistoryId;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        // This layout must contain every view id bound above, because the binding's required
        // lookups fail on a missing one.
        return R.layout.activity_courier_cooperative_history;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public CooperativeShopHistoryViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // View models for this screen are built by CourierViewModelFactory, created against the
        // Application.
        return CourierViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<CooperativeShopHistoryViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return CooperativeShopHistoryViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE, "7initViewObservable");

    }

    @Override
    public void initContentView() {
        super.initContentView();
        // The @BindView fields stay null until this bind call, so nothing may touch recyclerView
        // or refreshLayout before it.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");
        // The layout manager is attached before the adapter is set.
        initRecyclerView();

        // Starts with no rows; the view model later fills it through refresh and loadMore on this
        // same instance.
        adapter = new CooperativeHistoryAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);


    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    /**
     * Receives EventMessage posts on the main thread; the body does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");

        // A refresh resets the view model to page 1 and replaces the rows. A load-more either
        // fetches the next page and appends it, or ends the spinner at once when the known total
        // is already covered.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新
            mViewModel.getCooperateHistory(CooperativeShopHistoryActivity.this, false, cooperationHistoryId, adapter);
        });

        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.getCooperateHistory(CooperativeShopHistoryActivity.this, true, cooperationHistoryId, adapter);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
        // Without an ID no first load is made. With one, any exception thrown while starting the
        // request is printed, and the adapter stays empty.
        if (StringUtils.isNotNullAndEmpty(cooperationHistoryId)) {
            try {
                mViewModel.getCooperateHistory(CooperativeShopHistoryActivity.this, false, cooperationHistoryId, adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The orientation is set on the same manager instance already attached, so it still takes
        // effect.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    @OnClick({R.id.me_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        }
    }
}
