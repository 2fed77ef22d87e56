/*
 * Shows one status page of the cooperation store list in a vertical RecyclerView and asks the view
 * model to load it. The int passed to the constructor picks a list status and an event code. Both
 * are stored in the arguments so initView can read them back after the fragment is recreated.
 * Every load goes through initSearch, which joins that status with the station number typed in the
 * host CooperativeShopActivity's search box. onResume loads the first page and pull-up loads more,
 * while pull-down posts a refresh event that the host turns into a first-page reload of all four
 * pages.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.view;

import android.os.Bundle;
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
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationShopBean;
import com.prisalin.honeypot.service.common.eventbus.EventBusUtil;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.cooperativeShop.adapter.CooperativeAdapter;
import com.prisalin.honeypot.service.courier.cooperativeShop.viewmodel.CooperativeViewModel;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;

import java.util.ArrayList;
import java.util.Objects;

public class CooperativeFragment extends BaseMvvmFragment<ViewDataBinding, CooperativeViewModel> {

    private static final String THIS_FILE = "CooperativeFragment";

    /**
     * Created in initView with an empty list and passed to the view model on every load.
     */
    public CooperativeAdapter adapter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.courier_iv_many_empty_hint)
    public ImageView courierIvManyEmptyHint;

    /**
     * List status sent with every query. It stays empty, and eventCode stays 0, when the
     * constructor gets a type outside 1 to 4.
     */
    private String state = "";
    private int eventCode = 0;

    /**
     * The fragment manager rebuilds a page after the activity is recreated through this
     * constructor; initView then reads the state and event code back from the arguments.
     */
    public CooperativeFragment() {
    }

    /**
     * Maps type to a status and to the event code the host's onReceiveEvent uses for that page's
     * tab label; for example, 2 gives "under_cooperate" with EVENT_COURIER_IN_EXAMINE_COUNT. Both
     * values go into the arguments because fields set here are lost when the fragment is rebuilt
     * through the empty constructor.
     */
    public CooperativeFragment(int type) {
        if (type == 1) {
            state = "cooperate";
            eventCode = EventCode.EVENT_COURIER_IN_COOPERATIVE_COUNT;
        } else if (type == 2) {
            state = "under_cooperate";
            eventCode = EventCode.EVENT_COURIER_IN_EXAMINE_COUNT;
        } else if (type == 3) {
            state = "reject_cooperate";
            eventCode = EventCode.EVENT_COURIER_NO_COOPERATIVE_COUNT;
        } else if (type == 4) {
            state = "finish";
            eventCode = EventCode.EVENT_COURIER_END_COOPERATIVE_COUNT;
        }
        Bundle arguments = new Bundle();
        arguments.putString("state", state);
        arguments.putInt("eventCode", eventCode);
        setArguments(arguments);
    }

    @Override
    public Class<CooperativeViewModel> onBindViewModel() {
        return CooperativeViewModel.class;
    }

    @Override
    public CooperativeViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull throws if the fragment is not attached to an activity when the factory is
        // asked for.
        return CourierViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_courier_cooperative;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initContentView(ViewGroup view) {
        super.initContentView(view);
        // Binds the @BindView fields to the inflated view; initView and initListener use
        // recyclerView and refreshLayout, so they need this binding in place.
        ButterKnife.bind(this, view);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initView(View view) {
        // The arguments, not the fields, decide the page here; requireArguments throws if none
        // were set.
        state = requireArguments().getString("state");
        eventCode = requireArguments().getInt("eventCode");
        //初始化RecyclerView
        initRecyclerView();
        // The adapter starts empty and is handed to getCooperationStationList on each load.
        adapter = new CooperativeAdapter(getActivity(), new ArrayList<>());
        //绑定适配器
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // 下拉刷新时通知所有列表页重新查询
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            EventBusUtil.post(new EventMessage(EventCode.EVENT_LIST_REFRESH));
        });
        // Load-more queries only this page. It is the only caller that passes isLoadMore as true.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> initSearch(true));
    }

    @Override
    public void initData() {
    }

    public void initSearch(boolean isLoadMore) {
        // Assumes the host is CooperativeShopActivity, since any other host throws
        // ClassCastException. The text is trimmed, so a box holding only spaces sends an empty
        // station number.
        String stationNumber = ((CooperativeShopActivity) getActivity()).parcelEtSearchWaiting.getText().toString().trim();
        CooperationShopBean cooperationShopBean = new CooperationShopBean();
        cooperationShopBean.setListStatus(state);
        cooperationShopBean.setStationNumber(stationNumber);
        // Passes this page's status, the adapter to fill, and its event code, which matches one of
        // the count codes the host turns into a tab label.
        mViewModel.getCooperationStationList(this, isLoadMore, adapter, cooperationShopBean, eventCode);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page every time the fragment resumes, using whatever the search box
        // holds at that moment.
        initSearch(false);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // Set after the layout manager is attached; VERTICAL is also LinearLayoutManager's
        // default.
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
