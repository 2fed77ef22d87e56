/*
 * Screen that shows station express companies in a vertical RecyclerView. The base activity's
 * hooks supply the layout, the view model factory and the view model class. initContentView binds
 * the views, initView attaches an empty ThirdExpressAdapter, and initData asks
 * MeThirdExpressViewModel to load the list and refresh that same adapter. The back button closes
 * the screen, and repeated quick taps are ignored.
 */
package com.prisalin.honeypot.service.me.setting.thirdexpress.view;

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

import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.thirdexpress.adapter.ThirdExpressAdapter;
import com.prisalin.honeypot.service.me.setting.thirdexpress.viewmodel.MeThirdExpressViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeThirdExpressActivity extends BaseMvvmActivity<ViewDataBinding, MeThirdExpressViewModel>  {

    private static final String THIS_FILE = MeThirdExpressActivity.class.getSimpleName();

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_recyclerview_third_express)
    RecyclerView recyclerView;

    /**
     * Starts empty in initView and is filled later by the view model's refresh call; initData
     * passes this field, so initView must have run first or the view model receives null.
     */
    private ThirdExpressAdapter adapter;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE,"1onBindLayout");
        return R.layout.activity_me_third_express_setting;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE,"2onBindVariableId");
        // No data-binding variable id is supplied; views are reached through the ButterKnife
        // fields instead.
        return 0;
    }

    @Override
    public MeThirdExpressViewModel createViewModel() {
        Logger.E(THIS_FILE,"3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE,"4onBindViewModelFactory");
        // The factory is given the application because MeThirdExpressViewModel's constructor needs
        // an Application along with its model.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MeThirdExpressViewModel> onBindViewModel() {
        Logger.E(THIS_FILE,"5onBindViewModel");
        return MeThirdExpressViewModel.class;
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
        // initView uses recyclerView, so this binding has to have run before initView or the
        // RecyclerView field is still null there.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE,"8initContentView");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE,"9initView");
        adapter = new ThirdExpressAdapter(this,new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MeThirdExpressActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE,"10initListener");
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE,"11initData");
        // Starts the network load. On a success code the view model filters the list and calls
        // adapter.refresh; on any other code it shows the server message as a toast.
        mViewModel.getStationCompanyList(MeThirdExpressActivity.this,adapter);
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

    /**
     * Main-thread event bus subscriber; it takes no action on the EventMessage it receives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }

    /**
     * Reached through the binding class's click listener on the back button. A tap that AntiShake
     * reports as too quick is dropped before the id is checked.
     */
    @OnClick(R2.id.me_back)
    public void onViewClicked(View view) {
        /**
         * 防止快速点击
         */
        if (AntiShake.getInstance().check()) {return;}
        int id = view.getId();
        // Only the back button is bound to this handler, so any other id falls through without
        // action.
        if (id == R.id.me_back) {
            finish();
        }
    }


}
