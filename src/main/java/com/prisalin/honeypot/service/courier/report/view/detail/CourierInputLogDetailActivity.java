/*
 * Shows a paged list of log detail entries for the date passed in as "parcelDate", with
 * pull-to-refresh and load-more driven by a SmartRefreshLayout. The activity builds the
 * RecyclerView and its adapter, then hands itself, the date and the adapter to
 * CourierInputLogDetailViewModel. The view model fetches a page and writes the result back into
 * the adapter and into the public refreshLayout, recyclerview and ivEmptyHint fields. Those view
 * fields are filled by ButterKnife in initContentView, so initView and initListener depend on that
 * binding having run first. The view model comes from CourierViewModelFactory through the base
 * class hooks.
 */
package com.prisalin.honeypot.service.courier.report.view.detail;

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
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.R2;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;
import com.prisalin.honeypot.service.courier.report.adapter.CourierInputLogDetailAdapter;
import com.prisalin.honeypot.service.courier.report.viewmodel.CourierInputLogDetailViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourierInputLogDetailActivity extends BaseMvvmActivity<ViewDataBinding, CourierInputLogDetailViewModel> {

    private static final String THIS_FILE = CourierInputLogDetailActivity.class.getSimpleName();

    /**
     * Back button; its clicks reach onClick through the ButterKnife binding.
     */
    @BindView(R2.id.me_back)
    ImageView meBack;

    /**
     * Filled from the "parcelDate" intent extra by router injection, and passed both to the
     * adapter and to every list request.
     */
    @Autowired(name = "parcelDate")
    String date;

    /**
     * Public so that the view model can finish the refresh or load-more animation once a request
     * ends.
     */
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;
    /**
     * Made visible in place of the list when a refresh returns zero rows.
     */
    @BindView(R2.id.iv_empty_hint)
    public ImageView ivEmptyHint;
    /**
     * Created in initView; the view model either replaces or appends its rows.
     */
    private CourierInputLogDetailAdapter adapter;


    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.courier_activity_input_log_detail;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public CourierInputLogDetailViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }


    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // The factory is obtained with the application, so the view model it builds gets an
        // Application rather than this activity.
        return CourierViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public Class<CourierInputLogDetailViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return CourierInputLogDetailViewModel.class;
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
        Logger.E(THIS_FILE, "8initContentView");
        // Binds the @BindView fields and the @OnClick handler; recyclerview and refreshLayout stay
        // null until this runs, so it has to precede initView and initListener.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        // Starts with an empty list; the first rows arrive from the load started in initData.
        adapter = new CourierInputLogDetailAdapter(this, new ArrayList<>(), date);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");

        // Pull-to-refresh reloads from page 1, while load-more asks the view model for the next
        // page with the same date and adapter.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新
            mViewModel.getCourierInputLogDetailList(this, false, date, adapter);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //加载更多
            mViewModel.getCourierInputLogDetailList(this, true, date, adapter);
        });

    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
        // The first load is made as a refresh (isLoadMore false), so it requests page 1 and
        // updates the empty hint.
        mViewModel.getCourierInputLogDetailList(this, false, date, adapter);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
    }

    @OnClick({R2.id.me_back})
    public void onClick(View view) {
        // When the AntiShake check returns true, the click is dropped before the id is looked at.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        }
    }
}
