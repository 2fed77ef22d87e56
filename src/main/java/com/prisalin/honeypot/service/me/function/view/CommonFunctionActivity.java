/*
 * Shows a grid of function entries and opens the tapped one through ARouter. initView picks one of
 * two menus depending on whether Constant.permissions holds "user:guest:list", writes the label,
 * icon and route arrays into static fields on Constant, then builds a SimpleAdapter from the
 * labels and icons. initListener reads the route array back by grid position, so the three arrays
 * must keep the same length and order. ButterKnife binds the views in initContentView, which has
 * to run before initView and initListener touch meGridView.
 */
package com.prisalin.honeypot.service.me.function.view;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.widget.listgridview.CustomLineGridView;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.function.viewmodel.CommonFunctionViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonFunctionActivity extends BaseMvvmActivity<ViewDataBinding, CommonFunctionViewModel> {

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_grid_view)
    CustomLineGridView meGridView;
    @BindView(R2.id.me_rl_function)
    RelativeLayout meRlFunction;
    private static final String THIS_FILE = CommonFunctionActivity.class.getSimpleName();

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public CommonFunctionViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        // Only logs around the base implementation; the instance returned is whatever
        // BaseMvvmActivity creates.
        CommonFunctionViewModel commonFunctionViewModel = super.createViewModel();

        return commonFunctionViewModel;
    }

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_function;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }
    @Override
    public Class<CommonFunctionViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return CommonFunctionViewModel.class;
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
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");
        // Exact-string check on the permission collection: with it the menu has six entries,
        // including the ManagerActivity route; without it, five.
        if (Constant.permissions.contains("user:guest:list")){
            // These are static fields, so each initView call replaces the menus for every reader
            // of Constant, not just this screen.
            Constant.FunctionMenus = new String[]{
                    "合作业务员",//1
                    "员工管理",//2
                    "特殊用户",//3
                    "快递员登记",//4
                    "问题反馈",//5
                    "设备管理",//6
            };
            // Icon order must mirror FunctionMenus item by item, because the loop below indexes
            // both arrays with the same i.
            Constant.FunctionMenuIcos = new int[]{
                    R.mipmap.common_me_cooperation,
                    R.mipmap.common_ic_staff_setting,
                    R.mipmap.common_me_account,
                    R.mipmap.common_ic_courier_setting,
                    R.mipmap.common_ic_program_back,
                    R.mipmap.common_manager_device,
            };
            // Route i opens when grid item i is tapped; the trailing numbers tag the same item in
            // the label and route arrays.
            Constant.FunctionMenuPaths = new String[]{
                    "/me/cooperation/view/CooperationManagerActivity",//1
                    "/me/manager/view/ManagerActivity",//2
                    "/me/setting/specialaccount/view/SpecialAccountActivity",//3
                    "/me/setting/courier/view/CourierActivity",//4
                    "/me/feedback/view/FeedbackActivity",//5
                    "/parcel/device/view/DeviceActivity"//6
            };
        }else {
            // Same list without the second entry and its ManagerActivity route, so every later
            // index shifts down by one: position 1 opens SpecialAccountActivity here but
            // ManagerActivity with the permission.
            Constant.FunctionMenus = new String[]{
                    "合作业务员",//1
                    "特殊用户",//3
                    "快递员登记",//4
                    "问题反馈",//5
                    "设备管理",//6
            };
            Constant.FunctionMenuIcos = new int[]{
                    R.mipmap.common_me_cooperation,
                    R.mipmap.common_me_account,
                    R.mipmap.common_ic_courier_setting,
                    R.mipmap.common_ic_program_back,
                    R.mipmap.common_manager_device,
            };

            Constant.FunctionMenuPaths = new String[]{
                    "/me/cooperation/view/CooperationManagerActivity",//1
                    "/me/setting/specialaccount/view/SpecialAccountActivity",//3
                    "/me/setting/courier/view/CourierActivity",//4
                    "/me/feedback/view/FeedbackActivity",//5
                    "/parcel/device/view/DeviceActivity"//6
            };
        }



        // One map per grid cell, keyed by ParameterManger.IMG and TEXT to match the from array.
        List<Map<String, Object>> data_list = new ArrayList<>();
        // 用来匹配的图片资源和文字
        String[] from = { ParameterManger.IMG, ParameterManger.TEXT };
        // from[k] is shown in view to[k]: the icon resource id goes to iv_ico and the label to
        // tv_function, both inside common_grid_view_function_item.
        int[] to = {R.id.iv_ico, R.id.tv_function };
        Map<String, Object> map;
        // 记录所有项的信息，每一条记录将会转化为一个item条目项
        for (int i = 0; i < Constant.FunctionMenus.length; i++) {
            map = new HashMap<>();
            // Throws ArrayIndexOutOfBoundsException if FunctionMenuIcos is shorter than
            // FunctionMenus.
            map.put(ParameterManger.IMG, Constant.FunctionMenuIcos[i]);
            map.put(ParameterManger.TEXT, Constant.FunctionMenus[i]);
            data_list.add(map);
        }
        // 适配器对象
        SimpleAdapter adapter = new SimpleAdapter(this, data_list, R.layout.common_grid_view_function_item, from, to);
        meGridView.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
        // position matches the array index from initView, because the adapter lists the maps in
        // that same order.
        meGridView.setOnItemClickListener((parent, view, position, id) -> {


            // ARouter looks up the destination registered under this path and navigates to it.
            ARouter.getInstance().build(Constant.FunctionMenuPaths[position])
                    .navigation();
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
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWidget();
    }

    private void initWidget() {

    }

    /**
     * CommonFunctionActivity_ViewBinding wires this to the me_back view through a debouncing click
     * listener.
     */
    @OnClick(R2.id.me_back)
    public void onClick() {
        finish();
    }
}
