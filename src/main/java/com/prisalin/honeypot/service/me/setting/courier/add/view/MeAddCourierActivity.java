/*
 * Screen for adding a courier. The user types a name and phone number and picks an express company
 * from a bottom menu built from Constant.expressList. The chosen entry's label is shown, and its
 * dict value is kept in type. When both fields pass the EditTextUtil checks and a company is
 * chosen, the add button hands the trimmed inputs to the view model, which sends the request and
 * closes the screen on success. The BaseMvvmActivity hooks log numbered tags, and the annotated
 * view fields are filled only once ButterKnife.bind runs in initContentView.
 */
package com.prisalin.honeypot.service.me.setting.courier.add.view;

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

import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.courier.add.viewmodel.MeAddCourierViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.util.EditTextUtil;

public class MeAddCourierActivity extends BaseMvvmActivity<ViewDataBinding, MeAddCourierViewModel> {

    private static final String THIS_FILE = MeAddCourierActivity.class.getSimpleName();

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
    @BindView(R2.id.me_btn_add_courier)
    TextView meBtnAddCourier;
    /**
     * Dict value of the selected company, not its label. It stays null until onActivityResult sets
     * it, and the add button sends nothing while it is null or empty.
     */
    private String type;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_add_courier;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public MeAddCourierViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // The view model is created through the shared MeViewModelFactory instance for this
        // application.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MeAddCourierViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return MeAddCourierViewModel.class;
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
        // Fills the @BindView fields and wires onViewClicked; until this runs, those view fields
        // are null.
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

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
     * 显示item条目的对话框
     * requestCode为请求码,在activityResult中区别展示时使用
     */
    private void showItemDialog(String title, String[] items, int requestCode) {
        // An empty array means no company list is loaded, so a short toast is shown and no menu
        // opens.
        if (items.length == 0) {
            ToastUtil.showShort(this, "请求数据为空，请检查网络");
            return;
        }
        // The request code comes back in onActivityResult to tell which picker answered; the title
        // travels as the INTENT_TITLE extra.
        startActivityForResult(BottomMenuWindow.createIntent(this, items).putExtra("INTENT_TITLE", title), requestCode);
    }


    @OnClick({R2.id.me_back, R2.id.me_btn_add_courier, R2.id.me_iv_courier_type, R2.id.me_tv_courier_type})
    public void onViewClicked(View view) {
        // When AntiShake's check returns true, this click is dropped before any branch runs.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.me_back) {
            finish();
        } else if (i == R.id.me_btn_add_courier) {
            // The && chain stops at the first failed check (phone, then name, then type), so
            // nothing is sent unless all three pass.
            if (EditTextUtil.isInputedCorrect(this, meEtPhone, 3)
                    && EditTextUtil.isInputedCorrect(this, meEtCourier, 0)
                    && StringUtils.isNotNullAndEmpty(type)) {
                String personPhone = meEtPhone.getText().toString().trim();
                String personName = meEtCourier.getText().toString().trim();
                // type is passed in the company slot, so the view model receives the dict value
                // rather than the label shown on screen.
                mViewModel.addCourierMessage(this, personName, type, personPhone);
            }
        } else if (i == R.id.me_iv_courier_type || i == R.id.me_tv_courier_type) {
            // Labels are copied index by index, so menu position i matches
            // Constant.expressList.get(i), which onActivityResult relies on; for example, with
            // three entries, picking the second returns item id 1.
            String[] expressNames = new String[Constant.expressList.size()];
            for (int i1 = 0; i1 < Constant.expressList.size(); i1++) {
                expressNames[i1] = Constant.expressList.get(i1).getDictLabel();
            }
            showItemDialog("快递公司", expressNames, ParameterManger.SELECT_EXPRESS_COMPANY);
        }
    }

    /**
     * 在onActivityResult中统一处理，区别对待不同类型的选择框返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ParameterManger.SELECT_EXPRESS_COMPANY) {
            if (data != null) {
                try {
                    // RESULT_ITEM_ID is the picked menu index, defaulting to -1. An index outside
                    // the list makes the lookup throw, which the catch prints, leaving both the
                    // label and type unchanged.
                    int selectPosition = data.getIntExtra("RESULT_ITEM_ID", -1);
                    String selectedName = Constant.expressList.get(selectPosition).getDictLabel();
                    meTvCourierType.setText(selectedName);
                    // The label goes to the screen, but only the dict value is stored for
                    // submission.
                    type = Constant.expressList.get(selectPosition).getDictValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
