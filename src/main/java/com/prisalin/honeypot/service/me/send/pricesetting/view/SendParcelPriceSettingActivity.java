/*
 * Shows a station's price list in a vertical RecyclerView and lets the user pull down to reload
 * it. The list is fetched through the view model in initData and again on each pull-to-refresh,
 * always with the company code "yd". The view model writes results straight back into this
 * activity: it refreshes the adapter, stops the refresh spinner and sets the city label. That is
 * why refreshLayout and meTvCity are public and why the adapter must exist before either load
 * starts. The back button closes the page after a repeated-tap check.
 */
package com.prisalin.honeypot.service.me.send.pricesetting.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.prisalin.honeypot.service.me.send.pricesetting.adapter.SendParcelPriceSettingAdapter;
import com.prisalin.honeypot.service.me.send.pricesetting.viewmodel.SendParcelPriceSettingViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description：价格设置页面
 */
public class SendParcelPriceSettingActivity extends BaseMvvmActivity<ViewDataBinding, SendParcelPriceSettingViewModel>
{
    /**
     * Log tag used by every Logger call in this class.
     */
    private static final String THIS_FILE = SendParcelPriceSettingActivity.class.getSimpleName();

    /**
     * These views are filled in when ButterKnife.bind runs in initContentView, so they are null
     * before that point.
     */
    @BindView(R2.id.me_back) ImageView meBack;
    @BindView(R2.id.me_recyclerview_price) RecyclerView meRecyclerviewPrice;
    /**
     * Public because SendParcelPriceSettingViewModel sets the city text and calls finishRefresh on
     * these fields directly.
     */
    @BindView(R2.id.me_tv_city) public TextView meTvCity;
    @BindView(R2.id.refreshLayout) public SmartRefreshLayout refreshLayout;

    /**
     * Created in initView and handed to the view model on every load, which fills it through
     * adapter.refresh; a load started before initView would pass null.
     */
    private SendParcelPriceSettingAdapter adapter;

    @Override
    public int onBindLayout()
    {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_send_parcel_price_setting;
    }

    @Override
    public int onBindVariableId()
    {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public SendParcelPriceSettingViewModel createViewModel()
    {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory()
    {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // The shared MeViewModelFactory, keyed by the application rather than this activity,
        // constructs the view model.
        return MeViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public Class<SendParcelPriceSettingViewModel> onBindViewModel()
    {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return SendParcelPriceSettingViewModel.class;
    }

    @Override
    protected void initBaseViewObservable()
    {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    @Override
    public void initViewObservable()
    {
        Logger.E(THIS_FILE, "7initViewObservable");
        mViewModel.getmVoidSingleLiveEvent().observe(this, new Observer<Void>()
        {
            @Override
            public void onChanged(@Nullable Void aVoid)
            {
            }
        });
    }

    @Override
    public void initContentView()
    {
        super.initContentView();
        // bind(this) looks the views up under the window's decor view, so it must run after
        // super.initContentView has set up the content.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    @Override
    public void initView()
    {
        super.initView();
        Logger.E(THIS_FILE, "9initView");

        // Starts with an empty list; rows only appear after a successful getStationPriceList
        // response.
        adapter = new SendParcelPriceSettingAdapter(this, new ArrayList());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        meRecyclerviewPrice.setLayoutManager(manager);
        //设置为垂直布局，这也是默认的
        manager.setOrientation(OrientationHelper.VERTICAL);
        //设置Adapter
        meRecyclerviewPrice.setAdapter(adapter);

    }

    @Override
    public void initListener()
    {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");

        //下拉刷新时重新加载价格列表
        refreshLayout.setOnRefreshListener(refreshLayout ->
        {
            // The lambda parameter shadows the field of the same name. The view model calls
            // finishRefresh on both success and error, so the spinner stops either way.
            mViewModel.getStationPriceList(this,adapter,"yd");
        });
    }

    @Override
    public void initData()
    {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
        // First load of the list when the page opens, using the same company code as
        // pull-to-refresh.
        mViewModel.getStationPriceList(this,adapter,"yd");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);


    }

    @OnClick({R2.id.me_back})
    public void onViewClicked(View view)
    {
        //防晃动
        if (AntiShake.getInstance().check())
        {
            return;
        }
        // Only me_back is bound to this handler, so any other id is ignored.
        if (view.getId() == R.id.me_back)
        {
            finish();
        }
    }

    /**
     * Called on the main thread for each EventMessage posted through EventBus while this activity
     * is registered; it currently does nothing with the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(final EventMessage event)
    {
    }

}
