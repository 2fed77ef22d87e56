/*
 * Shows and edits a station's authentication details: its region, street address, ID card number
 * and four photos. initData loads the province list, observes two view-model streams (auth photos
 * and station info) and then requests both. Station info starts a chain of region lookups through
 * NetWorkUtils.GetRegionList: provinces, then the cities of the station's province, then the
 * districts of its city. Each lookup resolves the station's stored id to a name, and showRegion
 * writes the combined label once all three names are known. The city picker and picture uploads
 * update the fields, and confirm, after a warning dialog, submits them in an EditStationInfoBean.
 */
package com.prisalin.honeypot.service.me.setting.station.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.prisalin.honeypot.service.common.entity.city.CityResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.station.EditStationInfoBean;
import com.prisalin.honeypot.service.common.entity.station.StationAuthorizeInfoResp;
import com.prisalin.honeypot.service.common.entity.station.StationInfoResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.common.utils.AesUtil;
import com.prisalin.honeypot.service.common.utils.AliyunUtils;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.view.JDCityPicker;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.station.viewmodel.MeStationAuthInfoViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import zuo.biao.library.ui.AlertCheckDialogCommon;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.SelectPictureActivity;
import zuo.biao.library.util.EditTextUtil;
import zuo.biao.library.util.Log;
import zuo.biao.library.util.StringUtil;

public class MeStationAuthenticationInfoFragment extends BaseMvvmFragment<ViewDataBinding, MeStationAuthInfoViewModel> {

    /**
     * Log tag used by the picker listener and setPicture.
     */
    protected static final String THIS_FILE = MeStationAuthenticationInfoFragment.class.getSimpleName();
    @BindView(R2.id.me_iv_city)
    ImageView meIvCity;
    @BindView(R2.id.me_tv_city)
    TextView meTvCity;
    @BindView(R2.id.me_tv_address)
    EditText meTvAddress;
    @BindView(R2.id.me_tv_id_card)
    EditText meTvIdCard;
    @BindView(R2.id.me_iv_up_id_positive)
    ImageView meIvUpIdPositive;
    @BindView(R2.id.me_iv_up_id_back)
    ImageView meIvUpIdBack;
    @BindView(R2.id.me_iv_up_license)
    ImageView meIvUpLicense;
    @BindView(R2.id.me_btn_confirm)
    public TextView meBtnConfirm;
    @BindView(R2.id.me_iv_up_station)
    ImageView meIvUpStation;

    /**
     * Created lazily by initPicker on the first region tap and reused for every later tap.
     */
    JDCityPicker cityPicker;
    /**
     * The picker is given this config, and initPicker changes its show type to include districts.
     */
    private JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
    /**
     * Starts as PRO_CITY and is switched to PRO_CITY_DIS in initPicker; the picker listener reads
     * it only to choose which log line to write.
     */
    public JDCityConfig.ShowType mWheelType = JDCityConfig.ShowType.PRO_CITY;

    /**
     * URLs of pictures uploaded during this session. An empty string means no new upload, and
     * confirm then leaves that photo out of the request.
     */
    private String frontIdCardPath = "";
    private String backIdCardPath = "";
    private String licensePath = "";
    private String stationPath = "";
    /**
     * Taken from station info; it stays 0 until that response arrives, and confirm refuses to
     * submit while it is 0.
     */
    public int stationId;
    /**
     * Region ids sent by confirm, filled either by getProvince/getCity/getArea from the station's
     * stored region or by a picker selection, whichever ran last.
     */
    private String provinceID;
    private String cityID;
    private String regionID;

    /**
     * Region names joined by showRegion; cityStr and regionStr are reset whenever new station info
     * arrives.
     */
    private String provinceStr;
    private String cityStr;
    private String regionStr;

    /**
     * Cached region lists. provinceList survives reloads, while the city and district lists are
     * cleared on each station info update so they are refetched for the station's parents.
     */
    private List<ProvinceBean> provinceList = new ArrayList<>();
    private List<CityBean> cityList = new ArrayList<>();
    private List<DistrictBean> areaList = new ArrayList<>();
    /**
     * Latest station info, null until the first response; every region lookup returns early or
     * matches nothing while it is null.
     */
    StationInfoResp stationInfoResp;

    @Override
    public Class<MeStationAuthInfoViewModel> onBindViewModel() {
        return MeStationAuthInfoViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull throws a NullPointerException if the fragment is not attached to an
        // activity when the factory is requested.
        return MeViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.me_fragment_authentication_station_info;
    }

    @Override
    public void initView(View rootView) {
        // Binds the @BindView fields and the @OnClick handler; the observers in initData write to
        // these views, so binding must already be done.
        ButterKnife.bind(this, rootView);
    }


    @Override
    public void initData() {
        //获取省市区数据
        getProvinceList();
        // Each auth entry is matched by its photo type: the stored address is decrypted with
        // AesUtil and loaded by Glide over a sample placeholder, and the front ID entry also
        // supplies the card number. Entries with any other type are ignored.
        mViewModel.getAuthLiveData().observe(this, new Observer<StationAuthorizeInfoResp>() {
            @Override
            public void onChanged(StationAuthorizeInfoResp resp) {
                for (StationAuthorizeInfoResp.DataDTO dto : resp.getData()) {
                    if (dto.getPhotoType().equals("frontIdCard")) {
                        String photoUrl = AesUtil.aesDecrypt(dto.getPhotoAddress());
                        Glide.with(meIvUpIdPositive).load(photoUrl).placeholder(R.mipmap.common_ic_id_sample).into(meIvUpIdPositive);
                        meTvIdCard.setText(dto.getCardId());
                    } else if (dto.getPhotoType().equals("behindIdCard")) {
                        String photoUrl = AesUtil.aesDecrypt(dto.getPhotoAddress());
                        Glide.with(meIvUpIdBack).load(photoUrl).placeholder(R.mipmap.common_ic_id_back_sample).into(meIvUpIdBack);
                    } else if (dto.getPhotoType().equals("license")) {
                        String photoUrl = AesUtil.aesDecrypt(dto.getPhotoAddress());
                        Glide.with(meIvUpLicense).load(photoUrl).placeholder(R.mipmap.common_ic_license_sample).into(meIvUpLicense);
                    } else if (dto.getPhotoType().equals("stationPhoto")) {
                        String photoUrl = AesUtil.aesDecrypt(dto.getPhotoAddress());
                        Glide.with(meIvUpStation).load(photoUrl).placeholder(R.mipmap.common_ic_staion_photo_sample).into(meIvUpStation);
                    }
                }
            }
        });
        mViewModel.getCommonLiveData().observe(this, new Observer<StationInfoResp>() {
            @Override
            public void onChanged(StationInfoResp stationInfoResp) {

                // When the auth flag is "unCheck", the confirm button shows the in-review label
                // and is disabled, together with the region, address, ID number and the ID and
                // license photo views.
                if ("unCheck".equals(stationInfoResp.getData().getAuthFlag())) {
                    meBtnConfirm.setEnabled(false);
                    meBtnConfirm.setText("审核中");
                    meTvCity.setEnabled(false);
                    meIvCity.setEnabled(false);
                    meTvAddress.setEnabled(false);
                    meTvIdCard.setEnabled(false);
                    meIvUpIdPositive.setEnabled(false);
                    meIvUpIdBack.setEnabled(false);
                    meIvUpLicense.setEnabled(false);
                }
                // Must be stored before the lookups below, since each one checks this field and
                // reads the station's province, city and region from it.
                MeStationAuthenticationInfoFragment.this.stationInfoResp = stationInfoResp;
                stationId = stationInfoResp.getData().getId();
                meTvAddress.setText(stationInfoResp.getData().getAddress());
                // The station's province and city may have changed, so cached cities and districts
                // and their names are dropped before the lookups.
                cityList.clear();
                areaList.clear();
                cityStr = null;
                regionStr = null;
                //设置默认选中
                getProvince();
                // Cities and districts are requested in parallel by parent id, so their results
                // can arrive in any order; showRegion may be called several times but only writes
                // once all three names are set.
                getCityList();
                getAREAListData();
            }
        });
        // Both requests are sent after the observers are registered, so their results reach the
        // callbacks above. initData runs again after a successful save to reload everything.
        mViewModel.getStationAuthInfo(getContext());
        mViewModel.getStationInfo(getContext());
    }

    /**
     * Fetches the top-level list with parent id 100 only when the cache is empty. Errors are
     * ignored, which leaves the list empty and the region label unset until a later call succeeds.
     */
    private void getProvinceList() {
        if (provinceList.size() > 0) {
            getProvince();
        } else {
            NetWorkUtils.GetRegionList(getContext(), 100, new OnHttpResponseLister() {
                @Override
                public void onError(String error) {

                }

                @Override
                public void onSuccess(String response) {
                    // Numeric ids are turned into strings because the picker beans hold string
                    // ids; the matching methods compare them with String.valueOf of the station's
                    // numeric fields.
                    CityResp cityResp = CityResp.objectFromData(response);
                    provinceList.clear();
                    for (int i = 0; i < cityResp.getData().size(); i++) {
                        ProvinceBean info = new ProvinceBean();
                        info.setId(cityResp.getData().get(i).getId() + "");
                        info.setName(cityResp.getData().get(i).getRegionName());
                        info.setCode(cityResp.getData().get(i).getRegionCode());
                        provinceList.add(info);
                    }
                    getProvince();
                }
            });
        }
    }

    /**
     * 设置默认选中的省份
     */
    private void getProvince() {
        // Example: a station province of 11 matches the bean whose id is "11", so its name and id
        // are stored and showRegion is tried. If nothing matches, the previous name and id stay.
        if (stationInfoResp != null && provinceList.size() != 0) {
            for (ProvinceBean info : provinceList) {
                if (StringUtils.equals(String.valueOf(stationInfoResp.getData().getProvince()), info.getId())) {
                    provinceStr = info.getName();
                    provinceID = info.getId();
                    showRegion();
                    break;
                }
            }
        }
    }

    private void getCityList() {
        if (stationInfoResp == null) return;
        if (cityList.size() > 0) {
            getCity();
        } else {
            // The cities are requested with the station's province id as their parent, regardless
            // of any region picked in the picker.
            NetWorkUtils.GetRegionList(getContext(), stationInfoResp.getData().getProvince(), new OnHttpResponseLister() {
                @Override
                public void onError(String error) {

                }

                @Override
                public void onSuccess(String response) {
                    CityResp cityResp = CityResp.objectFromData(response);
                    cityList.clear();
                    for (int i = 0; i < cityResp.getData().size(); i++) {
                        CityBean info = new CityBean();
                        info.setId(cityResp.getData().get(i).getId() + "");
                        info.setName(cityResp.getData().get(i).getRegionName());
                        info.setCode(cityResp.getData().get(i).getRegionCode());
                        cityList.add(info);
                    }
                    getCity();
                }
            });
        }
    }

    /**
     * 设置默认选中的城市
     */
    private void getCity() {
        // Same matching as getProvince, using the station's city id against the city list.
        if (stationInfoResp != null && cityList.size() != 0) {
            for (CityBean cityItem : cityList) {
                if (StringUtils.equals(String.valueOf(stationInfoResp.getData().getCity()), cityItem.getId())) {
                    cityStr = cityItem.getName();
                    cityID = cityItem.getId();
                    showRegion();
                    break;
                }
            }
        }
    }

    //地区
    private void getAREAListData() {
        if (stationInfoResp == null) return;
        if (areaList.size() > 0) {
            getArea();
        } else {
            // The districts are requested with the station's city id as their parent.
            NetWorkUtils.GetRegionList(getContext(), stationInfoResp.getData().getCity(), new OnHttpResponseLister() {
                @Override
                public void onError(String error) {

                }

                @Override
                public void onSuccess(String response) {
                    CityResp cityResp = CityResp.objectFromData(response);
                    areaList.clear();
                    for (int i = 0; i < cityResp.getData().size(); i++) {
                        DistrictBean info = new DistrictBean();
                        info.setId(cityResp.getData().get(i).getId() + "");
                        info.setName(cityResp.getData().get(i).getRegionName());
                        info.setCode(cityResp.getData().get(i).getRegionCode());
                        areaList.add(info);
                    }
                    getArea();
                }
            });
        }
    }

    private void getArea() {
        // Same matching again, using the station's region id against the district list.
        if (stationInfoResp != null && areaList.size() != 0) {
            for (DistrictBean distrcint : areaList) {
                if (StringUtils.equals(String.valueOf(stationInfoResp.getData().getRegion()), distrcint.getId())) {
                    regionStr = distrcint.getName();
                    regionID = distrcint.getId();
                    showRegion();
                    break;
                }
            }
        }
    }

    private void showRegion() {
        // Example: province "A", city "B", district "C" gives "A-B-C". While any name is null or
        // empty, the label keeps its current text.
        if (!StringUtils.isEmpty(provinceStr) && !StringUtils.isEmpty(cityStr) && !StringUtils.isEmpty(regionStr)) {
            meTvCity.setText(provinceStr + "-" + cityStr + "-" + regionStr);
        }
    }

    @Override
    public void initViewObservable() {

    }


    @OnClick({R2.id.me_tv_city, R2.id.me_iv_city, R2.id.me_iv_up_id_positive, R2.id.me_iv_up_id_back, R2.id.me_iv_up_license, R2.id.me_iv_up_station, R2.id.me_btn_confirm})
    public void onClick(View view) {
        // The two region views open the picker. Each picture view starts SelectPictureActivity
        // with its own request code, which onActivityResult passes to setPicture to choose the
        // photo slot.
        if (view.getId() == R.id.me_tv_city || view.getId() == R.id.me_iv_city) {
            if (cityPicker == null) initPicker();
            wheel();
        } else if (view.getId() == R.id.me_iv_up_id_positive) {
            startActivityForResult(SelectPictureActivity.createIntent(getContext()), ParameterManger.UP_FRONT_IDCARD);
        } else if (view.getId() == R.id.me_iv_up_id_back) {
            startActivityForResult(SelectPictureActivity.createIntent(getContext()), ParameterManger.UP_BACK_IDCARD);
        } else if (view.getId() == R.id.me_iv_up_license) {
            startActivityForResult(SelectPictureActivity.createIntent(getContext()), ParameterManger.UP_LICENSE);
        } else if (view.getId() == R.id.me_iv_up_station) {
            startActivityForResult(SelectPictureActivity.createIntent(getContext()), ParameterManger.UP_STATION_PHOTO);
        } else if (view.getId() == R.id.me_btn_confirm) {
            // The callback submits only when isCheck is true, meaning the acknowledgement checkbox
            // was ticked; its position argument is ignored.
            new AlertCheckDialogCommon(getContext(), "小蜜提醒", "本页信息为认证资料，修改后需要重新审核，并且在审核前门店无法使用，请知悉！", "我已知悉", "放弃修改", "继续操作", 1, (position, isCheck) -> {
                if (isCheck) {
                    confirm();
                }
            }).show();
        }
    }

    private void initPicker() {
        cityPicker = new JDCityPicker();
        cityPicker.init(getContext());
        cityPicker.setConfig(jdCityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                String proStr = null;
                String cityStr = null;
                String disStr = null;
                if (province != null) {
                    // These strings are built only for the log line below; a null bean leaves its
                    // string null.
                    proStr = "name:  " + province.getName() + "   id:  " + province.getId();
                }
                if (city != null) {
                    cityStr = "name:  " + city.getName() + "   id:  " + city.getId();
                }
                if (district != null) {
                    disStr = "name:  " + district.getName() + "   id:  " + district.getId();
                }
                if (mWheelType == JDCityConfig.ShowType.PRO_CITY_DIS) {
                    Log.i(THIS_FILE, "城市选择结果：\n" + proStr + "\n" + cityStr + "\n" + disStr);
                } else {
                    Log.i(THIS_FILE, "城市选择结果：\n" + proStr + "\n" + cityStr + "\n");
                }
                // If any of the three names is null, the label and the stored ids are left
                // unchanged.
                if (province.getName() == null || city.getName() == null || district.getName() == null) {
                    return;
                }
                meTvCity.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
                // A picker selection replaces the ids loaded from station info; confirm sends them.
                provinceID = province.getId();
                cityID = city.getId();
                regionID = district.getId();
            }

            @Override
            public void onCancel() {
            }
        });
        // Sets the shared config to show province, city and district wheels, matching the
        // three-level selection that the listener expects.
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS;
        jdCityConfig.setShowType(mWheelType);
    }

    private void wheel() {
        cityPicker.showCityPicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent does nothing, and resultCode is not checked. Any exception thrown while
        // reading the path or starting the upload is caught and printed.
        if (data != null) {
            try {
                String path = data.getStringExtra("RESULT_PICTURE_PATH");
                setPicture(path, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setPicture(String path, int requestCode) {
        // The returned path must pass StringUtil.isFilePath; otherwise a "找不到图片" toast is shown
        // and nothing is uploaded.
        if (StringUtil.isFilePath(path) == false) {
            Log.e(THIS_FILE, "setPicture  StringUtil.isFilePath(path) == false >> showShortToast(找不到图片);return;");
            ToastUtil.showShort(getContext(), "找不到图片");
            return;
        }
        ((BaseMvvmActivity) getActivity()).showProgressDialog("");
        AliyunUtils.getInstance(getContext()).uploadOss(new File(path), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                ((BaseMvvmActivity) getActivity()).dismissProgressDialog();
                // The public URL is built from a fixed host plus the uploaded object key, and
                // requestCode selects which path field and image view it updates. The Glide load
                // is posted with runOnUiThread because Glide's into() must run on the main thread.
                String fileUrl = "http://images.example/" + request.getObjectKey();
                if (requestCode == ParameterManger.UP_FRONT_IDCARD) {
                    frontIdCardPath = fileUrl;
                    getActivity().runOnUiThread(() -> Glide.with(meIvUpIdPositive).load(frontIdCardPath).placeholder(R.mipmap.ic_empty_photo).into(meIvUpIdPositive));
                } else if (requestCode == ParameterManger.UP_BACK_IDCARD) {
                    backIdCardPath = fileUrl;
                    getActivity().runOnUiThread(() -> Glide.with(meIvUpIdBack).load(backIdCardPath).placeholder(R.mipmap.ic_empty_photo).into(meIvUpIdBack));
                } else if (requestCode == ParameterManger.UP_LICENSE) {
                    licensePath = fileUrl;
                    getActivity().runOnUiThread(() -> Glide.with(meIvUpLicense).load(licensePath).placeholder(R.mipmap.ic_empty_photo).into(meIvUpLicense));
                } else if (requestCode == ParameterManger.UP_STATION_PHOTO) {
                    stationPath = fileUrl;
                    getActivity().runOnUiThread(() -> Glide.with(meIvUpStation).load(stationPath).placeholder(R.mipmap.ic_empty_photo).into(meIvUpStation));
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                ((BaseMvvmActivity) getActivity()).dismissProgressDialog();
            }
        });
    }

    /**
     * Submits the edited details. It stops with a toast while stationId is still 0, then validates
     * the address and ID number with EditTextUtil; because of the && chain, the ID field is not
     * checked once the address check fails.
     */
    public void confirm() {
        if (stationId == 0) {
            ToastUtil.showShort(getContext(), "站点信息获取失败，无法操作");
            return;
        }
        boolean success = true;
        success = success && EditTextUtil.isInputedCorrect(getActivity(), meTvAddress, 10);
        success = success && EditTextUtil.isInputedCorrect(getActivity(), meTvIdCard, 5);
        if (!success) {
            return;
        }
        // The region ids may still be null if neither a station info lookup nor the picker has set
        // them.
        EditStationInfoBean editStationInfoBean = new EditStationInfoBean();
        editStationInfoBean.setId(stationId);
        editStationInfoBean.setProvince(provinceID);
        editStationInfoBean.setCity(cityID);
        editStationInfoBean.setRegion(regionID);
        editStationInfoBean.setAddress(meTvAddress.getText().toString().trim());
        editStationInfoBean.setIdCard(meTvIdCard.getText().toString().trim());
        // Each photo is included only if it was uploaded in this session, encrypted with
        // AesUtil.aesEncrypt, the inverse of the decrypt used when displaying existing photos.
        if (StringUtils.isNotEmpty(frontIdCardPath)) {
            editStationInfoBean.setFrontIdCard(AesUtil.aesEncrypt(frontIdCardPath));
        }
        if (StringUtils.isNotEmpty(backIdCardPath)) {
            editStationInfoBean.setBehindIdCard(AesUtil.aesEncrypt(backIdCardPath));
        }
        if (StringUtils.isNotEmpty(licensePath)) {
            editStationInfoBean.setLicense(AesUtil.aesEncrypt(licensePath));
        }
        if (StringUtils.isNotEmpty(stationPath)) {
            editStationInfoBean.setStationPhoto(AesUtil.aesEncrypt(stationPath));
        }
        NetWorkUtils.updateStationAuthInfo(getContext(), editStationInfoBean, new OnHttpResponseLister() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onSuccess(String response) {
                // The reply is parsed as SmsCodeResp only to read its code and message. On
                // success, dismissing the dialog reruns initData to reload the saved state; any
                // other code shows the server message. Network errors are ignored.
                SmsCodeResp smsCodeResp = new Gson().fromJson(response, SmsCodeResp.class);
                if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    AlertDialog alertDialog = new AlertDialog(getContext(), "小蜜提醒", "保存成功", false, 0, (requestCode, isPositive) -> initData());
                    alertDialog.show();
                } else {
                    ToastUtil.showShort(getContext(), smsCodeResp.getMsg());
                }
            }
        });

    }

}
