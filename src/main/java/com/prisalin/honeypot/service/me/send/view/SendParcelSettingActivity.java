/*
 * Shows a grid of send-parcel setting entries and opens the screen that matches the tapped one.
 * ButterKnife binds the views in initContentView. initView then fills the grid from two parallel
 * constant arrays, one of icons and one of labels. initListener maps the tapped grid position to a
 * route path in a third array at the same index. The back image closes the screen after passing a
 * shared anti-shake check.
 */
package com.prisalin.honeypot.service.me.send.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.widget.listgridview.CustomLineGridView;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.send.viewmodel.SendParcelSettingViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发件设置
 */
public class SendParcelSettingActivity extends BaseMvvmActivity<ViewDataBinding, SendParcelSettingViewModel> {

    /**
     * Tag used for every log line written by this activity.
     */
    private static final String THIS_FILE = SendParcelSettingActivity.class.getSimpleName();

    /**
     * Filled by ButterKnife.bind through the generated binding class, so this field and meGridView
     * stay null until initContentView has run.
     */
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_grid_view)
    CustomLineGridView meGridView;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_send_setting;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public SendParcelSettingViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // Supplies the factory that the view model provider uses to build
        // SendParcelSettingViewModel, whose constructor needs an Application and a model.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<SendParcelSettingViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return SendParcelSettingViewModel.class;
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
        // Binding must happen before initView and initListener, because both dereference
        // meGridView and would throw NullPointerException if it were still unset.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");
        // Each row is a map with an IMG entry and a TEXT entry. SimpleAdapter copies the value
        // under from[k] into the view with id tos[k], so IMG goes to iv_ico and TEXT goes to
        // tv_function.
        List<Map<String, Object>> textList = new ArrayList<>();
        String[] from = {ParameterManger.IMG, ParameterManger.TEXT};
        int[] tos = {R.id.iv_ico, R.id.tv_function};
        // The loop length comes from the menu array, so the icon array must be at least as long.
        // With three menus and two icons, i = 2 throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < Constant.SendParcelSettingMenus.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put(ParameterManger.IMG, Constant.SendParcelSettingIcos[i]);
            map.put(ParameterManger.TEXT, Constant.SendParcelSettingMenus[i]);
            textList.add(map);
        }
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, textList, R.layout.common_grid_view_function_item, from, tos);
        meGridView.setAdapter(simpleAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
        // The grid position equals the index used when building textList. SendParcelSettingPaths
        // must therefore be in the same order as the menus and at least as long, or the wrong
        // screen opens or the lookup throws.
        meGridView.setOnItemClickListener((parent, view, position, id) -> {
            ARouter.getInstance().build(Constant.SendParcelSettingPaths[position]).navigation();
        });
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @OnClick({R2.id.me_back})
    public void onClick(View view) {
        // When the anti-shake check returns true, the click is dropped before any action runs.
        if (AntiShake.getInstance().check()) {
            return;
        }
        // The back image is the only view routed here, and it closes the activity.
        if (view.getId() == R.id.me_back) {
            finish();
        }
    }

    /**
     * Receives EventMessage posts on the main thread and does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }
}
