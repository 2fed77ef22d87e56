/*
 * Screen for editing one courier record. ARouter injection supplies courierMessage as JSON, and
 * initData parses it to fill the name, phone and company label, keeping the company code in type.
 * Tapping the company text or icon opens a BottomMenuWindow built from Constant.expressList, and
 * onActivityResult maps the chosen index back to a label and code. The save button validates
 * input, asks for confirmation, then passes id, name, code and phone to the view model. The
 * lifecycle overrides mostly log numbered steps and defer to BaseMvvmActivity.
 */
package com.prisalin.honeypot.service.me.setting.courier.edit.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.delivery.DeliveryListResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.courier.edit.viewmodel.MeEditCourierViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.util.EditTextUtil;

public class MeEditCourierActivity extends BaseMvvmActivity<ViewDataBinding, MeEditCourierViewModel> {
    private static final String THIS_FILE = MeEditCourierActivity.class.getSimpleName();

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_et_courier)
    EditText meEtCourier;
    @BindView(R2.id.me_tv_courier_type)
    TextView meTvCourierType;
    @BindView(R2.id.me_iv_courier_type)
    ImageView meIvCourierType;
    @BindView(R2.id.me_et_phone)
    EditText meEtPhone;
    @BindView(R2.id.me_btn_edit_courier)
    TextView meBtnEditCourier;

    /**
     * JSON of a DeliveryListBean, filled by the ARouter inject call in initContentView. It is null
     * when the launcher did not pass the extra.
     */
    @Autowired
    String courierMessage;

    /**
     * Parsed from courierMessage in initData and supplies the id on save. It stays null when
     * courierMessage is absent, and it can also stay null if Gson throws.
     */
    private DeliveryListResp.DeliveryListBean bean;
    /**
     * Express company code (the dict value), not the label shown on screen. Saving is blocked
     * while it is null or empty.
     */
    private String type;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_edit_courier;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public MeEditCourierViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MeEditCourierViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return MeEditCourierViewModel.class;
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
        // initData reads both the bound views and courierMessage, so view binding and ARouter
        // injection must be done before it runs.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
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
        // Any exception here, such as malformed JSON, is only printed, and every step after the
        // failing one is skipped. For example, a throw in expressCode2Company leaves type unset,
        // so save is blocked until a company is picked.
        if (courierMessage != null) {
            try {
                Gson gs = new Gson();
                //封装实体类
                bean = gs.fromJson(courierMessage, DeliveryListResp.DeliveryListBean.class);
                meEtPhone.setText(bean.getDeliveryManPhone());
                meEtCourier.setText(bean.getDeliveryMan());
                // The screen shows the company name converted from the code, while type keeps the
                // raw code that is sent on save.
                meTvCourierType.setText(OrderUtils.expressCode2Company(bean.getExpressCompany()));
                type = bean.getExpressCompany();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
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

    /**
     * 显示选择框
     *
     * @param title   弹窗的title的字符
     * @param items   items列表
     * @param request requestCode
     */
    private void showItemDialog(String title, String[] items, int request) {
        // An empty Constant.expressList gives a zero-length array, so a toast is shown instead of
        // an empty menu.
        if (items.length == 0) {
            ToastUtil.showShort(this, "请求数据为空，请检查网络");
        } else {
            // The chosen row comes back through onActivityResult under the same request code.
            Intent intent = BottomMenuWindow.createIntent(this, items).putExtra("INTENT_TITLE", title);
            startActivityForResult(intent, request);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }

    @OnClick({R2.id.me_back, R2.id.me_btn_edit_courier, R2.id.me_iv_courier_type, R2.id.me_tv_courier_type})
    public void onViewClicked(View view) {
        //防止多次点击的标志位，快速点击与慢速点击均可响应
        if (AntiShake.getInstance().check()) {
            return;
        }
        // Back closes the screen, the save button submits, and both company views open the picker.
        int i = view.getId();
        if (i == R.id.me_back) {
            finish();
        } else if (i == R.id.me_btn_edit_courier) {
            // All three checks must pass: the courier field and the phone field go through
            // EditTextUtil with their own modes, and a company code must be set. Otherwise the
            // click does nothing further here.
            if (EditTextUtil.isInputedCorrect(this, meEtCourier, 0)
                    && EditTextUtil.isInputedCorrect(MeEditCourierActivity.this, meEtPhone, 3)
                    && StringUtils.isNotNullAndEmpty(type)) {
                new AlertDialog(this, "小蜜提醒", "确定修改？", true, 0,
                        (requestcode, isConfirm)
                                -> {
                            // The text is read and trimmed only after the user confirms, and the
                            // id comes from the bean parsed in initData.
                            if (isConfirm) {
                                String tel = meEtPhone.getText().toString().trim();
                                String name = meEtCourier.getText().toString().trim();
                                mViewModel.editCourierMessage(MeEditCourierActivity.this, bean.getId(), name, type, tel);
                            }
                        }
                ).show();
            }
        } else if (i == R.id.me_iv_courier_type || i == R.id.me_tv_courier_type) {
            //选择快递公司
            String[] strings = new String[Constant.expressList.size()];
            // Labels are copied in list order, so the index returned by the picker points back
            // into Constant.expressList in onActivityResult.
            for (int i1 = 0; i1 < Constant.expressList.size(); i1++) {
                strings[i1] = Constant.expressList.get(i1).getDictLabel();
            }
            showItemDialog("快递公司", strings, ParameterManger.SELECT_EXPRESS_COMPANY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data are checked, not resultCode.
        if (requestCode == ParameterManger.SELECT_EXPRESS_COMPANY && data != null) {
            try {
                // A missing extra yields -1, and an out-of-range index makes the list lookup
                // throw. The catch below then leaves the label and type unchanged.
                int index = data.getIntExtra("RESULT_ITEM_ID", -1);
                String label = Constant.expressList.get(index).getDictLabel();
                meTvCourierType.setText(label);
                // The view shows the dict label, while type takes the dict value that save sends.
                type = Constant.expressList.get(index).getDictValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
