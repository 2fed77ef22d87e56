/*
 * Shows the message settings screen: a grid of message-setting items, a back button and a row that
 * routes to the in-station message settings. onCreate asks NetWorkUtils to load the item list and,
 * on success, fills the grid from the static Constant.messageModelList; a failure leaves the grid
 * empty. The view model is built through MeViewModelFactory, views are bound in initContentView,
 * and clicks pass an AntiShake check before acting. Most lifecycle overrides only log a numbered
 * step around the base class call.
 */
package com.prisalin.honeypot.service.me.setting.message.view;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.message.adapter.MeMessageItemAdapter;
import com.prisalin.honeypot.service.me.setting.message.viewmodel.MeMessageSettingViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 短信设置管理界面
 */
public class MeMessageSettingActivity extends BaseMvvmActivity<ViewDataBinding,MeMessageSettingViewModel> {
    private static final String THIS_FILE = MeMessageSettingActivity.class.getSimpleName();
    /**
     * These view fields are assigned when the binding runs in initContentView and set back to null
     * by unbind.
     */
    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.me_message_item_grid_view)
    GridView gridView;
    @BindView(R.id.me_station_message_setting)
    LinearLayout meStationMessageSetting;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_me_message_setting;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public MeMessageSettingViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // Supplies the factory used to build the class returned by onBindViewModel, with the
        // application as its argument.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MeMessageSettingViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return MeMessageSettingViewModel.class;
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
        // Binding runs after the base content setup, so the annotated views and click handlers are
        // usable only from here on.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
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
        // Starts loading message codes with this activity as context; nothing here waits for or
        // checks the result.
        NetWorkUtils.initMessageCode(this);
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
     * Receives EventMessage posts on the main thread but ignores every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    @OnClick({R.id.me_back, R.id.me_station_message_setting})
    public void onViewClicked(View view) {
        // When the AntiShake check returns true, the click is dropped before any handling.
        if (AntiShake.getInstance().check()) {
            return;
        }
        switch (view.getId()) {
            case R.id.me_back:
                finish();
                break;
            // The in-station row routes to the voice settings activity.
            case R.id.me_station_message_setting:
                //站内信设置
                ARouter.getInstance().build("/me/setting/voice/view/MeVoiceActivity").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The response string is not read; the adapter takes its items from the static
        // Constant.messageModelList filled elsewhere.
        NetWorkUtils.initMessageModel(this, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String response) {
                MeMessageItemAdapter adapter = new MeMessageItemAdapter(MeMessageSettingActivity.this,
                        Constant.messageModelList);
                gridView.setAdapter(adapter);
            }

            @Override
            public void onError(String reason) {

            }
        });
    }

    /**
     * Left empty; the view binding wires it to clicks on the whole source view.
     */
    @OnClick
    public void onClick() {
    }
}
