/*
 * Drives a form for binding or unbinding a parcel station: it shows the current binding, looks up
 * a station's name and phone from its code, requests an SMS code, and submits bind or unbind
 * requests through SendParcelMessageViewModel. State arrives through the shared
 * Constant.stationBind observable. Each value either fills and locks the form or clears it through
 * resetView. Station-code lookups fire on the keyboard's Next action, on leaving the code field,
 * and on taps on the background containers. Every click goes through onClick, which drops repeats
 * reported by AntiShake and then dispatches on the view id.
 */
package com.prisalin.honeypot.service.me.send.message.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisalin.honeypot.service.common.entity.sendparcel.message.BindMessageBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.message.StationBindPhoneInfoResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.message.StationMessageResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.view.CountDownTimerUtils;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.send.message.viewmodel.SendParcelMessageViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.EditTextUtil;
import zuo.biao.library.util.StringUtil;

public class SendParcelMessageActivity extends BaseMvvmActivity<ViewDataBinding, SendParcelMessageViewModel> {

    /**
     * Log tag used by every Logger.E call in this activity.
     */
    private static final String THIS_FILE = SendParcelMessageActivity.class.getSimpleName();

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_et_station_code)
    EditText meEtStationCode;
    @BindView(R2.id.me_et_station_name)
    EditText meEtStationName;
    @BindView(R2.id.me_et_empId)
    EditText meEtEmpId;
    @BindView(R2.id.me_et_empName)
    EditText meEtEmpName;
    @BindView(R2.id.me_et_empPhone)
    EditText meEtEmpPhone;
    @BindView(R2.id.me_btn_unbind)
    TextView meBtnUnbind;
    @BindView(R2.id.me_btn_bind)
    TextView meBtnBind;
    @BindView(R2.id.me_et_station_phone)
    EditText meEtStationPhone;
    @BindView(R2.id.me_et_sms_code)
    EditText meEtSmsCode;
    @BindView(R2.id.me_tv_get_sms_code)
    TextView meTvGetSmsCode;
    @BindView(R2.id.me_ll_send_sms_code)
    LinearLayout meLlSendSmsCode;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_edit_send_message;

    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        // Returns 0 as the data-binding variable id; views are reached through the ButterKnife
        // fields above instead.
        return 0;
    }

    @Override
    public SendParcelMessageViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // The view model is built by the shared MeViewModelFactory instance for this application,
        // together with the class returned by onBindViewModel.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<SendParcelMessageViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return SendParcelMessageViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE, "7initViewObservable");
        // Subscribes with this activity as lifecycle owner, but the handler is empty, so events on
        // this channel cause no UI change.
        mViewModel.getmVoidSingleLiveEvent().observe(this, aVoid -> {

        });
    }

    @Override
    public void initContentView() {
        super.initContentView();
        Logger.E(THIS_FILE, "8initContentView");
        // ButterKnife.bind looks the @BindView ids up under the window's decor view (see the
        // binding's single-argument constructor), so it must run once the layout is attached; any
        // bound field used before this call is still null.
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
        // On the keyboard's Next action with a non-empty station code, this hides the keyboard and
        // asks the view model for the station's bound info. Returning true consumes the action, so
        // focus does not move to the next field. An empty code returns false and keeps the default
        // behaviour.
        meEtStationCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_NEXT){
                    if (StringUtils.isEmpty(meEtStationCode.getText().toString())){
                        return false;
                    }
                    EditTextUtil.showKeyboard(SendParcelMessageActivity.this, meEtStationCode, false);
                    mViewModel.findStationBindPhoneInfo(SendParcelMessageActivity.this, meEtStationCode.getText().toString());
                    return true;
                }
                return false;
            }
        });
        // Leaving the station code field with text in it runs the same lookup, so a code typed
        // without pressing Next is still resolved.
        meEtStationCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !StringUtils.isEmpty(meEtStationCode.getText().toString())){
                    mViewModel.findStationBindPhoneInfo(SendParcelMessageActivity.this, meEtStationCode.getText().toString());
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
        // Constant.stationBind is shared static state observed with this activity as owner, so
        // each value posted while the activity is started reruns initStationMessage; a null value
        // resets the form.
        Constant.stationBind.observe(this, new Observer<StationMessageResp.MessageBean>() {
            @Override
            public void onChanged(StationMessageResp.MessageBean bean) {
                initStationMessage(bean);
            }
        });
    }

    /**
     * 使用EventBus分发事件的处理方法, MAIN 在主线程中运行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage msg) {

    }

    /**
     * Only a non-null bean whose status is exactly "bind" fills and locks the form; any other
     * status, such as "unbind", or a null bean goes to resetView. In the bound case the SMS row
     * and bind button are hidden and the unbind button is shown, while the station phone field is
     * filled but not disabled.
     */
    public void initStationMessage(StationMessageResp.MessageBean bean){
        if (bean != null && bean.getStatus().equals("bind")){
            setTextView(meEtStationCode, bean.getBranchCode());
            setTextView(meEtStationName, bean.getBranchName());
            setTextView(meEtStationPhone, bean.getBranchPhone());
            setTextView(meEtEmpId, bean.getEmpId());
            setTextView(meEtEmpName, bean.getEmpName());
            setTextView(meEtEmpPhone, bean.getEmpPhone());
            meEtStationCode.setEnabled(false);
            meEtStationName.setEnabled(false);
            meEtEmpId.setEnabled(false);
            meEtEmpName.setEnabled(false);
            meEtEmpPhone.setEnabled(false);
            meLlSendSmsCode.setVisibility(View.GONE);
            meBtnBind.setVisibility(View.GONE);
            meBtnUnbind.setVisibility(View.VISIBLE);
        } else {
            resetView();
        }
    }

    /**
     * Clears and re-enables the editable fields, shows the SMS code row again, then swaps the unbind
     * button back for the bind button.
     */
    private void resetView(){
        meEtStationCode.setText("");
        meEtStationName.setText("");
        meEtEmpId.setText("");
        meEtEmpName.setText("");
        meEtEmpPhone.setText("");
        // The SMS code is cleared as well, although initStationMessage never fills it; the station
        // phone is not re-enabled here because initStationMessage never disables it.
        meEtStationPhone.setText("");
        meEtSmsCode.setText("");
        meEtStationCode.setEnabled(true);
        meEtStationName.setEnabled(true);
        meEtEmpId.setEnabled(true);
        meEtEmpName.setEnabled(true);
        meEtEmpPhone.setEnabled(true);
        meLlSendSmsCode.setVisibility(View.VISIBLE);
        meBtnUnbind.setVisibility(View.GONE);
        meBtnBind.setVisibility(View.VISIBLE);
    }

    @OnClick({R2.id.me_back, R2.id.me_ll_root, R2.id.me_ns_root, R2.id.me_ll_content, R2.id.me_btn_unbind, R2.id.me_btn_bind, R2.id.me_tv_get_sms_code})
    public void onClick(View view) {
        // A click for which the AntiShake singleton's check() returns true is dropped before any
        // dispatch; this sits on top of the debouncing listeners installed by the view binding.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.me_back) {
            finish();
        }else if (i == R.id.me_btn_unbind){
            // Unbinding asks for confirmation first. On OK it sends the shown station and employee
            // fields, with an empty SMS code and station phone and the status "unbind". The fields
            // are read only at confirmation time.
            new AlertDialog(this, "小蜜提醒", "确定解绑？<br>解绑后门店无法提供寄件业务", true, 0, (pos, isOk) -> {
                if (isOk){
                    String branchCode = meEtStationCode.getText().toString().trim();
                    String branchName = meEtStationName.getText().toString().trim();
                    String empId = meEtEmpId.getText().toString().trim();
                    String empName = meEtEmpName.getText().toString().trim();
                    String empPhone = meEtEmpPhone.getText().toString().trim();
                    mViewModel.editStationMessage(this, new BindMessageBean(branchCode, branchName, "", "", empId, empName, empPhone, "unbind", "yd"));
                }
            }).show();
        }else if (i == R.id.me_btn_bind){
            // The checks run in field order and stop at the first failure because of &&. Every
            // field uses mode 0 except the employee phone, which uses 3, and the confirmation
            // dialog appears only when all of them pass.
            if (EditTextUtil.isInputedCorrect(this, meEtStationCode, 0)
                    && EditTextUtil.isInputedCorrect(this, meEtStationName, 0)
                    && EditTextUtil.isInputedCorrect(this, meEtStationPhone, 0)
                    && EditTextUtil.isInputedCorrect(this, meEtSmsCode, 0)
                    && EditTextUtil.isInputedCorrect(this, meEtEmpId, 0)
                    && EditTextUtil.isInputedCorrect(this, meEtEmpName, 0)
                    && EditTextUtil.isInputedCorrect(this, meEtEmpPhone, 3)){
                new AlertDialog(this, "小蜜提醒", "确定绑定门店信息？", true, 0, (pos, isOk) -> {
                    if (isOk){
                        String branchCode = meEtStationCode.getText().toString().trim();
                        String branchName = meEtStationName.getText().toString().trim();
                        String smsCode = meEtSmsCode.getText().toString().trim();
                        String mBranchPhone = meEtStationPhone.getText().toString().trim();
                        String empId = meEtEmpId.getText().toString().trim();
                        String empName = meEtEmpName.getText().toString().trim();
                        String empPhone = meEtEmpPhone.getText().toString().trim();
                        // The bind request carries every field, including the SMS code and station
                        // phone, with status "bind" and the same trailing literal as the unbind
                        // request.
                        mViewModel.editStationMessage(this, new BindMessageBean(branchCode, branchName, smsCode, mBranchPhone, empId, empName, empPhone, "bind", "yd"));
                    }
                }).show();
            }
        }else if (i == R.id.me_tv_get_sms_code) {
            // An empty or whitespace-only station phone makes the tap do nothing, and no message
            // is shown.
            String input = meEtStationPhone.getText().toString().trim();
            if (!StringUtil.isEmpty(input)) {
                mViewModel.sendSmsCode(this, input, new OnHttpResponseLister() {
                            @Override
                            public void onSuccess(String s) {
                                // Only a successful request starts the countdown on the get-code
                                // text, 60000 ms in total in 1000 ms ticks, which is 60 ticks.
                                // Each success assigns a new timer to the inherited
                                // mCountDownTimerUtils field, and the error handler does nothing.
                                mCountDownTimerUtils = new CountDownTimerUtils(meTvGetSmsCode, 60000, 1000);
                                mCountDownTimerUtils.start();
                            }

                            @Override
                            public void onError(String s) {
                            }
                        });
            }
        } else if (i == R.id.me_ll_root || i == R.id.me_ns_root || i == R.id.me_ll_content) {
            // Tapping the background containers reruns the station lookup when a code is present;
            // unlike the bind path, the code is not trimmed here.
            if (!StringUtils.isEmpty(meEtStationCode.getText().toString())) {
                mViewModel.findStationBindPhoneInfo(this, meEtStationCode.getText().toString());
            }
        }
    }

    /**
     * Copies the looked-up getWname() value and phone into the station name and station phone
     * fields, leaving their enabled state unchanged.
     */
    public void findStationBindPhoneInfo(StationBindPhoneInfoResp.StationBindPhoneInfo bean){
        meEtStationName.setText(bean.getWname());
        meEtStationPhone.setText(bean.getPhone());
    }
}
