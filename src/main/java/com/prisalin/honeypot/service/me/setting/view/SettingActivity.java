/*
 * Settings screen with a grid of menu entries, a back button and a logout button. initView builds
 * maps from Constant.SettingMenus and Constant.SettingMenuIcos for a SimpleAdapter. initListener
 * uses the tapped position to pick a route from Constant.SettingMenuPaths and opens it through
 * ARouter. The click handler either closes the screen or asks for confirmation, then clears the
 * stored login state and opens the login route. SettingViewModel is created through the module
 * factory, but this screen makes no calls on it.
 */
package com.prisalin.honeypot.service.me.setting.view;

import android.content.Intent;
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
import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.savedata.SharedPreferencesHelper;
import com.prisalin.honeypot.service.common.widget.listgridview.CustomLineGridView;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.viewmodel.SettingViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;

public class SettingActivity extends BaseMvvmActivity<ViewDataBinding, SettingViewModel> {

    private static final String THIS_FILE = SettingActivity.class.getSimpleName();

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_grid_view)
    CustomLineGridView meGridView;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE,"1onBindLayout");
        return R.layout.me_activity_setting;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE,"2onBindVariableId");
        // No data-binding variable id is supplied; the views come from the ButterKnife fields.
        return 0;
    }

    @Override
    public SettingViewModel createViewModel() {
        Logger.E(THIS_FILE,"3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE,"4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<SettingViewModel> onBindViewModel() {
        Logger.E(THIS_FILE,"5onBindViewModel");
        return SettingViewModel.class;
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
        // Binds meBack and meGridView, which initView and initListener use, so this must have run
        // before either of them.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE,"9initView");
        List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();
        // from and to pair by index: the icon stored under ParameterManger.IMG fills R.id.iv_ico,
        // and the text under ParameterManger.TEXT fills R.id.tv_function in each grid item.
        String[] from = {ParameterManger.IMG, ParameterManger.TEXT};
        int[] to = {R.id.iv_ico, R.id.tv_function};
        // The loop length comes from SettingMenus, so SettingMenuIcos needs at least as many
        // entries. idx is also the grid position that initListener later uses to pick a path.
        for (int idx = 0; idx < Constant.SettingMenus.length; idx++) {
            Map<String, Object> map = new HashMap<>();
            map.put(ParameterManger.IMG, Constant.SettingMenuIcos[idx]);
            map.put(ParameterManger.TEXT, Constant.SettingMenus[idx]);
            data_list.add(map);
        }
        // Each map becomes one cell of the common grid item layout, in the same order as the menu
        // arrays.
        SimpleAdapter simple_adapter = new SimpleAdapter(this, data_list, R.layout.common_grid_view_function_item, from, to);
        meGridView.setAdapter(simple_adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE,"10initListener");
        meGridView.setOnItemClickListener((adapterView, view, i, l) -> {
            // The click position indexes SettingMenuPaths directly, so all three menu arrays must
            // stay in the same order; for example, the third cell (i = 2) opens
            // SettingMenuPaths[2].
            String path = Constant.SettingMenuPaths[i];
            ARouter.getInstance().build(path).navigation();
        });
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE,"11initData");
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }

    /**
     * Back and logout both land here. A tap that AntiShake reports as too quick is dropped before
     * any dialog can open.
     */
    @OnClick({R2.id.me_back, R2.id.me_logout})
    public void onViewClicked(View view) {
        /**
         * 防止快速点击
         */
        if (AntiShake.getInstance().check()) {return;}
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_logout) {
            // The confirmation callback acts only when its data flag is true; otherwise the
            // session state is left as it was.
            new AlertDialog(this, "小蜜提醒", "确定退出登录？", true, 0,
                    (requestCode, data) -> {
                        if (data) {
                            // Clears the in-memory permissions and login flag and blanks the
                            // token. It also overwrites the saved user_info preference, so the
                            // stored user record is reset along with the in-memory state.
                            Constant.permissions.clear();
                            Constant.isLogin = false;
                            Constant.token = "";
                            SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).put("user_info", "");
                            // FLAG_ACTIVITY_CLEAR_TOP means that if the login activity is already
                            // in the task, the activities above it, including this one, are
                            // finished.
                            ARouter.getInstance().build("/me/login/view/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                        }
                    }).show();
        }
    }

}
