/*
 * Screen for adding a special account: the user enters a phone number, picks a type from
 * Constant.specialAccountList in a BottomMenuWindow, and submits both through
 * MeAddSpecialAccountViewModel. The view model comes from MeViewModelFactory, views are bound with
 * ButterKnife, and initData calls NetWorkUtils.initSpecialAccountType. The picked type travels
 * back through onActivityResult, which stores its dict value in type. The submit branch of
 * onViewClicked calls the view model only once that value is set and the phone passes
 * EditTextUtil's check.
 */
package com.prisalin.honeypot.service.me.setting.specialaccount.add.view;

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
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.specialaccount.add.viewmodel.MeAddSpecialAccountViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.util.EditTextUtil;

/**
 * <b>Package:</b> com.prisalin.honeypot.service.me.setting.specialaccount.add.view <br>
 * <b>ClassName:</b> MeAddSpecialAccountActivity <br>
 * 添加特殊用户
 */
public class MeAddSpecialAccountActivity extends BaseMvvmActivity<ViewDataBinding, MeAddSpecialAccountViewModel> {
    private static final String THIS_FILE = MeAddSpecialAccountActivity.class.getSimpleName();

    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.me_et_phone)
    EditText meEtPhone;
    @BindView(R.id.me_tv_special_account_type)
    TextView meTvSpecialAccountType;
    @BindView(R.id.me_et_mark)
    EditText meEtMark;
    @BindView(R.id.me_btn_add_special_account)
    TextView meBtnAddSpecialAccount;
    /**
     * Holds the dict value of the chosen type, not its label. It stays null until a choice
     * returns, and while it is null submission is blocked.
     */
    String type;//特殊用户类型

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_add_special_account;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public MeAddSpecialAccountViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public Class<MeAddSpecialAccountViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return MeAddSpecialAccountViewModel.class;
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
        // ButterKnife.bind looks views up in the activity window, so it runs after
        // super.initContentView rather than before it.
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
        // The type picker builds its items from Constant.specialAccountList at click time. If that
        // list is empty at that point, showItemDialog shows its empty-data toast.
        NetWorkUtils.initSpecialAccountType(this);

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
     * 显示字典选择
     */
    private void showItemDialog(String text, String[] stringArrayRes, int requestCode) {
        // An empty array would show a picker with nothing to choose, so the user gets a toast
        // asking them to check the network instead.
        if (stringArrayRes.length == 0) {
            ToastUtil.showShort(this, "请求数据为空，请检查网络");
            return;
        }
        // The picked row comes back to onActivityResult under the same requestCode, with its index
        // in RESULT_ITEM_ID.
        startActivityForResult(BottomMenuWindow.createIntent(this, stringArrayRes).putExtra("INTENT_TITLE", text), requestCode);
    }

    /**
     * 接收到分发到事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
    }

    @OnClick({R.id.me_back, R.id.me_btn_add_special_account, R.id.me_tv_special_account_type, R.id.me_iv_special_account_type})
    public void onViewClicked(View view) {
        // When AntiShake.check() returns true, the click is ignored entirely, including the back
        // button.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_btn_add_special_account) {
            //确定添加特殊用户
            if (EditTextUtil.isInputedCorrect(this, meEtPhone, 3)&&StringUtils.isNotNullAndEmpty(type)) {
                String phone = meEtPhone.getText().toString().trim();
                // The phone is trimmed before it is sent, so surrounding spaces never reach the
                // view model.
                mViewModel.addSpecialAccountMessage(this, phone, type);
            }
        } else if (id == R.id.me_iv_special_account_type || id == R.id.me_tv_special_account_type) {
            //选择用户类型
            String[] strings = new String[Constant.specialAccountList.size()];
            for (int i = 0; i < Constant.specialAccountList.size(); i++) {
                strings[i] = Constant.specialAccountList.get(i).getDictLabel();
            }
            showItemDialog("特殊用户类型", strings, ParameterManger.SELECT_SPECIAL_ACCOUNT_TYPE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the type picker's request code is handled. resultCode is not checked, so the result
        // is taken whenever data is present.
        switch (requestCode) {
            case ParameterManger.SELECT_SPECIAL_ACCOUNT_TYPE:
                //选择特殊用户类型
                if (data != null) {
                    try {
                        // 获取对应选中项的 字典数据
                        int position = data.getIntExtra("RESULT_ITEM_ID", -1);
                        String dictLabel = Constant.specialAccountList.get(position).getDictLabel();
                        meTvSpecialAccountType.setText(dictLabel);
                        type = Constant.specialAccountList.get(position).getDictValue();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
