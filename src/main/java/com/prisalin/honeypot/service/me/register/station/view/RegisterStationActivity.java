/*
 * Runs a four-panel station registration form. Panel one takes account credentials and a phone
 * captcha, panel two the region, hours, type and contact details, panel three the identity and
 * business documents, and panel four leads back to login. The field step records the current
 * panel, and an ARouter extra can set it to 2. Starting at 2 skips the credential panel and sends
 * the final submit to replenishStation instead of registStation. onClick checks the visible panel
 * and moves step forward, either directly or from a view-model success callback. The city picker
 * and onActivityResult fill the picked values, and each picked picture is uploaded through
 * AliyunUtils so its remote address can go into the RegisterStationMessage.
 */
package com.prisalin.honeypot.service.me.register.station.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.prisalin.honeypot.service.common.entity.courier.Courier2StationAuthenticationResp;
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.entity.login.AuthInfoResp;
import com.prisalin.honeypot.service.common.entity.register.RegisterStationMessage;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AesUtil;
import com.prisalin.honeypot.service.common.utils.AliyunUtils;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.view.CountDownTimerUtils;
import com.prisalin.honeypot.service.common.view.JDCityPicker;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.register.station.viewmodel.RegisterStationViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.ui.SelectPictureActivity;
import zuo.biao.library.ui.TimePickerWindow;
import zuo.biao.library.util.EditTextUtil;
import zuo.biao.library.util.Log;
import zuo.biao.library.util.StringUtil;

/**
 * The RegisterStationViewModel comes from MeViewModelFactory. It handles the captcha, credential
 * validation, auth info and submit requests, and each request reports back through an
 * OnHttpResponseLister.
 */
public class RegisterStationActivity extends BaseMvvmActivity<ViewDataBinding, RegisterStationViewModel> {

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_btn_next)
    TextView meBtnNext;
    @BindView(R2.id.me_get_verification_code)
    TextView meGetVerificationCode;
    @BindView(R2.id.me_iv_city)
    ImageView meIvCity;
    @BindView(R2.id.me_iv_open_time)
    ImageView meIvOpenTime;
    @BindView(R2.id.me_iv_close_time)
    ImageView meIvCloseTime;
    @BindView(R2.id.me_iv_station_type)
    ImageView meIvStationType;
    @BindView(R2.id.login_ll_login)
    LinearLayout loginLlLogin;
    @BindView(R2.id.me_iv_up_id_positive)
    ImageView meIvUpIdPositive;
    @BindView(R2.id.me_iv_up_id_back)
    ImageView melIvUpIdBack;
    @BindView(R2.id.me_iv_up_license)
    ImageView melIvUpLicense;
    @BindView(R2.id.me_iv_up_station_photo)
    ImageView melIvUpStationPhoto;
    @BindView(R2.id.me_tv_city)
    TextView meTvCity;
    @BindView(R2.id.me_tv_open_time)
    TextView meTvOpenTime;
    @BindView(R2.id.me_tv_close_time)
    TextView meTvCloseTime;
    @BindView(R2.id.me_tv_station_type)
    TextView meTvStationType;
    @BindView(R2.id.me_et_account)
    EditText meEtAccount;
    @BindView(R2.id.me_et_password)
    EditText meEtPassword;
    @BindView(R2.id.me_et_password_second)
    EditText meEtPasswordSecond;
    @BindView(R2.id.me_et_phone)
    EditText meEtPhone;
    @BindView(R2.id.me_et_verification_code)
    EditText meEtVerificationCode;
    @BindView(R2.id.me_et_id_card)
    EditText meEtIdCard;
    @BindView(R2.id.me_et_address)
    EditText meEtAddress;
    @BindView(R2.id.me_et_charge_name)
    EditText meEtChargeName;
    @BindView(R2.id.me_et_town)
    EditText meEtTown;
    @BindView(R2.id.me_et_station_name)
    EditText meEtStationName;
    @BindView(R2.id.me_et_station_phone)
    EditText meEtStationPhone;
    /**
     * The flow shows the four step panels one at a time: each transition hides the current panel
     * and shows the next.
     */
    @BindView(R2.id.me_ll_register_step_01)
    LinearLayout meLlRegisterStep01;
    @BindView(R2.id.me_ll_register_step_02)
    LinearLayout meLlRegisterStep02;
    @BindView(R2.id.me_ll_register_step_03)
    LinearLayout meLlRegisterStep03;
    @BindView(R2.id.me_ll_register_step_04)
    LinearLayout meLlRegisterStep04;
    @BindView(R2.id.me_ll_city)
    LinearLayout meLlCity;
    @BindView(R2.id.me_ll_open_time)
    LinearLayout meLlOpenTime;
    @BindView(R2.id.me_ll_close_time)
    LinearLayout meLlCloseTime;
    @BindView(R2.id.me_ll_station_type)
    LinearLayout meLlStationType;
    @BindView(R2.id.me_ll_up_id_positive)
    LinearLayout meLlUpIdPositive;
    @BindView(R2.id.me_ll_up_id_back)
    LinearLayout meLlUpIdBack;
    @BindView(R2.id.me_ll_id_card)
    LinearLayout meLlIdCard;


    /**
     * onActivityResult tells results apart by request code alone, so these two codes must not
     * equal any ParameterManger code this screen uses.
     */
    private final int CHOICE_OPEN_TIME = 100;
    private final int CHOICE_CLOSE_TIME = 101;
    /**
     * Created and configured in initPicker, and shown by wheel() when the city row is tapped.
     */
    JDCityPicker cityPicker;
    /**
     * Starts as PRO_CITY, but initPicker switches it to PRO_CITY_DIS. onSelected reads it only to
     * decide whether the log line includes the district.
     */
    public JDCityConfig.ShowType mWheelType = JDCityConfig.ShowType.PRO_CITY;
    private JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
    /**
     * Current panel, from 1 to 4. ARouter's injector may overwrite it from the registerStationStep
     * extra. onCreate handles only 1 and 2, and onClick moves it forward after each successful
     * check.
     */
    @Autowired(name = "registerStationStep")
    int step = 1;

    //接单员升站长，验证升站长是否需要补充信息的标识
    private boolean isRegister = true;
    /**
     * Remote addresses of uploaded pictures, set by setPicture. The ID card pair can also come
     * from setSwitchMessage. An empty value means nothing was uploaded, and step 3 rejects that.
     */
    private String frontIdCardPath = "";
    private String backIdCardPath = "";
    private String licensePath = "";
    private String stationPhotoPath = "";
    /**
     * stationType holds the dictionary value, not the label on screen. openTime and closeTime are
     * "HH:mm" strings built in onActivityResult. Empty values block step 2.
     */
    private String stationType = "";
    private String openTime = "";
    private String closeTime = "";
    /**
     * Picker ids rather than names. They stay null until a full province, city and district
     * selection, and Integer.parseInt turns them into numbers at submit.
     */
    private String city;
    private String province;
    private String region;
    /**
     * Captured from panel one once its local checks pass, then reused unchanged in the submit
     * message. verifyCode is sent as the captcha.
     */
    private String username;
    private String password;
    private String phone;
    private String verifyCode;

    //是否已实名认证,默认false
    private boolean isAuthentication = false;

    /**
     * The whole inserted chunk must match the class of ASCII letters, digits, a few symbols and
     * CJK ideographs in U+4E00–U+9FA5. Returning "" drops the entire chunk, so pasting "ab@c"
     * inserts nothing, while null keeps the input as typed. A deletion passes an empty source,
     * which fails the "+" match, but replacing nothing with "" still deletes.
     */
    InputFilter addressFilter = (source, start, end, dest, dstart, dend) -> {
        Pattern p = Pattern.compile("[a-zA-Z0-9-_|\u4E00-\u9FA5]+");
        Matcher matcher = p.matcher(source.toString());
        if (!matcher.matches()) {
            return "";
        }
        return null;
    };
    /**
     * Same mechanism as addressFilter, but only CJK ideographs in U+4E00–U+9FA5 pass, so Latin
     * letters, digits and spaces are rejected.
     */
    InputFilter nameFilter = (source, start, end, dest, dstart, dend) -> {
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]+");
        Matcher matcher = p.matcher(source.toString());
        if (!matcher.matches()) {
            return "";
        }
        return null;
    };

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<RegisterStationViewModel> onBindViewModel() {
        return RegisterStationViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.me_activity_register_station;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    /**
     * setFilters replaces the whole filter array, so any filters declared in the layout for these
     * fields (such as a maxLength) no longer apply.
     */
    @Override
    public void initListener() {
        super.initListener();
        initPicker();
        meEtAccount.setFilters(new InputFilter[]{addressFilter});
        meEtStationName.setFilters(new InputFilter[]{addressFilter});
        meEtTown.setFilters(new InputFilter[]{addressFilter});
        meEtAddress.setFilters(new InputFilter[]{addressFilter});
        meEtChargeName.setFilters(new InputFilter[]{nameFilter});
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Reloads the station type list on every resume, including after a child picker screen closes,
     * so the station-type dialog reads whatever Constant.stationTypeList holds at tap time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Logger.e(THIS_FILE, "onResume");
        NetWorkUtils.initStationType(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the panel that matches step. Starting at 2 clears isRegister, which routes the final
     * submit to replenishStation, and asks the view model for auth info. Any other step value
     * leaves panel visibility as the layout set it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (step == 1) {
            meLlRegisterStep01.setVisibility(View.VISIBLE);
            meLlRegisterStep02.setVisibility(View.GONE);
            meLlRegisterStep03.setVisibility(View.GONE);
            meLlRegisterStep04.setVisibility(View.GONE);
            isRegister = true;
        } else if (step == 2) {
            meLlRegisterStep01.setVisibility(View.GONE);
            meLlRegisterStep02.setVisibility(View.VISIBLE);
            meLlRegisterStep03.setVisibility(View.GONE);
            meLlRegisterStep04.setVisibility(View.GONE);
            isRegister = false;
            //补充接单人员信息
            mViewModel.getAuthInfo(this);
        }
    }

    /**
     * The listener must be registered before the picker is shown. The show type is switched to
     * province-city-district at the end, so selections normally carry a district.
     */
    private void initPicker() {
        cityPicker = new JDCityPicker();
        cityPicker.init(this);
        cityPicker.setConfig(jdCityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                String provinceInfo = null;
                String cityInfo = null;
                String districtInfo = null;
                if (province != null)
                    provinceInfo = "name:  " + province.getName() + "   id:  " + province.getId();
                if (city != null)
                    cityInfo = "name:  " + city.getName() + "   id:  " + city.getId();
                if (district != null)
                    districtInfo = "name:  " + district.getName() + "   id:  " + district.getId();

                // These info strings feed only the log output; the stored state comes from the
                // bean ids below.
                if (mWheelType == JDCityConfig.ShowType.PRO_CITY_DIS) {
                    Log.i(THIS_FILE, "城市选择结果：\n" + provinceInfo + "\n" + cityInfo + "\n" + districtInfo);
                } else {
                    Log.i(THIS_FILE, "城市选择结果：\n" + provinceInfo + "\n" + cityInfo + "\n");
                }
                // The text and the three ids are updated only when all three names are present, so
                // a partial pick leaves the earlier selection in place. For example, picking A, B
                // and C shows "A-B-C" and stores their ids.
                if (province.getName() != null && city.getName() != null && district.getName() != null) {
                    meTvCity.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
                    RegisterStationActivity.this.province = province.getId();
                    RegisterStationActivity.this.city = city.getId();
                    RegisterStationActivity.this.region = district.getId();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        // PRO_CITY_DIS makes the picker offer districts and makes onSelected log the district
        // line.
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS;
        jdCityConfig.setShowType(mWheelType);
    }

    private void wheel() {
        cityPicker.showCityPicker();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {

    }

    /**
     * 隐藏身份证信息
     */
    public void hideIDCard(AuthInfoResp.DataBean dataBean) {
        // Marks identity as already verified. Step 3 then skips the ID photo checks and sends the
        // card addresses without AES encryption. The ID number is filled in and its inputs are
        // hidden.
        isAuthentication = true;
        meEtIdCard.setText(dataBean.getCardId());
        meLlIdCard.setVisibility(View.GONE);
        meLlUpIdPositive.setVisibility(View.GONE);
        meLlUpIdBack.setVisibility(View.GONE);
    }

    /**
     * 显示实名认证信息
     */
    public void setSwitchMessage(Courier2StationAuthenticationResp.RealBean realBean) {
        // Keeps the server-held card addresses and number. Step 3 encrypts these addresses only
        // when isAuthentication is still false.
        frontIdCardPath = realBean.getFrontCard();
        backIdCardPath = realBean.getReverseCard();
        meEtIdCard.setText(realBean.getCardId());
    }

    /**
     * 显示数据选择dialog
     */
    public void showItemDialog(String title, String[] itemStrings, int requestCode) {
        // An empty list shows a toast and never opens the menu. Otherwise the chosen index comes
        // back in onActivityResult under requestCode.
        if (itemStrings.length == 0) {
            ToastUtil.showShort(this, "\u8bf7\u6c42\u6570\u636e\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
            return;
        }
        Intent intent = BottomMenuWindow.createIntent(this, itemStrings);
        intent.putExtra("INTENT_TITLE", title);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Every listed view routes here, and the id comparisons below use R.id to pick the branch.
     */
    @OnClick({R2.id.me_back, R2.id.me_get_verification_code, R2.id.login_ll_login, R2.id.me_tv_city, R2.id.me_iv_city
            , R2.id.me_tv_open_time, R2.id.me_iv_open_time, R2.id.me_tv_close_time, R2.id.me_iv_close_time
            , R2.id.me_tv_station_type, R2.id.me_iv_station_type, R2.id.me_iv_up_id_positive, R2.id.me_iv_up_id_back
            , R2.id.me_iv_up_license, R2.id.me_iv_up_station_photo, R2.id.me_btn_next})
    public void onClick(View view) {
        // When AntiShake.check() returns true, the tap is dropped before any branch runs.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_get_verification_code) {
            //倒计时
            if (EditTextUtil.isInputedCorrect(this, meEtPhone, 3)) {
                // The phone is checked first, then a captcha is requested. Only on success does
                // the button run a countdown of 60000 ms total in 1000 ms ticks, which is sixty
                // one-second updates. On error nothing changes.
                String phone = meEtPhone.getText().toString().trim();
                mViewModel.getRegistCaptcha(this, phone, new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String data) {
                        mCountDownTimerUtils = new CountDownTimerUtils(meGetVerificationCode,
                                60000L, 1000L);
                        mCountDownTimerUtils.start();
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }
        } else if (id == R.id.login_ll_login) {
            // FLAG_ACTIVITY_CLEAR_TOP reuses a login screen already in the back stack and closes
            // the screens above it, this one included.
            ARouter.getInstance()
                    .build("/me/login/view/LoginActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation();
        } else if (id == R.id.me_tv_city || id == R.id.me_iv_city) {
            wheel();
        } else if (id == R.id.me_tv_open_time || id == R.id.me_iv_open_time) {
            // The picker opens at 9:00:00 for the opening time and, below, at 19:00:00 for the
            // closing time. Results come back under CHOICE_OPEN_TIME or CHOICE_CLOSE_TIME.
            startActivityForResult(TimePickerWindow.createIntent(this, null, new int[]{9, 0, 0})
                    , CHOICE_OPEN_TIME);
        } else if (id == R.id.me_tv_close_time || id == R.id.me_iv_close_time) {
            startActivityForResult(TimePickerWindow.createIntent(this, null, new int[]{19, 0, 0})
                    , CHOICE_CLOSE_TIME);
        } else if (id == R.id.me_tv_station_type || id == R.id.me_iv_station_type) {
            // Labels are copied in list order, so the index the menu returns maps straight back
            // into Constant.stationTypeList in onActivityResult.
            int i = 0;
            String[] stationTypes = new String[Constant.stationTypeList.size()];
            for (ExpressCompanyResp.ExpressMessage e : Constant.stationTypeList) {
                stationTypes[i++] = e.getDictLabel();
            }
            showItemDialog("请选择门店类型", stationTypes
                    , ParameterManger.SELECT_STATION_TYPE);
        } else if (id == R.id.me_iv_up_id_positive) {
            /*上传身份证正面*/
            Intent intentUpIdPositive = SelectPictureActivity.createIntent(this);
            // Each picture slot uses its own request code. setPicture uses that code to decide
            // which path field and preview to update.
            startActivityForResult(intentUpIdPositive, ParameterManger.UP_FRONT_IDCARD);
        } else if (id == R.id.me_iv_up_id_back) {
            /*上传身份证反面*/
            Intent intentUpIdBack = SelectPictureActivity.createIntent(this);
            startActivityForResult(intentUpIdBack, ParameterManger.UP_BACK_IDCARD);
        } else if (id == R.id.me_iv_up_license) {
            /*上传营业执照*/
            Intent intentUpLicence = SelectPictureActivity.createIntent(this);
            startActivityForResult(intentUpLicence, ParameterManger.UP_LICENSE);
        } else if (id == R.id.me_iv_up_station_photo) {
            /*上传店铺照片*/
            Intent intentUpStationPhoto = SelectPictureActivity.createIntent(this);
            startActivityForResult(intentUpStationPhoto, ParameterManger.UP_STATION_PHOTO);
        } else if (id == R.id.me_btn_next) {
            /**按当前步骤进行数据验证，第四步完成后点击回到登录页**/
            if (step == 1) {
                //检测是否填写手机号、验证码、账号、密码和确认密码。如果失败，对应错误点位。
                if (EditTextUtil.isInputedCorrect(this, meEtPhone, 3) &&
                        EditTextUtil.isInputedCorrect(this, meEtAccount, 6) &&
                        EditTextUtil.isInputedCorrect(this, meEtPassword, 2) &&
                        EditTextUtil.isInputedSecondCorrect(this, meEtPasswordSecond,
                                meEtPassword.getText().toString().trim(), 7) &&
                        EditTextUtil.isInputedCorrect(this, meEtVerificationCode, 1)) {
                    //获取前4个控制框中的值
                    username = meEtAccount.getText().toString().trim();
                    password = meEtPassword.getText().toString().trim();
                    phone = meEtPhone.getText().toString().trim();
                    verifyCode = meEtVerificationCode.getText().toString().trim();
                    // The server checks the captured credentials and captcha. Only its success
                    // callback sets step to 2 and swaps the panels, and an error leaves the form
                    // at step 1.
                    mViewModel.validateRegistMessage(this, username, password, phone, verifyCode, new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String data) {
                            step = 2;
                            meLlRegisterStep01.setVisibility(View.GONE);
                            meLlRegisterStep02.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });

                }//判断输入信息
            } else if (step == 2) {
                //检测城市、营业开始、结束时间、门店类型、门店名称、街道、完整地址、门店电话和负责人姓名。
                if (StringUtils.isNull(province) || StringUtils.isNull(city) || StringUtils.isNull(region)) {
                    // Province, city and region are required together, because a partial picker
                    // selection never sets any of them.
                    ToastUtil.showShort(this, "\u8bf7\u9009\u62e9\u7701\u5e02\u533a");
                    return;
                }
                if (StringUtils.isNull(openTime)) {
                    ToastUtil.showShort(this, "\u8bf7\u9009\u62e9\u5f00\u59cb\u8425\u4e1a\u65f6\u95f4");
                    return;
                }
                if (StringUtils.isNull(closeTime)) {
                    ToastUtil.showShort(this, "\u8bf7\u9009\u62e9\u7ed3\u675f\u8425\u4e1a\u65f6\u95f4");
                    return;
                }
                if (StringUtils.isNull(stationType)) {
                    ToastUtil.showShort(this, "\u8bf7\u9009\u62e9\u95e8\u5e97\u7c7b\u578b");
                    return;
                }
                // Checks run left to right and stop at the first failing field, so this order
                // decides which field gets flagged. Passing moves to step 3 and relabels the
                // button for submit.
                if (EditTextUtil.isInputedCorrect(this, meEtStationName, 8) &&
                        EditTextUtil.isInputedCorrect(this, meEtTown, 9) &&
                        EditTextUtil.isInputedCorrect(this, meEtAddress, 10) &&
                        EditTextUtil.isInputedCorrect(this, meEtStationPhone, 12) &&
                        EditTextUtil.isInputedCorrect(this, meEtChargeName, 11)) {
                    //输入无误后进入第三步
                    step = 3;
                    meLlRegisterStep02.setVisibility(View.GONE);
                    meLlRegisterStep03.setVisibility(View.VISIBLE);
                    meBtnNext.setText("提交");
                }
            } else if (step == 3) {
                //检测负责人姓名、身份证号、营业执照、检测照是否填写
                if (EditTextUtil.isInputedCorrect(this, meEtChargeName, 11) &&
                        EditTextUtil.isInputedCorrect(this, meEtIdCard, 5)) {
                    // Already verified users skip the ID photo checks, because hideIDCard hid
                    // those upload slots.
                    if (!isAuthentication) {
                        if (StringUtils.isNull(frontIdCardPath)) {
                            ToastUtil.showShort(this, "\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u6b63\u9762\u7167\u7247");
                            return;
                        }
                        if (StringUtils.isNull(backIdCardPath)) {
                            ToastUtil.showShort(this, "\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u80cc\u9762\u7167\u7247");
                            return;
                        }
                    }
                    // The licence and station photo are required on both the registration and
                    // replenish paths.
                    if (StringUtils.isNull(licensePath)) {
                        ToastUtil.showShort(this, "\u8bf7\u4e0a\u4f20\u8425\u4e1a\u6267\u7167");
                        return;
                    }
                    if (StringUtils.isNull(stationPhotoPath)) {
                        ToastUtil.showShort(this, "\u8bf7\u4e0a\u4f20\u95e8\u5e97\u7167\u7247");
                        return;
                    }
                    //整理信息
                    RegisterStationMessage registerStationMessage = new RegisterStationMessage();
                    // Panel fields are read at submit time, while the credentials and captcha come
                    // from the values captured at step 1.
                    registerStationMessage.setAddress(meEtAddress.getText().toString().trim());
                    registerStationMessage.setBusinessHoursEnd(closeTime);
                    registerStationMessage.setBusinessHoursStart(openTime);
                    registerStationMessage.setCaptcha(verifyCode);
                    // The picker ids are parsed to int here, and the same happens for province and
                    // region below.
                    registerStationMessage.setCity(Integer.parseInt(city));
                    if (!isAuthentication) {
                        // Addresses uploaded in this session are AES-encrypted. On the verified
                        // branch, the addresses from setSwitchMessage go as they are.
                        registerStationMessage.setFrontCardAddress(AesUtil.aesEncrypt(frontIdCardPath));
                        registerStationMessage.setReverseCardAddress(AesUtil.aesEncrypt(backIdCardPath));
                        registerStationMessage.setCardId(meEtIdCard.getText().toString().trim());
                    } else {
                        registerStationMessage.setFrontCardAddress(frontIdCardPath);
                        registerStationMessage.setReverseCardAddress(backIdCardPath);
                        registerStationMessage.setCardId(meEtIdCard.getText().toString().trim());
                    }
                    //注册使用与补全站长信息通用的接口，所以使用类属性isRegister进行判断接口请求
                    registerStationMessage.setLicenseAddress(AesUtil.aesEncrypt(licensePath));
                    // The licence and station photo addresses are encrypted on both paths, unlike
                    // the ID card addresses.
                    registerStationMessage.setStationPhotoAddress(AesUtil.aesEncrypt(stationPhotoPath));
                    registerStationMessage.setStationPhone(meEtStationPhone.getText().toString().trim());
                    registerStationMessage.setPassword(password);
                    registerStationMessage.setPhone(phone);
                    registerStationMessage.setProvince(Integer.parseInt(province));
                    registerStationMessage.setRegion(Integer.parseInt(region));
                    registerStationMessage.setStationName(meEtStationName.getText().toString().trim());
                    registerStationMessage.setStationOwner(meEtChargeName.getText().toString().trim());
                    registerStationMessage.setStationType(stationType);
                    registerStationMessage.setTown(meEtTown.getText().toString().trim());
                    registerStationMessage.setUsername(username);
                    // isRegister is false only when the screen started at step 2. The two success
                    // callbacks are identical: they move to panel four and relabel the button.
                    // Errors leave the user on panel three.
                    if (isRegister) {
                        mViewModel.registStation(this, registerStationMessage, new OnHttpResponseLister() {
                            @Override
                            public void onSuccess(String data) {
                                step = 4;
                                meLlRegisterStep03.setVisibility(View.GONE);
                                meLlRegisterStep04.setVisibility(View.VISIBLE);
                                meBtnNext.setText("回到登录页");
                            }

                            @Override
                            public void onError(String error) {

                            }
                        });
                    } else {
                        mViewModel.replenishStation(this, registerStationMessage, new OnHttpResponseLister() {
                            @Override
                            public void onSuccess(String data) {
                                step = 4;
                                meLlRegisterStep03.setVisibility(View.GONE);
                                meLlRegisterStep04.setVisibility(View.VISIBLE);
                                meBtnNext.setText("回到登录页");
                            }

                            @Override
                            public void onError(String error) {

                            }
                        });
                    }

                }
            } else if (step == 4) {
                // On panel four, the button does the same as the login link: it returns to the
                // login screen with CLEAR_TOP.
                ARouter.getInstance()
                        .build("/me/login/view/LoginActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the menu is cancelled, so nothing changes.
        if (requestCode == ParameterManger.SELECT_STATION_TYPE) {
            if (data != null) {
                try {
                    //获取用户选择的Item的下标，从0开始
                    int selectItem = data.getIntExtra("RESULT_ITEM_ID", -1);
                    // A missing RESULT_ITEM_ID gives -1, and get(-1) throws. The catch swallows it
                    // and leaves the previous station type in place.
                    String stationTypeLabel = Constant.stationTypeList.get(selectItem).getDictLabel();
                    stationType = Constant.stationTypeList.get(selectItem).getDictValue();
                    meTvStationType.setText(stationTypeLabel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == CHOICE_OPEN_TIME) {
            // Only the first two values, hour and minute, are used; any later values, such as
            // seconds, are copied but ignored.
            if (data != null) {
                ArrayList<Integer> resultList = data.getIntegerArrayListExtra("RESULT_TIME_DETAIL_LIST");
                if (resultList != null && resultList.size() >= 2) {
                    int[] resultTime = new int[resultList.size()];
                    for (int i = 0; i < resultList.size(); i++) {
                        resultTime[i] = resultList.get(i);
                    }
                    // Single-digit parts get a leading zero. For example, [9, 5, 0] becomes
                    // "09:05" and [19, 30, 0] becomes "19:30".
                    String hour = "" + resultTime[0];
                    if (hour.length() < 2) {
                        hour = "0" + hour;
                    }
                    String minute = "" + resultTime[1];
                    if (minute.length() < 2) {
                        minute = "0" + minute;
                    }
                    openTime = hour + ":" + minute;
                    meTvOpenTime.setText(openTime);
                }
            }

        } else if (requestCode == CHOICE_CLOSE_TIME) {
            // Same conversion as the opening time, but the result is stored in closeTime.
            if (data != null) {
                ArrayList<Integer> list = data.getIntegerArrayListExtra("RESULT_TIME_DETAIL_LIST");
                if (list != null && list.size() >= 2) {
                    int[] resultTime = new int[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        resultTime[i] = list.get(i);
                    }
                    String hour = "" + resultTime[0];
                    if (hour.length() < 2) {
                        hour = "0" + hour;
                    }
                    String minute = "" + resultTime[1];
                    if (minute.length() < 2) {
                        minute = "0" + minute;
                    }
                    closeTime = hour + ":" + minute;
                    meTvCloseTime.setText(closeTime);
                }
            }

        } else {
            /**
             * 上传图片，最后要显示出来。
             */
            if (data != null) {
                // Every request code not matched above is treated as a picture pick. setPicture
                // keeps the uploaded address only for the four upload codes.
                try {
                    String imagePath = data.getStringExtra("RESULT_PICTURE_PATH");
                    setPicture(imagePath, requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Validates the local path, uploads the file, and keeps the remote address in the field chosen
     * by code. The preview shows the local file, not the uploaded copy.
     */
    private void setPicture(String imagePath, final int code) {
        // A missing or invalid path shows a toast and stops before the progress dialog, so no
        // upload starts.
        if (StringUtil.isFilePath(imagePath) == false) {
            Log.e(THIS_FILE, "setPicture  StringUtil.isFilePath(path) == false >> showShortToast(找不到图片);return;");
            ToastUtil.showShort(this, "找不到图片");
            return;
        }
        // Both upload callbacks dismiss this dialog, so it closes on success and on failure alike.
        showProgressDialog("");
        AliyunUtils instance = AliyunUtils.getInstance(this);
        instance.uploadOss(new File(imagePath), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dismissProgressDialog();
                // The stored address is a fixed host prefix plus the object key the upload request
                // used.
                String path = "http://images.example/" + request.getObjectKey();
                if (code == ParameterManger.UP_FRONT_IDCARD) {
                    frontIdCardPath = path;
                    // Each Glide load is posted through runOnUiThread so the view work runs on the
                    // main thread, whichever thread the upload callback uses.
                    runOnUiThread(() -> {
                        Glide.with(meIvUpIdPositive).load(imagePath)
                                .placeholder(R.mipmap.ic_empty_photo).into(meIvUpIdPositive);
                    });
                } else if (code == ParameterManger.UP_BACK_IDCARD) {
                    backIdCardPath = path;
                    runOnUiThread(() -> {
                        Glide.with(melIvUpIdBack).load(imagePath)
                                .placeholder(R.mipmap.ic_empty_photo).into(melIvUpIdBack);
                    });
                } else if (code == ParameterManger.UP_LICENSE) {
                    licensePath = path;
                    runOnUiThread(() -> {
                        Glide.with(melIvUpLicense).load(imagePath)
                                .placeholder(R.mipmap.ic_empty_photo).into(melIvUpLicense);
                    });
                } else if (code == ParameterManger.UP_STATION_PHOTO) {
                    stationPhotoPath = path;
                    runOnUiThread(() -> {
                        Glide.with(melIvUpStationPhoto).load(imagePath)
                                .placeholder(R.mipmap.ic_empty_photo).into(melIvUpStationPhoto);
                    });
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                dismissProgressDialog();
                // On failure the matching path field is not touched, so an earlier successful
                // upload for that slot is kept.
                ToastUtil.showShort(RegisterStationActivity.this, "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u518d\u8bd5");
            }
        });
    }

}
