/*
 * Screen for setting a new password for one staff member. The staff record arrives as a JSON
 * string in the "staffMessage" extra; initContentView injects it and initData parses it into
 * staffInfoBean. Save checks the input, asks for confirmation and then calls NetWorkUtils.resetPwd
 * with the staff id, the username and the trimmed password. A MeEditPasswordResetListener then
 * shows a success dialog and closes the screen. The clear icon is shown only while the field holds
 * text that is not blank.
 */
package com.prisalin.honeypot.service.me.manager.edit.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.staff.StaffInfoListResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.manager.edit.viewmodel.MeEditStaffViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.EditTextUtil;

public class MeEditPasswordActivity extends BaseMvvmActivity<ViewDataBinding, MeEditStaffViewModel> {
    private static final String THIS_FILE = MeEditPasswordActivity.class.getSimpleName();

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_tv_save)
    TextView meTvSave;
    @BindView(R2.id.me_et_password)
    EditText meEtPassword;
    @BindView(R2.id.me_iv_clear)
    ImageView meIvClear;

    //获取传递过来的员工信息
    String staffMessage;

    /**
     * Stays null when the extra is missing or its JSON fails to parse; the save handler checks
     * this before sending anything.
     */
    private StaffInfoListResp.StaffInfoBean staffInfoBean;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_edit_password;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public MeEditStaffViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // The view model comes from the application-wide MeViewModelFactory singleton.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MeEditStaffViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return MeEditStaffViewModel.class;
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
        // meEtPassword and the other bound views, as well as staffMessage, stay null until the two
        // calls below run; initListener and initData both read them.
        Logger.E(THIS_FILE, "8initContentView");

        //注册ButterKnife
        ButterKnife.bind(this);

        //用于依赖注入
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

        //密码输入框添加监听器
        meEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because the text is trimmed, whitespace-only input such as "  " hides the clear
                // icon just as empty input does.
                if (s != null) {
                    if (StringUtils.isNotEmpty(s.toString().trim())) {
                        meIvClear.setVisibility(View.VISIBLE);
                    } else {
                        meIvClear.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");

        // A parse failure is only printed, so staffInfoBean stays null and a later save shows the
        // error toast instead of sending a request.
        if (staffMessage != null) {
            try {
                staffInfoBean = new Gson().fromJson(staffMessage,StaffInfoListResp.StaffInfoBean.class);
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

    @OnClick({R2.id.me_back, R2.id.me_tv_save, R2.id.me_iv_clear})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.me_back){
            finish();
        }else if(id == R.id.me_tv_save) {
            // When EditTextUtil rejects the field, the handler returns and no dialog or request
            // follows.
            if (!EditTextUtil.isInputedCorrect(this, meEtPassword, 2)) {
                return;
            }
            if (staffInfoBean == null){
                ToastUtil.showShort(MeEditPasswordActivity.this,"修改信息错误，请返回后再试");
                return;
            }
            // The reset is sent only when the positive button is pressed. It uses the trimmed
            // text, so leading and trailing spaces are not part of the new password.
            new AlertDialog(MeEditPasswordActivity.this, "小蜜提醒", "确定修改密码？", true, 0, (requestCode, isPositive) -> {
                if (isPositive){
                    NetWorkUtils.resetPwd(MeEditPasswordActivity.this,staffInfoBean.getId(),staffInfoBean.getUsername(),meEtPassword.getText().toString().trim(),new MeEditPasswordResetListener(MeEditPasswordActivity.this));
                }
            }).show();
        }else if(id == R.id.me_iv_clear) {
            // Setting empty text fires onTextChanged, which hides this clear icon again.
            meEtPassword.setText("");
        }
    }

    /**
     * Runs on the main thread for each EventMessage it receives and does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {

    }
}
