/*
 * Screen for a real-name check. onCreate parses a JSON contact record and an ID number passed in
 * the Intent, then shows either the masked verified details or the input form. On the form the
 * user can pick an ID card picture, whose upload result fills the name and ID fields. The user can
 * also request an SMS code for the phone and, after an input check and a confirm dialog, send all
 * four values to the view model. Clicks all go through one onClick, and the countdown timer is the
 * state that onDestroy cancels.
 */
package com.prisalin.honeypot.service.parcel.sendparcel.authentication.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.verify.RealNameAuthenticationResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.sendparcel.authentication.viewmodel.RealNameAuthenticationViewModel;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.SelectPictureActivity;
import zuo.biao.library.util.EditTextUtil;
import zuo.biao.library.util.Log;
import zuo.biao.library.util.StringUtil;

public class RealNameAuthenticationActivity extends BaseMvvmActivity<ViewDataBinding, RealNameAuthenticationViewModel> {

    private static final String THIS_FILE = RealNameAuthenticationActivity.class.getSimpleName();
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.parcel_tv_name)
    EditText parcelTvName;
    @BindView(R2.id.parcel_tv_idCard)
    EditText parcelTvIdCard;
    @BindView(R2.id.parcel_btn_confirm)
    TextView parcelBtnConfirm;


    @BindView(R2.id.parcel_et_phone)
    EditText parcelEtPhone;
    @BindView(R2.id.parcel_et_verification_code)
    EditText parcelEtVerificationCode;
    @BindView(R2.id.parcel_get_verification_code)
    public TextView parcelGetVerificationCode;

    @BindView(R2.id.parcel_tv_ocr_name)
    public TextView parcelTvOcrName;
    @BindView(R2.id.parcel_tv_ocr_idCard)
    public TextView parcelTvOcrIdCard;

    @BindView(R2.id.parcel_iv_upId)
    ImageView parcelIvUpId;
    @BindView(R2.id.parcel_tv_up_hint)
    TextView parcelTvUpHint;
    @BindView(R2.id.parcel_ll_name)
    LinearLayout parcelLlName;
    @BindView(R2.id.parcel_ll_idCard)
    LinearLayout parcelLlIdCard;
    @BindView(R2.id.parcel_ll_confirm)
    RelativeLayout parcelLlConfirm;
    @BindView(R2.id.parcel_rl_verify)
    RelativeLayout parcelRlVerify;
    @BindView(R2.id.parcel_ll_up_id)
    LinearLayout parcelLlUpId;
    @BindView(R2.id.parcel_tv_title)
    TextView parcelTvTitle;
    /**
     * Parsed from message in onCreate; it stays null when message is null.
     */
    private AddressBookBean bean;

    /**
     * Holds the timer from the latest startBtnCountDown call so onDestroy can cancel it; each call
     * replaces the reference.
     */
    private CountDownTimer countDownTimer;

    /**
     * JSON text of an AddressBookBean, read from the realName extra; it must be set before
     * onCreate parses it.
     */
    @Autowired(name = "realName")
    String message;

    /**
     * Shown masked on the verified panel; injection replaces the empty default, with null when the
     * extra is absent.
     */
    @Autowired(name = "idCard")
    String idCard="";

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.parcel_activity_authentication;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public RealNameAuthenticationViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // The view model is built by the shared ParcelViewModelFactory for this application
        // instead of a default factory.
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<RealNameAuthenticationViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return RealNameAuthenticationViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE, "7initViewObservable");
        mViewModel.getmVoidSingleLiveEvent().observe(this, s -> {

        });
    }

    @Override
    public void initContentView() {
        super.initContentView();
        Logger.E(THIS_FILE, "8initContentView");
        // Binds every @BindView field and the @OnClick handler; all view fields are null until
        // this runs.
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no later tick or finish updates the button after the
        // screen is gone; the field is null if no countdown ever started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure here, such as malformed JSON, is only printed; the remaining view updates
        // are skipped and the layout keeps its initial state.
        try {
            Gson gson = new Gson();
            bean = gson.fromJson(message, AddressBookBean.class);
            if (bean != null) {
                // Only the exact string "Y" counts as verified; null or any other value shows the
                // form.
                setRealName("Y".equals(bean.getAuthentic()));
                parcelTvName.setText(bean.getName());
                parcelEtPhone.setText(bean.getPhone());
                parcelTvOcrName.setText(StringUtils.replaceStar(bean.getName(), 1));
                // The second mask bound is idCard.length() - 2, so an 18-character number passes 1
                // and 16.
                parcelTvOcrIdCard.setText(StringUtils.replaceStar(idCard, 1, idCard.length() - 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置实名认证
     *
     * @param isAuthentic 是否认证成功
     */
    public void setRealName(boolean isAuthentic) {
        // The two states are exclusive: verified shows parcelRlVerify and hides the upload and
        // confirm areas, otherwise the reverse. The name and ID rows are never touched here.
        if (isAuthentic) {
            //设置认证成功
            parcelTvTitle.setText("认证成功");
            parcelRlVerify.setVisibility(View.VISIBLE);
            parcelLlUpId.setVisibility(View.GONE);
            parcelLlConfirm.setVisibility(View.GONE);

        } else {
            //实名认证
            parcelTvTitle.setText("实名认证");
            parcelRlVerify.setVisibility(View.GONE);
            parcelLlUpId.setVisibility(View.VISIBLE);
            parcelLlConfirm.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 设置图片
     */
    private void setPicture(@Nullable String path, int requestCode) {
        //非图片路径
        if (StringUtil.isFilePath(path) == false) {
            // A path that fails isFilePath shows a toast and returns before any upload.
            Log.e(THIS_FILE, "setPicture  StringUtil.isFilePath(path) == false >> showShortToast(找不到图片);return;");
            ToastUtil.showShort(this, "找不到图片");
            return;
        }
        //图片上传接口
        if (requestCode == ParameterManger.UP_IDCARD) {
            // The progress dialog is closed in both the success and the error callback.
            showProgressDialog("");
            NetWorkUtils.upIdCardImg(this, new File(path), new OnHttpResponseLister() {
                @Override
                public void onSuccess(String result) {
                    dismissProgressDialog();
                    try {
                        // The result string is parsed into a RealBean, whose name and ID number
                        // overwrite what the user typed. A parse failure is only printed, and the
                        // fields keep their text.
                        RealNameAuthenticationResp.RealBean realBean = RealNameAuthenticationResp.RealBean.objectFromData(result);
                        parcelTvName.setText(realBean.getName());
                        parcelTvIdCard.setText(realBean.getIdCard());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(String error) {
                    // Failure only closes the dialog; no message is shown and the fields keep
                    // their text.
                    dismissProgressDialog();
                }
            });
        }
    }

    @OnClick({R2.id.me_back, R2.id.parcel_btn_confirm, R2.id.parcel_iv_upId, R2.id.parcel_tv_up_hint, R2.id.parcel_get_verification_code})
    public void onClick(View view) {
        // Whenever AntiShake.check() returns true, the click is dropped before any branch runs.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.me_back) {
            finish();
        } else if (i == R.id.parcel_btn_confirm) {
            // Checks run left to right and stop at the first failing field. The numeric argument
            // picks the check EditTextUtil applies: 0 for name and code, 5 for the ID number, 3
            // for the phone.
            if (EditTextUtil.isInputedCorrect(this, parcelTvName, 0)
                    && EditTextUtil.isInputedCorrect(this, parcelTvIdCard, 5)
                    && EditTextUtil.isInputedCorrect(this, parcelEtPhone, 3)
                    && EditTextUtil.isInputedCorrect(this, parcelEtVerificationCode, 0)) {
                new AlertDialog(RealNameAuthenticationActivity.this, "小蜜提醒", "确定提交身份信息？", true, 0,
                        (requestCode, isPositive) -> {
                            // Values are read and trimmed only after a positive answer; a negative
                            // answer sends nothing.
                            if (isPositive) {
                                String realName = parcelTvName.getText().toString().trim();
                                // This local idCard shadows the injected field, so the typed value
                                // is submitted rather than the one from the Intent.
                                String idCard = parcelTvIdCard.getText().toString().trim();
                                String phone = parcelEtPhone.getText().toString().trim();
                                String verificationCode = parcelEtVerificationCode.getText().toString().trim();
                                mViewModel.RealNameVerify(RealNameAuthenticationActivity.this, realName, idCard, phone, verificationCode);
                            }
                        }).show();
            }
        } else if (i == R.id.parcel_iv_upId || i == R.id.parcel_tv_up_hint) {
            Intent intent = SelectPictureActivity.createIntent(this);
            // The chosen picture comes back through onActivityResult under the same UP_IDCARD
            // code.
            startActivityForResult(intent, ParameterManger.UP_IDCARD);
        } else if (i == R.id.parcel_get_verification_code) {
            if (EditTextUtil.isInputedCorrect(RealNameAuthenticationActivity.this, parcelEtPhone, 3)) {
                String phone = parcelEtPhone.getText().toString().trim();
                // The button is disabled before the request and stays disabled until something
                // re-enables it, such as the countdown's onFinish.
                parcelGetVerificationCode.setEnabled(false);
                mViewModel.getSmsCode(this, phone);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; only the request code and a non-null data Intent decide
        // whether the upload runs.
        super.onActivityResult(requestCode, resultCode, data);
        //添加上传图片
        if (requestCode == ParameterManger.UP_IDCARD && data != null) {
            try {
                // This key must match the one the picture picker puts in its result; an absent key
                // gives null, which setPicture rejects.
                String path = data.getStringExtra("RESULT_PICTURE_PATH");
                setPicture(path, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void startBtnCountDown(int time, TextView mBtnCountDown) {
        // Runs for time seconds and ticks once per second. time * 1000 is int arithmetic, so 60
        // gives 60000 ms.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtnCountDown.setEnabled(false);
                mBtnCountDown.setTextColor(ContextCompat.getColor(RealNameAuthenticationActivity.this, R.color.gray_1));
                // Integer division truncates, so 59500 ms remaining reads "59S"; each tick also
                // keeps the button disabled and grey.
                mBtnCountDown.setText(String.format("%dS", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Restores the enabled state, the blue colour and the prompt text, ending the lock
                // set in onClick and onTick.
                mBtnCountDown.setEnabled(true);
                mBtnCountDown.setTextColor(ContextCompat.getColor(RealNameAuthenticationActivity.this, R.color.common_text_blue_color));
                mBtnCountDown.setText("获取验证码");
            }
        }.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
    }
}
