/*
 * Shows a settings screen with a back button and two rows, each row opening another screen through
 * an ARouter path. The MVVM base activity gets the layout id, the view model class and
 * MeViewModelFactory from the overridden hooks. Most of the init hooks only log a label and call
 * the superclass. initContentView also fills the view fields through ButterKnife. Taps on all
 * three views reach onClick.
 */
package com.prisalin.honeypot.service.me.setting.checksetting.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.checksetting.viewmodel.CheckSettingViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckSettingActivity extends BaseMvvmActivity<ViewDataBinding, CheckSettingViewModel> {

    /**
     * Simple class name, used as the tag for every Logger.E call below.
     */
    private static final String THIS_FILE = CheckSettingActivity.class.getSimpleName();

    /**
     * Null until ButterKnife.bind runs in initContentView, and set back to null if the binding is
     * unbound.
     */
    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.me_station_check_setting)
    LinearLayout meStationCheckSetting;
    @BindView(R.id.me_station_check_message_setting)
    LinearLayout meStationCheckMessageSetting;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_check_setting;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public CheckSettingViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<CheckSettingViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return CheckSettingViewModel.class;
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
        // Binding looks views up in the window's decor view, so the layout must already be in
        // place when this runs. An id missing from it makes the lookup throw rather than leave a
        // null field.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @OnClick({R.id.me_back, R.id.me_station_check_setting, R.id.me_station_check_message_setting})
    public void onClick(View view) {
        // When AntiShake's check() returns true the tap is ignored, and none of the branches below
        // runs.
        if (AntiShake.getInstance().check()) {
            return;
        }
        // The @OnClick ids and these three branches must stay in step; a bound id with no branch
        // does nothing.
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_station_check_setting) {
            // The route string must match the path registered for the target screen.
            ARouter.getInstance().build("/me/setting/checksetting/view/CheckRateSettingActivity").navigation();
        } else if (id == R.id.me_station_check_message_setting) {
            ARouter.getInstance().build("/me/setting/accountmodel/view/MeModelActivity").navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }
}
