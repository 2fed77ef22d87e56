/*
 * Shows and edits a courier's personal details. When the activity is created it asks the view
 * model for the stored record, and initPersonMessage fills in the name, number, express company,
 * area, street and address. A city picker lets the user choose province, city and district, and
 * the confirm button sends the chosen ids with the trimmed street and address through
 * updateSalesmanInfo. Clicks are wired by Butter Knife in initContentView and filtered through
 * AntiShake before any branch runs.
 */
package com.prisalin.honeypot.service.courier.me.personmessage.view;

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

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.prisalin.honeypot.service.common.entity.courier.CourierInfoBean;
import com.prisalin.honeypot.service.common.entity.courier.CourierMessageResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.view.JDCityPicker;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;
import com.prisalin.honeypot.service.courier.me.personmessage.viewmodel.PersonMessageViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.util.EditTextUtil;
import zuo.biao.library.util.Log;

/**
 * 快递员的人事信息
 */

public class PersonMessageActivity extends BaseMvvmActivity<ViewDataBinding, PersonMessageViewModel> {
    /**
     * Tag used for all Logger and Log output in this activity.
     */
    private static final String THIS_FILE = PersonMessageActivity.class.getSimpleName();
    
    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.courier_tv_user_name)
    TextView courierTvUserName;
    @BindView(R.id.courier_tv_user_id)
    TextView courierTvUserId;
    @BindView(R.id.courier_et_street)
    EditText courierEtStreet;
    @BindView(R.id.courier_et_address)
    EditText courierEtAddress;
    @BindView(R.id.me_btn_confirm)
    TextView meBtnConfirm;
    @BindView(R.id.courier_tv_area_title)
    TextView courierTvAreaTitle;
    @BindView(R.id.courier_tv_area)
    TextView courierTvArea;
    @BindView(R.id.courier_iv_area)
    ImageView courierIvArea;
    @BindView(R.id.courier_iv_area_title)
    ImageView courierIvAreaTitle;
    @BindView(R.id.courier_tv_street_title)
    TextView courierTvStreetTitle;
    @BindView(R.id.courier_iv_street_title)
    ImageView courierIvStreetTitle;
    @BindView(R.id.courier_tv_address_title)
    TextView courierTvAddressTitle;
    @BindView(R.id.courier_iv_address_title)
    ImageView courierIvAddressTitle;
    @BindView(R.id.courier_tv_express_company)
    TextView courierTvExpressCompany;

    /**
     * Created in initPicker during initView; wheel() relies on it already existing.
     */
    JDCityPicker cityPicker;
    /**
     * These three fields hold the picker's ids, not the displayed names. They stay null until the
     * user picks an area in this activity, even when initPersonMessage has already shown a stored
     * area, so confirm always asks for a fresh pick.
     */
    private String province;
    private String city;
    private String region;
    /**
     * Starts as PRO_CITY and is switched to PRO_CITY_DIS at the end of initPicker; in this class
     * it only decides whether the district line is logged.
     */
    public JDCityConfig.ShowType mWheelType = JDCityConfig.ShowType.PRO_CITY;
    /**
     * The same config object is handed to the picker in initPicker and then has its show type
     * changed afterwards.
     */
    private JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
    

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_courier_person_message;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public PersonMessageViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // The shared factory builds the view model class returned by onBindViewModel.
        return CourierViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<PersonMessageViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return PersonMessageViewModel.class;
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
        // Fills the @BindView fields and wires the @OnClick handler. It runs after the base
        // content setup because the views are looked up in the activity's window; until then every
        // bound field is null.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    @Override
    public void initView() {
        // initPicker is called after the base initView, and the picker must exist before any area
        // click can call wheel().
        super.initView();
        Logger.E(THIS_FILE, "9initView");
        //初始化城市选择控件
        initPicker();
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
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so mViewModel must already be set by then; the activity
        // passes itself so the view model can report back to it.
        mViewModel.getCourierPersonMessage(this);
    }
    
    /**
     * The area is shown only when all three values are non-empty; for example a province "A", city
     * "B" and empty region leave courierTvArea unchanged. The express company is stored as a code
     * and converted to a display name by OrderUtils.
     */
    public void initPersonMessage(CourierMessageResp.CourierMessageBean data) {
        if (StringUtils.isNotNullAndEmpty(data.getProvinceValue()) && StringUtils.isNotNullAndEmpty(data.getCityValue()) && StringUtils.isNotNullAndEmpty(data.getRegionValue())) {
            setTextView(courierTvArea, data.getProvinceValue() + "-" + data.getCityValue() + "-" + data.getRegionValue());
        }
        setTextView(courierTvExpressCompany, OrderUtils.expressCode2Company(data.getExpressCompany()));
        setTextView(courierTvUserId, data.getNumber());
        setTextView(courierTvUserName, data.getName());
        setTextView(courierEtStreet, data.getTown());
        setTextView(courierEtAddress, data.getAddress());
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
      
    }
    
    /**
     * Builds the picker, attaches the config and the selection listener, then switches the show
     * type to province, city and district. Nothing appears on screen until wheel() is called.
     */
    private void initPicker() {
        cityPicker = new JDCityPicker();
        cityPicker.init(this);
        cityPicker.setConfig(jdCityConfig);

        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // These strings are built only for the log line below and are not stored anywhere.
                String provinceX = null, cityX = null, districtX = null;
                if (province != null) {
                    provinceX = "name:  " + province.getName() + "   id:  " + province.getId();
                }

                if (city != null) {
                    cityX = "name:  " + city.getName() + "   id:  " + city.getId();
                }

                if (district != null) {
                    districtX = "name:  " + district.getName() + "   id:  " + district.getId();
                }

                // Because initPicker sets PRO_CITY_DIS, this branch, which also logs the district,
                // is the one taken after setup.
                if (mWheelType == JDCityConfig.ShowType.PRO_CITY_DIS) {
                    Log.i(THIS_FILE, "城市选择结果：\n"
                            + provinceX + "\n"
                            + cityX + "\n"
                            + districtX);
                } else {
                    Log.i(THIS_FILE, "城市选择结果：\n"
                            + provinceX + "\n"
                            + cityX + "\n");
                }
                // The text and all three ids are updated together, and only when every name is
                // present; otherwise the previous selection and its ids stay as they were.
                if (province.getName() != null&& city.getName() != null && district.getName() != null) {
                    courierTvArea.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
                    PersonMessageActivity.this.province = province.getId();
                    PersonMessageActivity.this.city = city.getId();
                    PersonMessageActivity.this.region = district.getId();
                }
            }

            @Override
            public void onCancel() {
            }
        });

        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS;
        jdCityConfig.setShowType(mWheelType);
    }
    
    private void wheel() {
        cityPicker.showCityPicker();
    }


    @OnClick({R.id.me_back, R.id.courier_tv_area_title, R.id.courier_iv_area_title, R.id.courier_tv_area, R.id.courier_iv_area, R.id.courier_tv_street_title, R.id.courier_iv_street_title, R.id.courier_tv_address_title, R.id.courier_iv_address_title, R.id.me_btn_confirm})
    public void onClick(View view) {
        // The check runs before the switch, so a repeated click on any bound view is dropped,
        // including the back button and confirm.
        if (AntiShake.getInstance().check()) {  // 判断是否多次点击
            return;
        }
        switch (view.getId()) {
            //返回
            case R.id.me_back:
                finish();
                break;
            //城市选择
            case R.id.courier_tv_area_title:
            // The title labels and their icons only show a hint toast; only the area value and its
            // icon open the picker.
            case R.id.courier_iv_area_title:
                ToastUtil.showShort(this, "请选择所网点的所属地区");
                break;
            case R.id.courier_tv_area:
            case R.id.courier_iv_area:
                wheel();
                break;
            //修改所网点的所属乡镇/街道
            case R.id.courier_tv_street_title:
            case R.id.courier_iv_street_title:
                ToastUtil.showShort(this, "请填写所网点的所属乡镇/街道");
                break;
            //修改所网点的详细地址
            case R.id.courier_tv_address_title:
            case R.id.courier_iv_address_title:
                ToastUtil.showShort(this, "请填写所网点的详细地址");
                break;
            case R.id.me_btn_confirm:
                // The ids must come from a picker selection made in this activity, because
                // initPersonMessage shows the area without setting these fields.
                if (StringUtils.isNull(province) || StringUtils.isNull(city) || StringUtils.isNull(region)) {
                    ToastUtil.showShort(this, "请选择省市区");
                    return;
                }
                // Both edit texts are checked before being read, and the && means the address is
                // not checked when the street check already fails.
                if (EditTextUtil.isInputedCorrect(this, courierEtStreet, 0) && EditTextUtil.isInputedCorrect(this, courierEtAddress, 0)) {
                    String street = courierEtStreet.getText().toString().trim();
                    String address = courierEtAddress.getText().toString().trim();
                    CourierInfoBean courierInfoBean = new CourierInfoBean();
                    // The picker gives the ids as strings, and they are parsed into the ints that
                    // the bean stores.
                    courierInfoBean.setProvince(Integer.parseInt(province));
                    courierInfoBean.setCity(Integer.parseInt(city));
                    courierInfoBean.setRegion(Integer.parseInt(region));
                    courierInfoBean.setTown(street);
                    courierInfoBean.setAddress(address);
                    mViewModel.updateSalesmanInfo(this, courierInfoBean);
                }
                break;
        }
    }
}
