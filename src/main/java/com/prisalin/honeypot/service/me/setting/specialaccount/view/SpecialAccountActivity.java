/*
 * Screen that lists special accounts in a grid with pull-to-refresh and load-more. It gives its
 * MVVM base the layout, the view model class and MeViewModelFactory, binds its views with
 * ButterKnife, and passes a shared adapter to SpecialAccountViewModel.getSpecialList. The list is
 * requested with false on every onResume and on refresh, and with true on load-more. The add
 * button opens the add-account screen through ARouter. Because this screen stays open underneath,
 * returning from that screen runs onResume again and reloads the list.
 */
package com.prisalin.honeypot.service.me.setting.specialaccount.view;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.special.SpecialAccountResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.specialaccount.adapter.SpecialAccountAdapter;
import com.prisalin.honeypot.service.me.setting.specialaccount.viewmodel.SpecialAccountViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialAccountActivity extends BaseMvvmActivity<ViewDataBinding, SpecialAccountViewModel> {


    private static final String THIS_FILE = SpecialAccountActivity.class.getSimpleName();

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_add_staff)
    TextView meAddStaff;
    @BindView(R2.id.me_grid_view_staff)
    public GridView meGridViewStaff;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.me_iv_empty_hint)
    public ImageView meIvEmptyHint;

    /**
     * Backing list for the grid; the adapter is built over this same list instance in initView.
     */
    private List<SpecialAccountResp.SpecialBean> staffList = new ArrayList<>();
    /**
     * Null until initView runs; the refresh listeners and onResume pass it to the view model.
     */
    private SpecialAccountAdapter adapter = null;


    ///////// MVVM /////////

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_special_account_manager;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public SpecialAccountViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // The view model is built by MeViewModelFactory, which is given the application.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<SpecialAccountViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return SpecialAccountViewModel.class;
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
        // Bound after super.initContentView so the @BindView fields are filled before initView
        // uses meGridViewStaff.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");
        adapter = new SpecialAccountAdapter(this, staffList);
        meGridViewStaff.setAdapter(adapter);
    }


    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
        // Pull-to-refresh passes false and load-more passes true; both also pass this activity and
        // the shared adapter. Each lambda parameter hides the refreshLayout field.
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getSpecialList(this,false,adapter));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.getSpecialList(this,true,adapter));
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");

        NetWorkUtils.initSpecialAccountType(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first display and again whenever this screen comes back to the front, such as
        // after the add screen closes.
        mViewModel.getSpecialList(this,false,adapter);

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

    @OnClick({R2.id.me_back, R2.id.me_add_staff})
    public void onViewClicked(View view) {
        // When AntiShake's check reports true, the click is ignored, so quick repeat taps do
        // nothing.
        if(AntiShake.getInstance().check()){
            return;
        }
        int id = view.getId();
        // Ids are compared with R values at runtime, while the annotation uses R2 constants
        // because R fields in a library module are not compile-time constants.
        if (id == R.id.me_back) {
            finish();

        } else if (id == R.id.me_add_staff) {

            // Opens the add screen by route path without finishing this one, so this screen
            // resumes and reloads afterwards.
            ARouter.getInstance()
                    .build("/me/setting/specialaccount/add/view/MeAddSpecialAccountActivity")
                    .navigation();

        }
    }


    /**
     * Receives EventMessage posts on the main thread; the body takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {


    }


}
