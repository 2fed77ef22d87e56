/*
 * Screen for adding or editing one address book entry, or for picking a sender or recipient
 * address for a caller. The mode comes from two injected extras. A non-empty isChoice means pick
 * mode, where the chosen string goes back through setResult. Otherwise, a non-empty
 * addressBookMessage holds the JSON of an entry to edit. If both are empty, a blank new entry is
 * shown. The contact fields can be filled by hand, by the city picker, by the parsed smart text or
 * voice input, by image OCR, or by AMap location. Save validates them in order and passes them to
 * the view model.
 */
package com.prisalin.honeypot.service.parcel.addressbook.detail.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookOcrResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.iflyspeech.IflySpeechManage;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AmapUtil;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.DialogUtils;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.RegexUtil;
import com.prisalin.honeypot.service.common.utils.RegexUtils;
import com.prisalin.honeypot.service.common.utils.addressparse.entity.ParseAreaResult;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.view.JDCityPicker;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.addressbook.detail.adapter.AddressDetailAdapter;
import com.prisalin.honeypot.service.parcel.addressbook.detail.viewmodel.AddressDetailViewModel;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.SelectPictureActivity;
import zuo.biao.library.util.EditTextUtil;
import zuo.biao.library.util.StringUtil;

/**
 * 地址新增修改页面
 */
public class AddressDetailActivity extends BaseMvvmActivity<ViewDataBinding, AddressDetailViewModel> implements AlertDialog.OnDialogButtonClickListener
{
    /**
     * Tag used for every log call in this activity.
     */
    private static final String THIS_FILE = AddressDetailActivity.class.getSimpleName();
    /**
     * JSON of an AddressBookBean, injected from the "addressMessage" extra. It is only read when
     * isChoice is empty, and a non-empty value switches the screen to edit mode.
     */
    String addressBookMessage;
    /**
     * Injected from the "addressChoice" extra. When non-empty, setResult returns data to the
     * caller. The value "SEND" picks the sender title and the common-contacts list, and any other
     * non-empty value picks the recipient title.
     */
    String isChoice;
    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.parcel_tv_title)
    TextView parcelTvTitle;
    @BindView(R.id.parcel_et_phone)
    EditText parcelEtPhone;
    @BindView(R.id.parcel_ll_clear_name)
    LinearLayout parcelLlClearName;
    @BindView(R.id.parcel_et_name)
    EditText parcelEtName;
    @BindView(R.id.parcel_tv_region)
    TextView parcelTvRegion;
    @BindView(R.id.parcel_et_address)
    EditText parcelEtAddress;
    @BindView(R.id.parcel_et_smart_message)
    EditText parcelEtSmartMessage;
    @BindView(R.id.parcel_tv_clear_text)
    TextView parcelTvClearText;
    @BindView(R.id.parcel_tv_smart_text)
    TextView parcelTvSmartText;
    @BindView(R.id.parcel_btn_save)
    TextView parcelBtnSave;
    @BindView(R.id.parcel_recyclerview_common)
    public RecyclerView parcelRecyclerviewCommon;
    @BindView(R.id.parcel_ll_common)
    LinearLayout parcelLlCommon;
    @BindView(R.id.parcel_ll_common_list)
    LinearLayout parcelLlCommonList;
    @BindView(R.id.parcel_ll_location)
    LinearLayout parcelLlLocation;
    @BindView(R.id.parcel_cb_choice_default)
    CheckBox parcelCbChoiceDefault;
    @BindView(R.id.parcel_ll_choice_default)
    LinearLayout parcelLlChoiceDefault;

    // 三级地址选择器
    public JDCityConfig.ShowType mWheelType = JDCityConfig.ShowType.PRO_CITY;
    /**
     * One config instance, handed to the picker and then given its show type in initListener.
     */
    private JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
    /**
     * Created in initListener, so wheel() depends on initListener having run.
     */
    JDCityPicker cityPicker;

    /**
     * Its item clicks end the screen through setResult.
     */
    public AddressDetailAdapter adapter;
    // 联系人id
    private String addressId;
    // 地址簿信息
    public AddressBookBean bookBean;
    /**
     * Created on the first confirmed location request and reused for later ones.
     */
    AmapUtil au = null;

    @Override
    public int onBindLayout()
    {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.parcel_activity_address_detail;
    }

    @Override
    public int onBindVariableId()
    {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;

    }

    @Override
    public AddressDetailViewModel createViewModel()
    {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory()
    {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<AddressDetailViewModel> onBindViewModel()
    {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return AddressDetailViewModel.class;
    }

    @Override
    protected void initBaseViewObservable()
    {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    @Override
    public void initViewObservable()
    {
        Logger.E(THIS_FILE, "7initViewObservable");
        // The observer is registered but takes no action on the value.
        mViewModel.getmVoidSingleLiveEvent().observe(this, value -> {

        });
    }

    @Override
    public void initContentView()
    {
        super.initContentView();
        Logger.E(THIS_FILE, "8initContentView");
        // Bound after super.initContentView, so the @BindView fields are set before initView,
        // initListener and initData touch them.
        ButterKnife.bind(this);
    }


    @Override
    public void initView()
    {
        super.initView();
        Logger.E(THIS_FILE, "9initView");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        parcelRecyclerviewCommon.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Starts with an empty list. initData fills it only in SEND mode, and a clicked item's
        // string is handed to setResult.
        adapter = new AddressDetailAdapter(this, new ArrayList<>(), (view, data) -> setResult(data));
        parcelRecyclerviewCommon.setAdapter(adapter);

    }

    @Override
    public void initListener()
    {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
        // 三级联动
        cityPicker = new JDCityPicker();
        // The picker needs this activity before it gets the config and the listener.
        cityPicker.init(AddressDetailActivity.this);
        cityPicker.setConfig(jdCityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener()
        {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district)
            {
                // These three strings are only used for the log lines below.
                String provinceText = null;
                String cityText = null;
                String districtText = null;

                if (province != null)
                {
                    provinceText = "name:  " + province.getName() + "   id:  " + province.getId();
                }
                if (city != null)
                {
                    cityText = "name:  " + city.getName() + "   id:  " + city.getId();
                }
                if (district != null)
                {
                    districtText = "name:  " + district.getName() + "   id:  " + district.getId();
                }

                // mWheelType is PRO_CITY_DIS once initListener finishes, so selections log all
                // three levels.
                if (mWheelType == JDCityConfig.ShowType.PRO_CITY_DIS)
                {
                    Log.i(THIS_FILE, "城市选择结果：\n" + provinceText + "\n" + cityText + "\n" + districtText);
                }
                else
                {
                    Log.i(THIS_FILE, "城市选择结果：\n" + provinceText + "\n" + cityText + "\n");
                }
                // Writes the region in the "province-city-district" form that save splits on "-".
                // For example, 四川省, 成都市 and 锦江区 become "四川省-成都市-锦江区".
                if (province.getName() != null && city.getName() != null && district.getName() != null)
                {
                    parcelTvRegion.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
                }

            }

            @Override
            public void onCancel()
            {

            }
        });


        // Changes the show type on the same config object already passed to setConfig, and updates
        // mWheelType, which the selection log reads.
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS;
        jdCityConfig.setShowType(mWheelType);


    }

    @Override
    public void initData()
    {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
        // Hidden by default, and shown again only in SEND mode.
        parcelLlCommonList.setVisibility(View.GONE);
        if (StringUtils.isNotNullAndEmpty(isChoice))
        {
            //如果isChoice不为空  并且 == "SEND"
            if ("SEND".equals(isChoice))
            {
                // Shows the common-contacts section and loads its list into the adapter.
                parcelTvTitle.setText("添加寄件人");
                parcelLlCommonList.setVisibility(View.VISIBLE);
                mViewModel.getAddressCommonList(AddressDetailActivity.this, adapter);
            }
            else
            {

                // Any non-empty isChoice other than "SEND" is treated as choosing a recipient.
                parcelTvTitle.setText("添加收件人");
            }
        }
        else
        {

            // Edit mode, which is reached only when isChoice is empty.
            if (StringUtils.isNotNullAndEmpty(addressBookMessage))
            {
                try
                {
                    parcelTvTitle.setText("修改地址");
                    Gson gson = new Gson();
                    // A parse failure jumps to the catch below, and any fields set before the
                    // failure stay filled.
                    bookBean = gson.fromJson(addressBookMessage, AddressBookBean.class);
                    // Kept so that save passes this id for the existing entry. In the other modes,
                    // it stays null.
                    addressId = bookBean.getAddressId();
                    parcelEtName.setText(bookBean.getName());
                    parcelEtPhone.setText(bookBean.getPhone());
                    parcelEtAddress.setText(bookBean.getAddress());
                    // The region is shown only if all three parts are present, otherwise the
                    // region view stays empty.
                    if (bookBean.getProvince() != null && bookBean.getCity() != null && bookBean.getRegion() != null)
                        parcelTvRegion.setText(bookBean.getProvince() + "-" + bookBean.getCity() + "-" + bookBean.getRegion());
                    // Only "Y" checks the box. Save writes the box back as "Y" or "N".
                    if ("Y".equals(bookBean.getActive()))
                    {
                        parcelCbChoiceDefault.setChecked(true);
                    }
                    else
                    {
                        parcelCbChoiceDefault.setChecked(false);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                // Neither extra is set, so the form starts empty.
                parcelTvTitle.setText("新增地址");
            }
        }
    }


    @Override
    protected void onResume()
    {
        super.onResume();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage msg)
    {

    }

    /**
     * Overloads Activity.setResult(int, Intent). In pick mode it returns data under the key "data"
     * with RESULT_OK, and in every mode it closes the screen.
     */
    public void setResult(String data)
    {
        if (StringUtils.isNotNullAndEmpty(isChoice))
        {
            Intent intent = new Intent();
            intent.putExtra("data", data);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void setSmartText(String data)
    {
        if (StringUtils.isNotNullAndEmpty(data))
        {
            data = RegexUtil.spiltKuoHao(data);
            NetWorkUtils.smartAddress(AddressDetailActivity.this, data, new OnHttpResponseLister()
            {
                @Override
                public void onSuccess(String datas)
                {
                    Gson gson = new Gson();
                    // Fills name, phone and details from the parsed response. The region is
                    // replaced only when province, city and county are all non-null, otherwise the
                    // previous region text stays.
                    ParseAreaResult parseAreaResult = gson.fromJson(datas, ParseAreaResult.class);
                    parcelEtName.setText(parseAreaResult.getName());
                    parcelEtPhone.setText(parseAreaResult.getMobile());
                    if (parseAreaResult.getProvince() != null && parseAreaResult.getCity() != null && parseAreaResult.getCounty() != null)
                    {
                        parcelTvRegion.setText(parseAreaResult.getProvince() + "-" + parseAreaResult.getCity() + "-" + parseAreaResult.getCounty());
                    }
                    parcelEtAddress.setText(parseAreaResult.getDetails());
                }

                // A failed parse request leaves the form unchanged.
                @Override
                public void onError(String msg)
                {

                }
            });
        }
    }

    private void setPicture(String data, int requestCode)
    {
        // A value that is not a file path is rejected with a toast before any request is made.
        if (!StringUtil.isFilePath(data))
        {
            Log.e(THIS_FILE,"setPicture  StringUtil.isFilePath(path) == false >> showShortToast(找不到图片);return;");
            ToastUtil.showShort(AddressDetailActivity.this,"找不到图片");
            return;
        }
        // 图片地址识别
        if (requestCode == ParameterManger.UP_ADDRESS_IMG)
        {
            // Shown before the upload, and dismissed in both the success and the error callback.
            showProgressDialog("");
            NetWorkUtils.regionOcr(AddressDetailActivity.this, new File(data), new OnHttpResponseLister()
            {
                @Override
                public void onSuccess(String datas)
                {
                    dismissProgressDialog();
                    try
                    {
                        // If OCR parsing throws, any field already set stays. The region is
                        // written only when province, city and district are all present.
                        AddressBookOcrResp.AddressBookOcrBean ocrBean = AddressBookOcrResp.AddressBookOcrBean.objectFromData(datas);
                        parcelEtPhone.setText(ocrBean.getPhone());
                        parcelEtName.setText(ocrBean.getName());
                        parcelEtAddress.setText(ocrBean.getDetailAddress());

                        if (ocrBean.getProvince() != null && ocrBean.getCity() != null && ocrBean.getDistrict() != null)
                        {
                            parcelTvRegion.setText(ocrBean.getProvince() + "-" + ocrBean.getCity() + "-" + ocrBean.getDistrict());
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String msg) {
                    dismissProgressDialog();
                }
            });
        }
    }


    private void wheel()
    {
        // Selections come back through the listener set in initListener.
        cityPicker.showCityPicker();
    }


    @OnClick({R.id.me_back, R.id.parcel_rl_image_scan, R.id.parcel_rl_record_voice, R.id.parcel_tv_clear_text, R.id.parcel_tv_smart_text, R.id.parcel_ll_clear_name, R.id.parcel_tv_region, R.id.parcel_ll_location, R.id.parcel_btn_save, R.id.parcel_ll_common, R.id.parcel_ll_choice_default})

    public void onClick(View v)
    {
        // When check() returns true, the click is dropped before any branch runs.
        if (AntiShake.getInstance().check())
        {
            return;
        }
        int id = v.getId();
        if (id == R.id.me_back)
        {
            finish();
        }
        else if (id == R.id.parcel_rl_image_scan)//地址识别
        {
            // The chosen picture path comes back in onActivityResult under the request code
            // UP_ADDRESS_IMG.
            startActivityForResult(SelectPictureActivity.createIntent(AddressDetailActivity.this),ParameterManger.UP_ADDRESS_IMG);
        }
        else if (id == R.id.parcel_rl_record_voice)//语音识别
        {
            // The listener is registered before the dialog opens. Recognized text goes into the
            // smart field and is parsed straight away.
            IflySpeechManage.setIflySpeechAddressListener(AddressDetailActivity.this, value -> {
                parcelEtSmartMessage.setText(value);
                setSmartText(value);
            });
            DialogUtils.createIflySpeechDialog(this, "语音正在识别...");
        }
        else if (id == R.id.parcel_tv_clear_text)//清除
        {
            parcelEtSmartMessage.setText("");
        }
        else if (id == R.id.parcel_tv_smart_text)//智能填入
        {
            // Trimmed first, so input made only of spaces counts as empty.
            String data = parcelEtSmartMessage.getText().toString().trim();
            if (StringUtils.isNull(data))
            {
                ToastUtil.showShort(AddressDetailActivity.this, "信息不能为空");
                return;
            }
            setSmartText(data);
        }
        else if (id == R.id.parcel_ll_clear_name)//清除信息
        {
            // Clears the four contact fields, but leaves the smart text and the default checkbox
            // as they are.
            parcelEtName.setText("");
            parcelEtPhone.setText("");
            parcelTvRegion.setText("");
            parcelEtAddress.setText("");
        }
        else if (id == R.id.parcel_tv_region)//选择省市区
        {
            wheel();
        }
        else if (id == R.id.parcel_ll_location)//定位
        {
            // The request code 1 passed here is what onDialogButtonClick checks before starting
            // location.
            AlertDialog dialog = new AlertDialog(AddressDetailActivity.this, "小蜜提醒", "确认开始定位?", true, 1, AddressDetailActivity.this);
            dialog.show();
        }
        else if (id == R.id.parcel_btn_save)//保存
        {
            // Checks run in order: region present, then phone non-empty, then phone format, then
            // name and address. The first failure shows its toast and stops the save.
            String region = parcelTvRegion.getText().toString().trim();
            if (StringUtils.isNull(region))
            {
                ToastUtil.showShort(AddressDetailActivity.this, "请选择省市区");
                return;
            }
            String phone = parcelEtPhone.getText().toString().trim();
            if (!StringUtils.isNotNullAndEmpty(phone))
            {
                ToastUtil.showShort(AddressDetailActivity.this, "电话号码不能为空");
                return;
            }

            // A phone is accepted if it passes either the landline check or the exact mobile
            // check.
            if (!RegexUtils.isTel(phone) && !RegexUtils.isMobileExact(phone))
            {
                ToastUtil.showShort(AddressDetailActivity.this, "电话号码格式不正确");
                return;
            }

            // Saving goes ahead only when both the name field and the address field pass
            // EditTextUtil.isInputedCorrect.
            if (EditTextUtil.isInputedCorrect(this, parcelEtName, 0) && EditTextUtil.isInputedCorrect(this, parcelEtAddress, 0))
            {

                String name = parcelEtName.getText().toString().trim();
                String addressDetail = parcelEtAddress.getText().toString().trim();

                // 四川省-成都市-锦江区
                String[] split = region.split("-");
                // Mirrors the Y/N flag that initData reads from AddressBookBean.getActive.
                String active = parcelCbChoiceDefault.isChecked() ? "Y" : "N";
                // The region must split into exactly three parts. For example, "广东省-深圳市" gives 2
                // parts and is rejected, and a part that itself contains "-" gives more than 3.
                if (split.length == 3)
                {
                    // addressId is null unless initData parsed an entry to edit.
                    mViewModel.addOrUpdateAddressMessage(AddressDetailActivity.this, addressId, phone, name, split[0], split[1], split[2], addressDetail, active);
                }
                else
                {
                    ToastUtil.showShort(AddressDetailActivity.this, "省市区格式不正确，请重新选择");
                }

            }


        }
        else if (id == R.id.parcel_ll_common)//常用联系人
        {
            // Passes the same addressChoice on, and the pick comes back in onActivityResult under
            // SELECT_SEND_EXPRESS_ADDRESS.
            ARouter.getInstance().build("/parcel/addressbook/list/view/AddressBookListActivity").withString("addressChoice", isChoice).navigation(AddressDetailActivity.this, ParameterManger.SELECT_SEND_EXPRESS_ADDRESS);
        }
        else if (id == R.id.parcel_ll_choice_default)//默认选中切换按钮
        {
            // Tapping the row flips the checkbox, so the row and the box stay in step.
            parcelCbChoiceDefault.setChecked(!parcelCbChoiceDefault.isChecked());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked contact string is forwarded through setResult, which also closes this screen.
        // resultCode is not consulted here.
        if (requestCode == ParameterManger.SELECT_SEND_EXPRESS_ADDRESS)
        {
            if (data != null)
            {
                try
                {
                    setResult(data.getStringExtra("data"));
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        else if (requestCode == ParameterManger.UP_ADDRESS_IMG && data != null){
            try
            {
                // The picture picker returns its path under the key "RESULT_PICTURE_PATH".
                setPicture(data.getStringExtra("RESULT_PICTURE_PATH"),requestCode);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive)
    {
        if (isPositive)
        {
            // Only request code 1, from the location dialog, starts location. A negative answer
            // does nothing.
            if (requestCode == 1)
            {
                // A loading text stands in the region view until the location callback replaces or
                // clears it.
                parcelTvRegion.setText(R.string.kc_loading_longitude);
                if (au == null)
                    au = new AmapUtil();
                au.startLocaion(mLocationListener);


            }
        }
    }

    /**
     * 定位输出信息
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener()
    {
        @Override
        public void onLocationChanged(AMapLocation loc)
        {

            // A null location is ignored, so the loading text stays.
            if (null != loc)
            {
                int errorCode = loc.getErrorCode();
                // An error code of 0 means success. Any other code ends by clearing the region
                // view.
                if (errorCode == 0)
                {

                    Log.i(THIS_FILE, "纬度 ----------------" + loc.getLatitude());
                    Log.i(THIS_FILE, "经度-----------------" + loc.getLongitude());
                    String province = loc.getProvince();
                    // The four municipality names drop their trailing 市. For example, "北京市"
                    // becomes "北京", giving a region like "北京-<city>-<district>".
                    if ("上海市".equals(province))
                    {
                        province = "上海";
                    }
                    else if ("天津市".equals(province))
                    {

                        province = "天津";
                    }
                    else if ("北京市".equals(province))
                    {
                        province = "北京";
                    }
                    else if ("重庆市".equals(province))
                    {
                        province = "重庆";
                    }
                    parcelTvRegion.setText(province + "-" + loc.getCity() + "-" + loc.getDistrict());
                    // Street and street number are joined with no separator.
                    parcelEtAddress.setText(loc.getStreet() + loc.getStreetNum());
                    // Returning here skips the region clearing at the end of this method.
                    return;
                }
                else if (errorCode == 1)
                {

                    // Only the listed codes get a toast, and any other non-zero code just clears
                    // the region.
                    ToastUtil.showShort(AddressDetailActivity.this, R.string.location_failed1);
                }
                else if (errorCode == 3)
                {

                    ToastUtil.showShort(AddressDetailActivity.this, R.string.location_failed3);
                }
                else if (errorCode == 4)
                {

                    ToastUtil.showShort(AddressDetailActivity.this, R.string.location_failed4);
                }
                else if (errorCode == 5)
                {

                    ToastUtil.showShort(AddressDetailActivity.this, R.string.location_failed5);
                }
                else if (errorCode == 7)
                {

                    ToastUtil.showShort(AddressDetailActivity.this, R.string.location_failed7);
                }
                else if (errorCode == 12)
                {

                    ToastUtil.showShort(AddressDetailActivity.this, R.string.location_failed12);
                }
                else if (errorCode == 13)
                {

                    ToastUtil.showShort(AddressDetailActivity.this, R.string.location_failed13);
                }
                else if (errorCode == 18)
                {

                    ToastUtil.showShort(AddressDetailActivity.this, R.string.location_failed18);
                }
                else if (errorCode == 19)
                {

                    ToastUtil.showShort(AddressDetailActivity.this, R.string.location_failed19);
                }
                // Clears the loading text after any failed location.
                parcelTvRegion.setText("");
            }
        }
    };


}
