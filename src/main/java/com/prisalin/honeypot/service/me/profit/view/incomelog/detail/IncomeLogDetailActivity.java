/*
 * Shows a vertically scrolling, paged list of income-log entries for one date, with
 * pull-to-refresh and load-more from a SmartRefreshLayout. initView builds the adapter with an
 * empty list and the date field. initData, the refresh listener and the load-more listener each
 * pass that same adapter and date to the view model's getInComeLogDetailList, which fills it. The
 * ButterKnife binding in initContentView has to come before any code that touches the bound views,
 * and the adapter has to exist before any load is requested.
 */
package com.prisalin.honeypot.service.me.profit.view.incomelog.detail;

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
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.profit.adapter.IncomeLogDetailAdapter;
import com.prisalin.honeypot.service.me.profit.viewmodel.IncomeLogDetailViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IncomeLogDetailActivity extends BaseMvvmActivity<ViewDataBinding, IncomeLogDetailViewModel> {

    @BindView(R2.id.me_back)
    ImageView meBack;

    @BindView(R2.id.iv_empty_hint)
    public ImageView ivEmptyHint;

    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;

    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private IncomeLogDetailAdapter adapter;

    private final static String THIS_FILE = IncomeLogDetailActivity.class.getSimpleName();

    // Filled from the "parcelDate" intent extra by the ARouter injector
    String date;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE,"1onBindLayout");

        return R.layout.me_activity_income_log_detail;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE,"2onBindVariableId");

        return 0;
    }

    @Override
    public IncomeLogDetailViewModel createViewModel() {
        Logger.E(THIS_FILE,"3createViewModel");

        return super.createViewModel();
    }

    /**
     * The shared factory is built from the Application, not from this activity.
     */
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE,"4onBindViewModelFactory");

        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<IncomeLogDetailViewModel> onBindViewModel() {
        Logger.E(THIS_FILE,"5onBindViewModel");

        return IncomeLogDetailViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE,"6initBaseViewObservable");

    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE,"7initViewObservable");

    }

    @Override
    public void initContentView() {
        super.initContentView();
        Logger.E(THIS_FILE,"8initContentView");

        // ButterKnife searches the window's decor view, so the layout must already be set when
        // this runs; a required view that is missing throws IllegalStateException.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE,"9initView");


        // Setting the orientation after attaching the manager still takes effect, because the
        // manager reads it at layout time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        // The adapter starts empty and carries the date. The listeners read the adapter field only
        // when they fire, so a replacement adapter would also reach them.
        adapter = new IncomeLogDetailAdapter(this, new ArrayList<>(), date);
        recyclerview.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE,"10initListener");

        // The boolean is the only difference between the two gestures: false for pull-to-refresh,
        // true for load-more. The date and adapter are the same in both.
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getInComeLogDetailList(this, false, date, adapter));

        refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.getInComeLogDetailList(this, true, date, adapter));
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE,"11initData");

        //页面初始化相关
        mViewModel.getInComeLogDetailList(this, false, date, adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE,"onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R2.id.me_back})
    public void onClick(View view) {
        // A click that AntiShake's shared instance reports as repeated is dropped before the id is
        // even checked.
        if (AntiShake.getInstance().check()) { //判断是否多次点击
            return;
        }
        // The back arrow is the only view wired to this handler, so this test matches each click
        // that gets through, and the activity finishes.
        if (view.getId() == R.id.me_back) {
            finish();
        }
    }

    /**
     * This is subscribed for EventBus delivery on the main thread, but it handles no event codes,
     * so every EventMessage it receives is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }
}
